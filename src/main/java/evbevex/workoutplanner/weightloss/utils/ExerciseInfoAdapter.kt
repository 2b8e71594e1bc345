package evbevex.workoutplanner.weightloss.utils

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.ExerciseInfoRecyclerViewUtil
import unnamed.InfoItemClickListener

/** The adapter of the exercise info page's list: headers (type 1) in bold, lines (type 2) numbered. */
class ExerciseInfoAdapter(val util: ExerciseInfoRecyclerViewUtil) :
    RecyclerView.Adapter<ExerciseInfoAdapter.Holder>() {

    @JvmField var listener: InfoItemClickListener? = null

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemViewType(position: Int): Int = util.items[position].type

    override fun getItemCount(): Int = util.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context)
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.setTextColor(-1)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (viewType == 1) 18f else 15f)
        if (viewType == 1) textView.setTypeface(textView.typeface, Typeface.BOLD)
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        textView.setPadding(0, padding, 0, padding)
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = util.items[position]
        holder.textView.text = if (item.type == 2) "${item.index}. ${item.text}" else item.text
        holder.textView.setOnClickListener { listener?.onClick() }
    }
}
