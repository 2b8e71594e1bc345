/*
 * Static helpers that launch the course recommendation, exercise info and feedback screens with
 * intent extras, gate an interstitial ad behind network, ownership and subscription checks, and
 * turn a base64 image data URL into a byte stream. The ad helper reports every outcome through one
 * AdShowCallback, either directly or by handing it to the ad's show call. The two static instance
 * fields are not read by any shown method.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import base.common.core.utils.android.NetworkUtils;

import com.zaldadex.workout.framework.feature.me.FeedbackActivity;

import evbevex.workoutplanner.weightloss.feature.disrecommend.CourseRecommendActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.ExerciseInfoActivity;

import java.io.ByteArrayInputStream;

/**
 * Shared implementation of several callback and factory interfaces, plus static helpers for
 * navigation, typefaces, interstitial ads and purchase queries.
 */
public class IapManager
{

    public static IapManager instance;

    public static IapManager defaultInstance;

    /**
     * Each extra key comes from StringUtils.keyOf, so the receiving activity must read the values
     * with the same keys.
     */
    public static void startCourseRecommend(Context context, long packId, int gender) {
        Intent intent = new Intent(context, CourseRecommendActivity.class);
        intent.putExtra(StringUtils.keyOf("", ""), packId);
        intent.putExtra(StringUtils.keyOf("", ""), gender);
        context.startActivity(intent);
    }

    public static void startExerciseInfo(Context context, long workoutId, int dayIndex, int progress,
                                         int duration, boolean fromAction, int status, int lastDayIndex) {
        Intent intent;
        if (lastDayIndex == 2) {
            intent = new Intent(context, ExerciseInfoActivity.class);
        } else {
            intent = new Intent(context, ExerciseInfoActivity.class);
        }
        intent.putExtra(StringUtils.keyOf("", ""), workoutId);
        intent.putExtra(StringUtils.keyOf("", ""), dayIndex);
        intent.putExtra(StringUtils.keyOf("", ""), progress);
        intent.putExtra(StringUtils.keyOf("", ""), duration);
        intent.putExtra(StringUtils.keyOf("", ""), fromAction);
        intent.putExtra(StringUtils.keyOf("", ""), status);
        intent.putExtra(StringUtils.keyOf("", ""), lastDayIndex);

        // For a workout id of exactly 100000 the activity starts in a new task. Any other id uses
        // the caller's task.
        if (workoutId == 100000) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Shows the interstitial ad when it is ready and allowed; otherwise reports {@code false}
     * to the callback right away.
     */
    public static void checkSubscriptionAndProceed(Activity activity) {
        // The callback is built up front because every exit path below completes it, and all of
        // them except a successful show pass false.
        AdShowCallback callback = new AdShowCallback(activity, 1);

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            callback.onComplete(false);
            return;
        }

        AdConfig5 adConfig = AdConfig5.INSTANCE;
        // The ad can show only when all four product ids report owned and PurchaseManager reports
        // no subscription. Any other combination falls through to the false result at the end.
        if (adConfig.isOwned("evbevex.workoutplanner.weightloss.annual")
                && adConfig.isOwned("evbevex.workoutplanner.weightloss.lifetime")
                && adConfig.isOwned("evbevex.weightloss.year")
                && adConfig.isOwned("evbevex.weightloss.month")
                && !PurchaseManager.INSTANCE.isSubscribed()) {
            // The shared adLoading flag turns away a second call while one ad is already showing.
            if (InterstitialState.adLoading) {
                callback.onComplete(false);
                return;
            }
            try {
                AdController2 interstitialAd = InterstitialState.interstitialAd;
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    // The flag is set before show so that a call arriving during the show sees it.
                    // The CallbackAdapter then receives the result.
                    InterstitialState.adLoading = true;
                    AdController2 interstitialAd2 = InterstitialState.interstitialAd;
                    interstitialAd2.show(activity, new CallbackAdapter(callback, 22));
                    return;
                }
                callback.onComplete(false);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                callback.onComplete(false);
                return;
            }
        }
        callback.onComplete(false);
    }

    public static void startFeedback(Context context, String from) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Returns null, after a warning, when the prefix, comma or ";base64" marker is missing. A null
     * argument throws at startsWith.
     */
    public static ByteArrayInputStream decodeDataUrlImage(String str) {
        if (!str.startsWith("data:image")) {
            ActionMetaState.warn("Not a valid image data URL.");
            return null;
        }
        int commaIndex = str.indexOf(',');
        if (commaIndex == -1) {
            ActionMetaState.warn("Missing comma in data URL.");
            return null;
        }

        // Only the header before the first comma is checked. For "data:image/png;base64,AAAA" the
        // header is "data:image/png;base64" and the decoded text is "AAAA".
        String strSubstring = str.substring(0, commaIndex);
        if (!strSubstring.endsWith(";base64")) {
            ActionMetaState.warn("Not a base64 image data URL.");
            return null;
        }

        // Flag 0 is Base64.DEFAULT. Malformed base64 makes the decoder throw
        // IllegalArgumentException rather than return null.
        byte[] bytes = Base64.decode(str.substring(commaIndex + 1), 0);

        return new ByteArrayInputStream(bytes);
    }
}
