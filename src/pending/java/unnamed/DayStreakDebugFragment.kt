/*
 * Shows a debug dialog with year, month, day, count and multiple fields for inserting streak
 * workout records. onStart sizes the window to 85% of the screen width with wrapped height and
 * sets a debug background. onViewCreated binds the five EditText fields, fills them with today's
 * date and 1 for both count and multiple, and attaches a handler to the add button that reads all
 * five fields as strings. The lateinit fields are assigned only in onViewCreated, so reading them
 * before that throws.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import evbevex.workoutplanner.weightloss.R
import java.util.Calendar

class DayStreakDebugFragment : BaseDialogFragment() {

    var listener: DebugActionListener? = null
    lateinit var etYear: EditText
    lateinit var etMonth: EditText
    lateinit var etDay: EditText
    lateinit var etCount: EditText
    lateinit var etMultiple: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.dialog_day_streak_debug, container, false)
    }

    override fun onStart() {
        super.onStart()
        // On a screen 1080 px wide this gives 1080 × 0.85 = 918 px, truncated to an int.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.drawable.debug_dialog_bg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tvDes = view.findViewById<TextView>(R.id.des_tv)
        tvDes?.text = "从指定日期开始，向前连续插入 Count 天的训练记录。\nMultiple 为重复执行次数（用于插入多轮数据）。"

        etYear = view.findViewById(R.id.et_year)
        etMonth = view.findViewById(R.id.et_month)
        etDay = view.findViewById(R.id.et_day)
        etCount = view.findViewById(R.id.et_count)
        etMultiple = view.findViewById(R.id.et_multiple)

        // Set default values (Today's date)
        val calendar = Calendar.getInstance()
        etYear.setText(calendar.get(Calendar.YEAR).toString())
        // Calendar.MONTH is zero-based, so March (2) is shown as 3.
        etMonth.setText((calendar.get(Calendar.MONTH) + 1).toString())
        etDay.setText(calendar.get(Calendar.DATE).toString())
        etCount.setText("1")
        etMultiple.setText("1")

        view.findViewById<Button>(R.id.btn_add).setOnClickListener {

            // The values are read from the fields when the button is clicked, not when the view is
            // created, so any edits the user made are picked up.
            val year = etYear.text.toString()
            val month = etMonth.text.toString()
            val day = etDay.text.toString()
            val count = etCount.text.toString()
            val multiple = etMultiple.text.toString()
        }
    }
}
