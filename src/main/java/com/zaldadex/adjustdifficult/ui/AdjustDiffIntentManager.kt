package com.zaldadex.adjustdifficult.ui

import android.content.Intent

/** Reads how AdjustDiffFeedBackActivity was opened: its "mode" extra (1 and 4 open on step two), 0 when absent. */
object AdjustDiffIntentManager {
    fun mode(intent: Intent): Int = intent.getIntExtra("mode", 0)
}
