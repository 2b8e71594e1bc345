package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The layout params of a bar whose width is a share of its row's (the plan's day list: a day's workout time against
 * the longest day's): ConstraintLayout's, with the share under the name the callers use.
 */
typealias ProgressLayoutParams = ConstraintLayout.LayoutParams

var ConstraintLayout.LayoutParams.widthPercent: Float
    get() = matchConstraintPercentWidth
    set(value) {
        matchConstraintPercentWidth = value
    }
