/*
 * Shows the locked drink screen: onCreateView checks four required child views in order and builds
 * a PickerBinding from them, or fails naming the first missing view. onViewCreated then fills the
 * tips text from HTML and wires the enable button. It makes the status bar light with content laid
 * out behind it, pads the toolbar by the status bar height and installs it as the action bar with
 * back navigation. Last, it sizes the top image from the screen width.
 */
package unnamed

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytevex.widget.bottomcropimageview.BottomCropImageView
import evbevex.workoutplanner.weightloss.R

/**
 * Fragment for displaying locked drink feature
 */
class DrinkLockedFragment : BaseWaterFragment() {
    var binding: PickerBinding? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.wt_fragment_drink_locked, container, false)
        // Id of the view checked last, reported if it is missing
        var missingId = R.id.wp_drink_locked_tips_tv
        val tipsText = ViewLookup.findChildViewById(R.id.wp_drink_locked_tips_tv, view) as TextView?
        if (tipsText != null) {
            // missingId moves ahead before each lookup, so if only the toolbar is absent the
            // message names wt_guide_toolbar.
            missingId = R.id.wp_drink_unlock_iv
            if (ViewLookup.findChildViewById(R.id.wp_drink_unlock_iv, view) as BottomCropImageView? != null) {
                missingId = R.id.wt_enable_module_btn
                val enableButton = ViewLookup.findChildViewById(R.id.wt_enable_module_btn, view) as LinearLayout?
                if (enableButton != null) {
                    missingId = R.id.wt_guide_toolbar
                    val toolbar = ViewLookup.findChildViewById(R.id.wt_guide_toolbar, view) as Toolbar?
                    if (toolbar != null) {
                        // The cast expects the inflated layout's root to be a ConstraintLayout.
                        val root = view as ConstraintLayout
                        binding = PickerBinding(root, tipsText, enableButton, toolbar)
                        return root
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the null return follows the throwing
        // helper.
        ErrorUtils.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Skipped when binding is null, but the image sizing after this block still runs.
        binding?.let { binding ->
            val toolbar = binding.toolbar
            
            // Set tips text with HTML formatting
            binding.tipsText.text = Html.fromHtml(
                context!!.getString(2131953123),
                Html.FROM_HTML_MODE_COMPACT
            )
            
            binding.enableButton.setOnClickListener(DrinkLockedClickListener(this, 0))
            
            // Light status bar, content drawn behind it
            activity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            
            // Adjust toolbar for status bar
            val statusBarHeight = SystemBarUtils.getStatusBarHeight(activity!!)
            // Posted so the change runs after the toolbar is laid out; the status bar height is
            // added on top of the existing top padding, keeping the toolbar below the status bar
            // that the fullscreen layout flag draws over.
            toolbar.post {
                toolbar.setPadding(
                    toolbar.paddingLeft,
                    toolbar.paddingTop + statusBarHeight,
                    toolbar.paddingRight,
                    toolbar.paddingBottom
                )
            }
            
            // Set up toolbar
            toolbar.title = ""
            // A fully transparent background lets the content behind the toolbar show through.
            toolbar.background.alpha = 0
            (getActivity() as ContextHolder).setSupportActionBar(toolbar)
            // The navigation arrow takes the same path as the system back action.
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            activity!!.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
            }
        }
        
        // Image height is 336/640 of the screen width
        val imageView = getView()!!.findViewById<ImageView>(R.id.wp_drink_unlock_iv)
        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
        // For a 1080 px wide screen this gives 1080 * 336 / 640 = 567 px.
        layoutParams.height = (ScreenUtils.getScreenWidth(activity!!) * 336.0f / 640.0f).toInt()
        imageView.layoutParams = layoutParams
    }
}
