package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.zaldadex.workout.framework.feature.me.FeedbackActivity;

import evbevex.workoutplanner.weightloss.feature.disrecommend.CourseRecommendActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.ExerciseInfoActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutExerciseInfoActivity;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Shared implementation of several callback and factory interfaces, plus static helpers for
 * navigation, typefaces, interstitial ads and purchase queries.
 */
public class IapManager implements
    InitListener, ResourceFactory, Tracker, ProfileCallback, ClickListener, PlayerFactory,
    SessionEventSink, SessionCallback, CoroutineStepper, SeekableIterator, Dismissable,
    TypefaceResolver, Observer, FlowFactory, FetcherFactory, RetryPolicy
{

    public static IapManager instance;

    public static IapManager defaultInstance;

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
            intent = new Intent(context, WorkoutExerciseInfoActivity.class);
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
        AdShowCallback callback = new AdShowCallback(activity, 1);

        if (!PermissionChecker.isNetworkAvailable(activity)) {
            callback.onComplete(false);
            return;
        }

        AdConfig5 adConfig = AdConfig5.INSTANCE;
        if (adConfig.isOwned("evbevex.workoutplanner.weightloss.annual")
                && adConfig.isOwned("evbevex.workoutplanner.weightloss.lifetime")
                && adConfig.isOwned("evbevex.weightloss.year")
                && adConfig.isOwned("evbevex.weightloss.month")
                && !PurchaseManager.INSTANCE.isSubscribed()) {
            if (PlanStatusHelper.adLoading) {
                callback.onComplete(false);
                return;
            }
            try {
                AdController2 interstitialAd = PlanStatusHelper.interstitialAd;
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    PlanStatusHelper.adLoading = true;
                    AdController2 interstitialAd2 = PlanStatusHelper.interstitialAd;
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

    public static Typeface createTypeface(String familyName, FontSpec spec, int style) {
        if (style == 0 && ToolkitUtils.equalsNullable(spec, FontSpec.DEFAULT) && (familyName == null || familyName.length() == 0)) {
            Typeface DEFAULT = Typeface.DEFAULT;
            return DEFAULT;
        }
        Typeface baseTypeface;
        if (familyName != null) {
            baseTypeface = Typeface.create(familyName, 0);
        } else {
            baseTypeface = Typeface.DEFAULT;
        }
        Typeface typefaceCreate = Typeface.create(baseTypeface, spec.weight, style == 1);
        return typefaceCreate;
    }

    public static void startFeedback(Context context, String from) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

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

        String strSubstring = str.substring(0, commaIndex);
        if (!strSubstring.endsWith(";base64")) {
            ActionMetaState.warn("Not a base64 image data URL.");
            return null;
        }

        byte[] bytes = Base64.decode(str.substring(commaIndex + 1), 0);

        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void onInitFailed(String error) {
        Log.e("IapManager", "initFailed: ".concat(error));
    }

    @Override
    public DataFetcher createFetcher(DebugViewModel sink) {
        return new LoaderFetcher(sink.getLoader(Uri.class, AssetFileDescriptor.class), 0);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public boolean isSupported() {
        return true;
    }

    /**
     * Queries purchases through the billing manager unless the purchase gate says to skip it;
     * when the billing service is not available, marks the manager as waiting and retries.
     */
    public void checkPurchase(Context context, String consumerId,
                               boolean isUi, PurchaseCallback callback, boolean isFromSubscriptionActivity) {
        if (PurchaseGate.isLocked()) {
            return;
        }
        if (PurchaseGate.isBlocked()) {
            return;
        }
        if (!isFromSubscriptionActivity && PurchaseGate.isOwned()) {
            return;
        }
        RatingListener.getInstance();
        if (!RatingListener.isAvailable(context)) {
            BillingManager.getInstance(context).waitingForInit = true;
            BillingManager.getInstance(context).retry();
            return;
        }
        BillingManager.getInstance(context).query(context, consumerId, isUi, callback);
    }

    /**
     * Initialize the subscription system.
     */
    public void initialize(Context context) {
        PurchaseGate.init(context);
    }

    @Override
    public void onSkuDetails(List skuDetails) {
        Log.i("IapManager", "query in app sku details: " + skuDetails);
        if (skuDetails != null && !skuDetails.isEmpty()) {
            AdConfig5.storeSkuDetails(skuDetails);
        }
    }

    @Override
    public void onError(String msg) {
        Log.e("IapManager", "error: ".concat(msg));
    }

    @Override
    public Object createEmptyList() {
        return new ArrayList();
    }

    @Override
    public Object create() {
        return new ObjectPool();
    }

    @Override
    public void release() {
    }

    @Override
    public int readData(SampleStream sampleStream, DecoderInputBuffer decoderInputBuffer, int i) {
        decoderInputBuffer.flags = 4;
        return -4;
    }

    @Override
    public int seek(long j) {
        return 0;
    }

    @Override
    public long getLength() {
        throw new NoSuchElementException();
    }

    @Override
    public long getPosition() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public Object get() {
        return TimestampFactory.INSTANCE;
    }

    @Override
    public FontKey getKey() {
        return ProfileState.KEY;
    }

    @Override
    public void updateDigest(byte[] messageDigest, Object key, MessageDigest digest) {

    }

    @Override
    public void dispatch(Object state, EngineSession session) {
        ProfileState profileState = (ProfileState) state;
        session.dispatcher.post(ProcessingStage.SEND, new ProfileLoadAction(profileState, session, null, 1));
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResult(int resultCode, Object err) {
        String str;
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) err);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public Object invokeCallback(ResultFunction callback) {
        callback.invoke(new DataHelper());
        return new ProfileState();
    }

    @Override
    public PlayerHost createPlayer(PlayerConfig config) {
        return new PlayerImpl(config.fontFamily, config.fontWeight, config.fontStyle, config.fontSynthesis, config.cacheKey);
    }

    @Override
    public void onBitmap(RenderTarget view, Bitmap bitmap) {

    }

    @Override
    public void onReset() {
    }

    @Override
    public Typeface resolveTypeface(FontSpec fontSpec, int typefaceStyle) {
        return createTypeface(null, fontSpec, typefaceStyle);
    }

    @Override
    public Typeface resolveTypefaceWithStyle(FontFamily fontFamily, FontSpec fontSpec, int typefaceStyle) {
        return createTypeface(null, fontSpec, typefaceStyle);
    }

    @Override
    public Session createDefaultSession() {
        return new DefaultSession(FontRequest.EMPTY, null);
    }

    @Override
    public Session createRequest(FontRequest request, FontCallback callback) {
        return new DefaultSession(request, callback);
    }

    @Override
    public StackTraceElement[] collapseStackTrace(StackTraceElement[] stackTrace) {
        Map<StackTraceElement, Integer> seenElements = new HashMap<>();
        StackTraceElement[] backpatchedStackTrace = new StackTraceElement[stackTrace.length];

        int backpatchedI = 0;
        int cycles = 1;
        int i = 0;

        while (i < stackTrace.length) {
            StackTraceElement elem = stackTrace[i];
            Integer previousIndex = seenElements.get(elem);
            boolean isCycle = false;
            int next = i;

            // Look for previous occurrence of the same element in the stack: potential cycle
            if (previousIndex != null) {
                int lastIndex = previousIndex.intValue();
                int range = i - lastIndex;
                if (i + range <= stackTrace.length) { // Make sure we can get *range* elements after position i, include current element
                    isCycle = true;
                    for (int p = 0; p < range; p++) { // Verify the following elements for a cycle
                        if (!stackTrace[lastIndex + p].equals(stackTrace[i + p])) {
                            isCycle = false;
                            break;
                        }
                    }
                }
            }

            if (isCycle) {
                int n = i - previousIndex.intValue(); // The cycle has length n

                // Copy at most 10 consecutive repetitions of the cycle
                if (cycles < 10) {
                    System.arraycopy(stackTrace, i, backpatchedStackTrace, backpatchedI, n);
                    backpatchedI += n;
                    cycles++;
                }

                next = i + n - 1;
            } else {
                backpatchedStackTrace[backpatchedI] = stackTrace[i];
                backpatchedI++;
                cycles = 1;
            }
            seenElements.put(elem, i);
            i = next + 1;
        }
        StackTraceElement[] finalStackTrace = new StackTraceElement[backpatchedI];
        System.arraycopy(backpatchedStackTrace, 0, finalStackTrace, 0, backpatchedI);

        return backpatchedI < stackTrace.length ? finalStackTrace : stackTrace;
    }
}
