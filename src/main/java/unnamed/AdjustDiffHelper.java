/*
 * Static helpers for a plan's difficulty step, splash ad gating, premium price lookup and
 * analytics logging, plus per-instance SharedPreferences writers and TTS preference readers.
 * Difficulty changes read through currentDiff and write through saveDiff, which clamps to
 * MIN_DIFF..MAX_DIFF before WorkoutDiffStore keeps the value. The log helpers build strings with
 * toStringValue, getDifficultyLabel and formatDifficultyDelta and pass them to logEvent. The
 * splash path shares static state: onSplashStarted sets sessionStartTime, and canSkipSplash
 * compares the time since then with a configured limit, releasing and clearing the static
 * controller once the limit is passed. The price getters return a caller's fallback whenever the
 * store has no usable price.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.android.billing.data.SkuDetail;
import com.zaldadex.adjustdifficult.ui.AdjustDiffFeedBackActivity;
import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public class AdjustDiffHelper {
    public static boolean isEnabled = true;
    public static long lastAdShownTime;
    /**
     * Set by onSplashStarted and read by canSkipSplash; while it is still 0 the elapsed time is
     * the whole epoch clock, which exceeds the default limit.
     */
    public static long sessionStartTime;
    public static boolean isFlagSet;
    /**
     * The controller canSkipSplash checks and releases; it is a separate field from splashAd, so
     * isAdReady and canSkipSplash can see different ads.
     */
    public static AdController2 instance;
    /**
     * One preset per typ value from 2 to 20, skipping 4; none uses typ 0, so equals on these
     * presets falls back to identity.
     */
    public static final AdjustDiffHelper INSTANCE_2 = new AdjustDiffHelper(2);
    public static final AdjustDiffHelper INSTANCE_3 = new AdjustDiffHelper(3);
    public static final AdjustDiffHelper INSTANCE_5 = new AdjustDiffHelper(5);
    public static final AdjustDiffHelper INSTANCE_6 = new AdjustDiffHelper(6);
    public static final AdjustDiffHelper INSTANCE_7 = new AdjustDiffHelper(7);
    public static final AdjustDiffHelper INSTANCE_8 = new AdjustDiffHelper(8);
    public static final AdjustDiffHelper INSTANCE_9 = new AdjustDiffHelper(9);
    public static final AdjustDiffHelper INSTANCE_10 = new AdjustDiffHelper(10);
    public static final AdjustDiffHelper INSTANCE_11 = new AdjustDiffHelper(11);
    public static final AdjustDiffHelper INSTANCE_12 = new AdjustDiffHelper(12);
    public static final AdjustDiffHelper INSTANCE_13 = new AdjustDiffHelper(13);
    public static final AdjustDiffHelper INSTANCE_14 = new AdjustDiffHelper(14);
    public static final AdjustDiffHelper INSTANCE_15 = new AdjustDiffHelper(15);
    public static final AdjustDiffHelper INSTANCE_16 = new AdjustDiffHelper(16);
    public static final AdjustDiffHelper INSTANCE_17 = new AdjustDiffHelper(17);
    public static final AdjustDiffHelper INSTANCE_18 = new AdjustDiffHelper(18);
    public static final AdjustDiffHelper INSTANCE_19 = new AdjustDiffHelper(19);
    public static final AdjustDiffHelper INSTANCE_20 = new AdjustDiffHelper(20);
    public final int typ;

    // The splash ad (through the ad stand-in, which answers no fill) and the premium offer state that the splash, IAP and ad-unlock screens read.
    public static AdController2 splashAd;
    public static boolean pendingReset;
    public static long loadTime;
    public static boolean enabled;

    /**
     * The activity is not used; the result is false until splashAd is assigned.
     */
    public static boolean isAdReady(Activity activity) {
        return splashAd != null && splashAd.isReady();
    }

    // The splash starts a session: canSkipSplash measures from here.
    public static void onSplashStarted(Activity activity) {
        sessionStartTime = System.currentTimeMillis();
    }

    // The product's price as the store gives it, else the fallback.
    public static String getOfferPriceOrDefault(String sku, String fallback) {
        SkuDetail detail = AdConfig5.getSkuDetail(sku);
        String price = detail != null ? detail.getPrice() : null;
        // An empty price string counts as missing, the same as no detail or a null price.
        return (price == null || price.length() == 0) ? fallback : price;
    }

    // Plan difficulty (AdjustDiffUtil): a step from -7 (easiest) to 7 (hardest) per workout type, 0 as the plan ships.
    public static final int MIN_DIFF = -7;
    public static final int MAX_DIFF = 7;

    /**
     * Returns the stored value as is; values are only clamped when saveDiff writes them.
     */
    public static int currentDiff(long planId) {
        return WorkoutDiffStore.getDiff(planId);
    }

    public static void saveDiff(long planId, int diff) {
        // Clamps before storing: a step of 6 moved up by 2 gives 8 and is stored as 7; -9 is
        // stored as -7.
        WorkoutDiffStore.setDiff(planId, Math.max(MIN_DIFF, Math.min(MAX_DIFF, diff)));
    }

    // Each plan is its own origin and keeps its id at every difficulty: the difficulty is stored beside it.
    public static long originPlanId(long workoutId) {
        return workoutId;
    }

    public static long diffPlanId(long originId, int diff) {
        return originId;
    }

    /**
     * The four apply methods ignore the context and use the workout type as the store key; at -6,
     * applyMuchEasier computes -8 and saveDiff stores -7.
     */
    public static void applyMuchEasier(Context context, long workoutType) {
        saveDiff(workoutType, currentDiff(workoutType) - 2);
    }

    public static void applyLittleEasier(Context context, long workoutType) {
        saveDiff(workoutType, currentDiff(workoutType) - 1);
    }

    public static void applyLittleHarder(Context context, long workoutType) {
        saveDiff(workoutType, currentDiff(workoutType) + 1);
    }

    public static void applyMuchHarder(Context context, long workoutType) {
        saveDiff(workoutType, currentDiff(workoutType) + 2);
    }

    // Back to the plan as it ships.
    public static void restoreState(int workoutType, Context context) {
        // The int type widens to the long key used by the other difficulty methods.
        saveDiff(workoutType, 0);
    }

    // The adjustment is done: its time is stored with the current difficulty.
    public static void finishAdjust(int workoutType, Context context) {
        // Writes back the current step through saveDiff, so a stored value outside -7..7 is pulled
        // into range even when the step did not change.
        saveDiff(workoutType, currentDiff(workoutType));
    }

    // The bounds and state AdjustDiffFeedBackActivity (and ExerciseActivity's DifficultyHelper) read for a workout type.
    public static int getMinLevel(Context context, int workoutType) {
        return MIN_DIFF;
    }

    public static int getMaxLevel(Context context, int workoutType) {
        return MAX_DIFF;
    }

    // Steps the type now stands from the plan as it ships (only the current step is stored).
    public static int getLastAdjustStepCount(Context context, int workoutType) {
        // Direction is lost: a type at +3 and one at -3 both report 3.
        return Math.abs(currentDiff(workoutType));
    }

    // The type's name in the analytics tags.
    public static String lowName(int workoutType) {
        return toStringValue(workoutType);
    }

    // Days of the plan in adjustment: no plan data ships, so none are known.
    public static int getDayCount() {
        return 0;
    }

    public static void logAdjustDone(Context context, int workoutType) {
        // The part after the arrow comes from formatDifficultyDelta called with the same type
        // number.
        logEvent(context, "endadj_adjust2_done", lowName(workoutType) + "->" + formatDifficultyDelta(workoutType, context));
    }

    // The arrow of one of the two items of a choice at the current difficulty: "U" up, "D" down, "-" none.
    public static int resolveArrowResId(int index, int currDiff, AdjustType adjustType) {
        // Row currDiff - MIN_DIFF maps steps -7..7 to rows 0..14, and each adjust type owns two
        // adjacent columns: currDiff 0, ordinal 1, index 1 reads row 7, column 3. A step outside
        // -7..7 throws ArrayIndexOutOfBoundsException.
        String code = AdjustDiffUtil.arrowStatusArray[currDiff - MIN_DIFF][adjustType.ordinal() * 2 + index];
        if (code.startsWith("U")) {
            return evbevex.workoutplanner.weightloss.R.drawable.ic_adjust_level_plus;
        }
        // Any code not starting with "U" or "D" yields 0, meaning no drawable.
        return code.startsWith("D") ? evbevex.workoutplanner.weightloss.R.drawable.ic_adjust_level_minus : 0;
    }


    public static final String getLifetimePrice() {
        String price;
        AdConfig5 config = AdConfig5.INSTANCE;
        SkuDetail detail = AdConfig5.getSkuDetail("evbevex.workoutplanner.weightloss.lifetime");
        if (detail != null) {
            price = detail.getPrice();
        } else {
            price = null;
        }
        // Same empty-or-null rule as getOfferPriceOrDefault, with the lifetime product and a fixed
        // fallback.
        return (price == null || price.length() == 0) ? "$59.99" : price;
    }

    public static String getDifficultyLabel(int diffStep) {
        String resultTag;
        // Only steps -2..2 have labels; e.g. 1 gives "H1". Steps ±3..±7, which saveDiff allows,
        // fall to the empty default.
        switch (diffStep) {
            case -2:
                resultTag = "E2";
                break;
            case -1:
                resultTag = "E1";
                break;
            case 0:
                resultTag = "N";
                break;
            case 1:
                resultTag = "H1";
                break;
            case 2:
                resultTag = "H2";
                break;
            default:
                resultTag = "";
                break;
        }
        return resultTag;
    }

    public static int getLevelThreshold(int i) {
        // Cases 8 and 30 share one result, and 6 and 18 return the same number; any other key goes
        // to Checks.unreachable, and yields 0 if that call returns.
        return switch (i) {
            case 5 -> 80000;
            case 6 -> 768000;
            case 7 -> 192000;
            case 8, 30 -> 2250000;
            case 9 -> 40000;
            case 10 -> 100000;
            case 11 -> 16000;
            case 12 -> 7000;
            case 14 -> 3062500;
            case 15 -> 8000;
            case 16 -> 256000;
            case 17 -> 336000;
            case 18 -> 768000;
            case 20 -> 63750;
            default -> {
                Checks.unreachable();
                yield 0;
            }
        };
    }

    // Formatted price of the first pricing phase with a non-zero amount in the first offer.
    public static String getFirstPaidPhasePrice(String productId, String defaultPrice) {
        AdConfig5 config = AdConfig5.INSTANCE;
        SkuDetail detail = AdConfig5.getSkuDetail(productId);
        if (detail == null) {
            return defaultPrice;
        }
        ProductInfo productDetails = ProductInfo.of(detail.getProductDetails());
        if (productDetails == null || productDetails.offers == null) {
            return defaultPrice;
        }
        OfferInfo offer = (OfferInfo) CollectionUtils.firstOrNull(productDetails.offers);
        if (offer == null || offer.phases == null || offer.phases.phaseList == null) {
            return defaultPrice;
        }
        ArrayList phaseList = offer.phases.phaseList;
        for (int index = 0; index < phaseList.size(); index++) {
            PhaseInfo phase = (PhaseInfo) phaseList.get(index);
            // Phases whose amount is zero are skipped: phases of 0 and 4990000 micros return the
            // second one's formatted price.
            if (phase.priceMicros != 0L) {
                // The first paid phase decides the result; if its formatted price is null the
                // default is returned without looking at later phases.
                return phase.formattedPrice != null ? phase.formattedPrice : defaultPrice;
            }
        }
        return defaultPrice;
    }

    public static boolean canSkipSplash(SplashActivity activity) {
        Context applicationContext = activity.getApplicationContext();

        AdConfig5 config = AdConfig5.INSTANCE;
        // All four products must be known to AdConfig5 and nothing purchased; otherwise the splash
        // is never skipped.
        if (config.hasProduct("evbevex.workoutplanner.weightloss.annual")
                && config.hasProduct("evbevex.workoutplanner.weightloss.lifetime")
                && config.hasProduct("evbevex.weightloss.year")
                && config.hasProduct("evbevex.weightloss.month")
                && !PurchaseManager.INSTANCE.isPurchased()) {
            SplashAdConfig.INSTANCE.getClass();
            if (SplashAdConfig.isEnabled(applicationContext)) {
                AdController2 adController = instance;
                if (adController != null && adController.isReady()) {
                    // Time since onSplashStarted set sessionStartTime.
                    long elapsed = System.currentTimeMillis() - sessionStartTime;
                    long limitMs = 1800000; // 30 * 60_000
                    if (applicationContext != null) {
                        // A configured value that parses as a long replaces the 30-minute default:
                        // "600000" sets a 10-minute limit. A value that does not parse keeps the
                        // default, and with no application context the config is not read.
                        String prefKey = ConfigReader.getString(SplashAdConfig.intervalKey, StringUtils.concat("", ""));
                        prefKey.getClass();
                        Long parsed = StringUtils2.toLongOrNull(prefKey);
                        if (parsed != null) {
                            limitMs = parsed;
                        }
                    }
                    // Inside the limit the skip is allowed and the controller is kept for reuse.
                    if (elapsed <= limitMs) {
                        return true;
                    }
                    // Past the limit, a ready controller is released with this activity and the
                    // field cleared, so later calls return false until a new controller is
                    // assigned. A controller that is not ready is left in place.
                    AdController2 controller = instance;
                    if (controller != null) {
                        controller.release(activity);
                        instance = null;
                    }
                }
            }
        }
        return false;
    }



    public static void logEvent(Context context, String eventName, String eventValue) {
        // A null eventName throws NullPointerException here, and an empty one drops the event.
        if (context == null || eventName.length() == 0) {
            return;
        }

        // The event is sent through the App held in AppHolder, not through the passed context, and
        // is dropped while that App is unset.
        App app = AppHolder.app;
        if (app == null) {
            return;
        }

        lib.stats.event.Analytics.logEvent(app, eventName, eventValue);
    }

    public static void logBillingInfo(AdActivityHost activity) {

        // Passed to the second coroutine below; built before either launch.
        AdConfig2 wrapper = new AdConfig2(18);

        boolean isNetAvailable = base.common.core.utils.android.NetworkUtils.isNetworkAvailable(activity);

        boolean hasGooglePlay = LocaleUtil.isPackageInstalled(activity, "com.android.vending");

        String debugMsg = "[IAP] event=" + "query_billing_info" +
                " netAvailable=" + isNetAvailable +
                " hasGooglePlay=" + hasGooglePlay;

        App app = AppHolder.app;
        if (app != null) {
            // The debug line with network and Play Store availability is posted on the IO
            // dispatcher only when the App is set.
            CoroutineDispatcher t = Dispatchers.getIO();
            LogEvent logEvent3 = new LogEvent(app, true, true, debugMsg, null);
            CoroutineBuilders.launch(GlobalScope.INSTANCE, t, logEvent3, 2);
        }
        // This launch runs even without an App; the method returns without waiting for either
        // launch.
        CoroutineBuilders.launch(LocaleUtil.createScope(Dispatchers.getIO()), null, new CoroutineTask(activity, wrapper, null, 19), 3);
    }

    public static void logAdjustDone(Context context, int originalDiff, int mainMid, int finalDiff) {
        // Three parts: the original step as a number, the middle step's label, and the final
        // delta. If getCurrDiff maps finalDiff to 1 and deltas are shown, 0, -1, finalDiff gives
        // "0->E1->(+1)".
        String message = toStringValue(originalDiff) + "->" + getDifficultyLabel(mainMid) + "->" + formatDifficultyDelta(finalDiff, context);
        logEvent(context, "endadj_adjust2_done", message);
    }

    public static void logAdjustShow(int diffMin, Context context) {
        String initialDiffStr = toStringValue(diffMin);
        // Both halves come from the same diffMin: its number before the arrow and its mapped delta
        // after it.
        String deltaStr = formatDifficultyDelta(diffMin, context);
        String message = TextJoiner.join(initialDiffStr, "->", deltaStr, "");
        logEvent(context, "endadj_adjust1_show", message);
    }

    public static final String toStringValue(int i) {
        return "" + i;
    }

    public static String formatDifficultyDelta(int diffOptions, Context context) {
        if (context == null) {
            return "";
        }
        // With deltas switched off, the literal text "(null)" is logged in place of a number.
        if (!CoroutineBuilders.showDiffDelta) {
            return "(null)";
        }
        AdjustDiffUtil.Companion.getClass();
        int mapped = AdjustDiffUtil.getCurrDiff(diffOptions);
        // Only positive values get an explicit "+" in the prefix; zero and negative values use a
        // bare "(" opening.
        String prefix = mapped > 0 ? "(+" : "(";
        String suffix = ")";
        return LongAppender.wrapInt(mapped, prefix, suffix);
    }

    public static void startFeedbackActivity(Activity activity, int workoutScene, int targetSportType, ArrayList counts, int adjustValue, int lastOptionsLength, int optionsViewHeight, long startTimeMillisLong, boolean isAdjustSport) {
        Objects.requireNonNull(activity);


        // Extras are paired by position, not by parameter name: targetSportType goes out as
        // ARG_DAY, adjustValue as ARG_FROM_TYPE, startTimeMillisLong as
        // ARG_WORKOUT_TYPE_WITH_GENDER. Callers must follow this order.
        Intent intent = new Intent(activity, AdjustDiffFeedBackActivity.class);

        // Sent as a Serializable, so every element of counts must be serializable too.
        intent.putExtra("arg_list_before", counts);
        intent.putExtra("ARG_WORKOUT_TYPE", workoutScene);
        intent.putExtra("ARG_DAY", targetSportType);
        intent.putExtra("ARG_FROM_TYPE", adjustValue);
        intent.putExtra("ARG_JUMPOUT_EXERCISE_ID", lastOptionsLength);
        intent.putExtra("ARG_JUMPOUT_EXERCISE_INDEX", optionsViewHeight);
        intent.putExtra("ARG_WORKOUT_TYPE_WITH_GENDER", startTimeMillisLong);
        intent.putExtra("ARG_IS_PRO_PLAN", isAdjustSport);
        activity.startActivity(intent);
    }

    /**
     * The three savers lock on this instance only, so writes through different instances do not
     * block each other. A null preferences object is skipped without error.
     */
    public synchronized void saveBoolean(SharedPreferences sp, String key, boolean value) {
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null) {
                SharedPreferences.Editor putResult = editor.putBoolean(key, value);
                if (putResult != null) {
                    putResult.commit();
                }
            }
        }
    }

    public synchronized void saveFloat(SharedPreferences sp, String key, float value) {
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null) {
                SharedPreferences.Editor putResult = editor.putFloat(key, value);
                if (putResult != null) {
                    // Unlike saveBoolean and saveString, which commit synchronously, the float is
                    // written with apply, so the disk write finishes later.
                    putResult.apply();
                }
            }
        }
    }

    public synchronized void saveString(SharedPreferences sp, String key, String value) {
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null) {
                SharedPreferences.Editor putResult = editor.putString(key, value);
                if (putResult != null) {
                    putResult.commit();
                }
            }
        }
    }

    /** Whether a workout's difficulty can be adjusted (a plan with levels; the workout screen's adjust tip). */
    public static boolean canAdjust(long workoutId) {
        return CollectorHandle.isLevelAdjustable(workoutId);
    }

    public AdjustDiffHelper(int i){
        this.typ=i;
    }

    public synchronized SharedPreferences getTtsPrefs() {
        // Looks up the private "tts_sp" file from AdEventTracker's context on every call.
        return AdEventTracker.getContext().getSharedPreferences("tts_sp", Context.MODE_PRIVATE);
    }

    public String getTtsEngineName() {
        String str;
        SharedPreferences ttsPrefs = getTtsPrefs();
        // Both readers return "" when nothing is stored or the lookup gives null.
        return (ttsPrefs == null || (str = ttsPrefs.getString("tts_engine_name", "")) == null) ? "" : str;
    }

    public String getVoiceLanguage() {
        String str;
        SharedPreferences ttsPrefs = getTtsPrefs();
        return (ttsPrefs == null || (str = ttsPrefs.getString("voice_language", "")) == null) ? "" : str;
    }


    @Override
    public boolean equals(Object obj) {
       // With typ 0, any object of exactly this class is equal; every other typ uses Object
       // identity.
       switch(this.typ){
        case 0:
         Class cls;
        if (obj != null && AdjustDiffHelper.class == (cls = obj.getClass())) {
            return true;
        }
        return false;
        default:
        return super.equals(obj);
       }
    }

}
