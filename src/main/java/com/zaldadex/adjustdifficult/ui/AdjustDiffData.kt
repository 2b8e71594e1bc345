package com.zaldadex.adjustdifficult.ui

/** Extras of the difficulty screens. */
object AdjustDiffData {
    const val KEY_PAY_SHOW_TIME = "pay_show_time"
}
