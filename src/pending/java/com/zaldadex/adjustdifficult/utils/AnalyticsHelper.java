/*
 * Builds string values for two difficulty-adjustment analytics events and sends them to the
 * configured EventSink. Each value joins parts with "->": a formatted level, sometimes a short
 * code for another level, and a signed delta in parentheses from AdjustDiffUtil. logEvent drops
 * the event when the context is null, the event name is empty, or no sink is set.
 */
package com.zaldadex.adjustdifficult.utils;

import android.content.Context;

import analytics.AnalyticsConfig;

import com.zaldadex.adjustdifficult.ui.AdjustDiffFeedBackActivity;

import events.EventSink;

import text.LevelFormatter;

public final class AnalyticsHelper {
    /**
     * Only levels -2 to 2 have codes; any other value gives an empty string.
     */
    public static String levelToCode(int level) {
        switch(level) {
            case -2:
                return "E2";
            case -1:
                return "E1";
            case 0:
                return "N";
            case 1:
                return "H1";
            case 2:
                return "H2";
            default:
                return "";
        }
    }

    /**
     * Only a positive delta gets an explicit plus: 3 gives "(+3)", 0 gives "(0)", -1 gives "(-1)".
     * A disabled config gives "(null)", and a null context gives "".
     */
    public static String formatDelta(Context context, int level) {
        String formatted = "";
        if (context != null) {
            if (AnalyticsConfig.enabled) {
                AdjustDiffUtil.DeltaCalculator calc = com.zaldadex.adjustdifficult.utils.AdjustDiffUtil.Companion;
                int delta = calc.getDelta(level);
                if (delta > 0) {
                    formatted = "(+" + delta + ")";
                } else {
                    formatted = "(" + delta + ")";
                }
            } else {
                formatted = "(null)";
            }
        }

        return formatted;
    }

    public static final String formatLevel(int level) {
        return LevelFormatter.format("", level);
    }

    /**
     * Logs nothing when the context is null, because the value would have no delta.
     */
    public static final void logAdjustShown(int level, Context context) {
        if (context != null) {
            String value = formatLevel(level) + "->" + formatDelta(context, level);
            logEvent(context, "endadj_adjust1_show", value);
            return;
        }

    }

    /**
     * The activity doubles as the context; the delta is taken for newLevel, not level.
     */
    public static final void logAdjustDone(AdjustDiffFeedBackActivity activity, int level, int reasonLevel, int newLevel) {
        String value = formatLevel(level) + "->" + levelToCode(reasonLevel) + "->" + formatDelta(activity,newLevel);
        logEvent(activity, "endadj_adjust2_done", value);
    }

    public static void logEvent(Context context, String event, String args) {
        if (context == null) {
            return;
        }
        boolean isEmpty = event.length() == 0;
        if (isEmpty) {
            return;
        }

        EventSink sink = AnalyticsConfig.eventSink;
        if (sink != null) {
            // A null argument becomes an empty string, so the sink always receives non-null text.
            if (args == null) {
                args = "";
            }
            sink.log(event, args);
        }
    }

    public enum QuitReason {
        QUIT,
        TAKE_A_LOOK,
        TOO_HARD,
        DONT_KNOW
    }

    public enum DislikeReason {
        CLOSE,
        TOO_HARD,
        DONT_KNOW,
        HURT
    }
}
