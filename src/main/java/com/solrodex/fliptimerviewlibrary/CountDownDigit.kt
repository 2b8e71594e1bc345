/*
 * Shows one countdown digit as four text views, inflated from a layout and always given the same
 * text and typeface. Creating a digit also reads the system build.prop into the shared
 * ViewUtils.emuiApiLevel. Later instances repeat that read only while the stored level is still
 * zero or less. setNewText clears any running animation on the two front background layers before
 * it writes the new text, so stale animation state is not left on them.
 */
package com.solrodex.fliptimerviewlibrary

import android.content.Context
import android.graphics.Typeface
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ViewCountDownNumberBinding
import evbevex.workoutplanner.weightloss.R
import util.ViewUtils
import java.io.File
import java.io.FileInputStream
import java.util.Properties

class CountDownDigit(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs
) {
    private val binding: ViewCountDownNumberBinding

    var animationDuration: Long = 600

    /**
     * Integer division, so 600 gives 300 and 601 also gives 300.
     */
    private val halfOfAnimationDuration: Long
        get() = animationDuration / 2

    init {
        // Inflating with attachToRoot false and then calling addView makes the inflated view a
        // single child of this FrameLayout, and the binding wraps that child.
        val view = LayoutInflater.from(getContext())
            .inflate(R.layout.view_count_down_number, this, false)
        addView(view)
        binding = ViewCountDownNumberBinding.bind(view)

        // 判断华为手机版本
        binding.tvLowerFrontText.measure(0, 0)
        // A MeasureSpec of 0 means UNSPECIFIED, so each text view is measured at the size it wants
        // before any layout pass.
        binding.tvUpperFrontText.measure(0, 0)
        binding.tvLowerText.measure(0, 0)
        binding.tvUpperText.measure(0, 0)
        // ViewUtils.emuiApiLevel is shared, so one successful read serves every later digit. A
        // missing file, a missing key or an unparsable value leaves it at zero or less, and the
        // next instance tries again.
        if (ViewUtils.emuiApiLevel <= 0) {
            try {
                val prop = Properties()
                val file = File(Environment.getRootDirectory(), "build.prop")
                if (file.exists()) {
                    var fis: FileInputStream? = null
                    try {
                        fis = FileInputStream(file)
                        // Load failures are only printed, and prop stays empty, so the key check
                        // below is false.
                        prop.load(fis)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            if (fis != null) {
                                fis.close()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                if (prop.containsKey("ro.build.hw_emui_api_level")) {
                    val version: String? = prop.getProperty("ro.build.hw_emui_api_level")
                    try {
                        // If version is null or not numeric, parseInt throws, the exception is
                        // printed, and the level stays unchanged.
                        ViewUtils.emuiApiLevel = Integer.parseInt(version)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setNewText(newText: String) {
        binding.apply {

            // cancel animation digit
            flLowerFrontBg.clearAnimation()
            flUpperFrontBg.clearAnimation()
            tvUpperFrontText.text = newText
            tvLowerFrontText.text = newText
            tvUpperText.text = newText
            tvLowerText.text = newText
        }
    }

    fun setTypeFace(typeFace: Typeface) {
        binding.apply {
            tvUpperFrontText.setTypeface(typeFace)
            tvLowerFrontText.setTypeface(typeFace)
            tvUpperText.setTypeface(typeFace)
            tvLowerText.setTypeface(typeFace)
        }
    }
}
