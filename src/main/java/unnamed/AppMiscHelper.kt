/*
 * Holds an int kind with one fixed string form, and offers companion helpers that pass five
 * numbers to a screen: one puts them in a Bundle as arguments of a new DislikeDialogFragment, the
 * other starts FineAdjustPreviewActivity with them as extras.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import evbevex.workoutplanner.weightloss.feature.adjustlevel.FineAdjustPreviewActivity
import org.jetbrains.anko.internals.AnkoInternals

class AppMiscHelper(val kind: Int) {

    /**
     * Only kind 23 gets a fixed name; any other value falls back to the default Any string.
     */
    override fun toString(): String = when (kind) {
        23 -> "RectangleShape"
        else -> super.toString()
    }

    companion object {
        /**
         * Shared mutable slot, null until some caller assigns it; nothing here sets it.
         */
        var instance: AppMiscHelper? = null

        fun newInstance(i: Int, i1: Int, i2: Int, i3: Int, l: Long): DislikeDialogFragment {
            val bundle = Bundle()
            bundle.putInt(StringUtils.bundleKey("", ""), i)
            bundle.putLong(StringUtils.bundleKey("", ""), l)
            bundle.putInt(StringUtils.bundleKey("", ""), i1)
            bundle.putInt(StringUtils.bundleKey("", ""), i2)
            bundle.putInt(StringUtils.bundleKey("", ""), i3)
            // The Bundle is filled first and attached as arguments before the fragment is
            // returned.
            val fragment = DislikeDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun startFineAdjustPreview(context: Context, l: Long, i: Int, i1: Int,
                                   i2: Int, i3: Int) {
            // Anko makes each pair an Intent extra and starts the activity from the given context;
            // here the long comes first, while newInstance puts it second.
            AnkoInternals.internalStartActivity(
                context,
                FineAdjustPreviewActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    Pair(StringUtils.bundleKey("", ""), l),
                    Pair(StringUtils.bundleKey("", ""), i),
                    Pair(StringUtils.bundleKey("", ""), i1),
                    Pair(StringUtils.bundleKey("", ""), i2),
                    Pair(StringUtils.bundleKey("", ""), i3)
                )
            )
        }
    }
}
