/*
 * Launch screen that sends the user either to the new-user guide or to MainActivity, shows a
 * progress animation in between and may preload a splash ad. startSplash uses the static isStarted
 * flag to let only one instance run. When Decoder.a is set, it checks a slice of the app signature
 * before calling continueSplash. continueSplash refuses to start when free storage is 10 MB or
 * less, then starts coroutine tasks once per instance. Returning users get an ad preload and an
 * 8-second progress run, while users still due for the guide have the progress layout hidden.
 * onResume reads pendingProgress and readyToNavigate to finish the animation or navigate.
 * initConsent and initData request consent info and log launch analytics.
 */
package evbevex.workoutplanner.weightloss.feature.main;

import android.app.Activity;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import app.lp.decode.Decoder;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentRequestParameters;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideActivityV2;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.reflect.KProperty;

import org.jetbrains.anko.internals.AnkoInternals;

import unnamed.ActionCallback;
import unnamed.AdController2;
import unnamed.ResultThrower;
import unnamed.AdList;
import unnamed.AdLoader2;
import unnamed.AdSessionState;
import unnamed.AdjustDiffHelper;
import unnamed.AppSignatureHelper;
import unnamed.SplashAdRemoteConfig;
import androidx.appcompat.app.AlertDialog;
import unnamed.AlertListener;
import unnamed.AnalyticsHolder;
import unnamed.AppInitializer;
import unnamed.BillingManager;
import kotlin.properties.ReadWriteProperty;
import kotlin.text.StringsKt;
import unnamed.CharsetConstants;
import unnamed.AnalyticsLogger;
import unnamed.ConsentCallback;
import unnamed.CoroutineBuilders;
import unnamed.SplashStartTask;
import unnamed.CoroutineTask;
import unnamed.DailyBindingPropertyRef;
import unnamed.DialogActionListener;
import unnamed.DialogDismissListener;
import unnamed.ErrorLogger2;
import unnamed.FeatureFlagsListener;
import unnamed.FlowFactory;
import unnamed.HolderBase;
import unnamed.IapManager;
import unnamed.SplashCompanion;
import unnamed.InitOptions;
import unnamed.LazyValue;
import unnamed.ListenerWrapper;
import unnamed.LogConfig;
import unnamed.LogoBinding;
import kotlin.Pair;
import unnamed.PermissionHelper;
import unnamed.PrefsStore;
import unnamed.ProgressListener;
import unnamed.SizeUtils;
import unnamed.ConsentUpdateListener;
import unnamed.SplashRunnable;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.TaskInvoker;
import unnamed.ToolkitBase;
import unnamed.GuideRepeatSetting;
import unnamed.ToolkitUtils;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;

public final class SplashActivity extends ToolkitBase {
    public static final IapManager instance;
    /**
     * Process-wide guard: set by startSplash and cleared in onDestroy, so a second splash launched
     * while one is alive finishes immediately.
     */
    public static boolean isStarted;
    /** The companion steps the main screen's cards run after opening a workout or plan. */
    public static final SplashCompanion companion = new SplashCompanion();
    public static final KProperty[] bindingProperties;
    /**
     * Per-instance guard that keeps the start work in continueSplash (coroutines, ad load,
     * language update) to a single run.
     */
    public boolean hasStarted;
    /**
     * Set at construction and reset to the moment continueSplash begins its start work.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Kept so that both animateProgress and onDestroy can stop the running animation.
     */
    public ValueAnimator progressAnimator;
    public final int maxProgress = 100;
    public int progress;
    /**
     * When set, onResume either finishes the animation or navigates straight on, depending on
     * readyToNavigate.
     */
    public boolean pendingProgress;
    public boolean readyToNavigate;
    public final long minSplashDuration = 1000;
    public final ViewBindingDelegate binding = new ViewBindingDelegate(0, new ViewBinderFactory(1, 24));
    /**
     * Computed once by the TaskInvoker on first access; continueSplash uses it to choose how the
     * language is updated.
     */
    public final LazyValue isFirstRun = new LazyValue(new TaskInvoker(this, 22));

    static {
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        bindingProperties = new KProperty[]{new DailyBindingPropertyRef(SplashActivity.class, StringUtils.decode("", ""), StringUtils.decode("", ""))};
        instance = new IapManager();
    }

    @Override
    public final void applyWindowInsets() {
        BillingManager.setStatusBarStyle(this, false, 6);
        BillingManager.applyPadding(124, getBinding().root);
    }

    /**
     * Each call resolves the LogoBinding through the delegate using bindingProperties[0].
     */
    public final LogoBinding getBinding() {
        KProperty kProperty = bindingProperties[0];
        return (LogoBinding) this.binding.getValue(this, kProperty);
    }

    public final void navigateNext() {
        // The guide is shown when it was never completed or when GuideRepeatSetting asks for it
        // again. finish() removes the splash from the back stack either way.
        if (!PrefsStore.instance.isGuideCompleted() || GuideRepeatSetting.instance.shouldShowGuide()) {
            AnkoInternals.internalStartActivity(this, NewUserGuideActivityV2.class, new Pair[0]);
        } else {
            AnkoInternals.internalStartActivity(this, MainActivity.class, new Pair[0]);
        }
        finish();
    }

    /**
     * Any previous animator is stripped of its listeners and cancelled first, so two animations
     * never drive the progress at once. For example, animateProgress(70, 100, 800) counts from 70
     * to 100 over 0.8 s, and each value goes to ProgressListener.
     */
    public final void animateProgress(int i, int i2, long j) {
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(i, i2);
        ofInt.setDuration(j);
        ofInt.addUpdateListener(new ProgressListener(this, 6));
        ofInt.start();
        this.progressAnimator = ofInt;
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        Context applicationContext = getApplicationContext();
        // AppInitializer is set up at most once per process, and it is skipped while no
        // application context is available yet.
        if (applicationContext == null || AppInitializer.instance != null) {
            return;
        }
        HashMap map = new HashMap<>();
        InitOptions options = new InitOptions();
        options.params = map;
        AppInitializer.init(applicationContext, options);
    }

    @Override
    public final void onDestroy() {
        // Clearing isStarted before teardown lets a later launch run startSplash normally; the
        // logo and progress animations are cancelled so they stop updating views.
        isStarted = false;
        getBinding().logo.animate().cancel();
        super.onDestroy();
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // If navigation is ready, the bar animates its last 30 points (70 to 100 over 800 ms) and
        // pendingProgress is cleared. Otherwise navigateNext() runs at once.
        if (this.pendingProgress) {
            if (this.readyToNavigate) {
                this.pendingProgress = false;
                animateProgress(70, this.maxProgress, 800);
                return;
            }
            navigateNext();
        }
    }

    @Override
    public final int getLayoutId() {
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before content is set,
        // which is why it sits in getLayoutId.
        requestWindowFeature(1);
        return R.layout.activity_splash;
    }

    @Override
    public final void initConsent() {
        SizeUtils controller = SizeUtils.getInstance();
        AdSessionState logger = LogConfig.defaultLogger;
        controller.getClass();
        Context context = getApplicationContext();
        // The consent controller gets the default logger before any consent call, so the failures
        // logged below go through it.
        controller.logger = logger;
        try {
            AdSessionState.getInstance().getClass();
            AdSessionState.log("ConsentManager init...");
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
            controller.consentInformation = consentInformation;
            // UMP calls the third argument when the consent info update succeeds and the fourth
            // when it fails.
            consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(), new ConsentUpdateListener(controller, context), new FeatureFlagsListener(context, 1, false));
        } catch (Throwable th) {
            AdSessionState.getInstance().getClass();
            AdSessionState.logError(th);
            th.getMessage();
            // A failure in the consent setup is only logged and flushed; the analytics calls below
            // still run.
            AdSessionState.flush();
        }
        AnalyticsLogger.log(StringUtils.decode("", ""), "key_index_".concat(StringUtils.decode("", "")), StringUtils.decode("", ""));
        AnalyticsLogger.log(StringUtils.decode("", ""), StringUtils.decode("", ""));
        AnalyticsHolder lazyValue = AnalyticsLogger.tracker;
        AnalyticsLogger.log(StringUtils.decode("", ""), "key_index_".concat(StringUtils.decode("", "")), StringUtils.decode("", ""));
        AnalyticsLogger.log(StringUtils.decode("", ""), StringUtils.decode("", ""));
    }

    @Override
    public final void initData(Bundle bundle) {
        // Runs only on a fresh start and not on recreation with saved state, so these launch
        // events are not logged twice.
        if (bundle == null) {
            AnalyticsHolder lazyValue = AnalyticsLogger.tracker;
            AnalyticsLogger.logEvent(StringUtils.decode("", ""));
            AnalyticsLogger.log(StringUtils.decode("", ""), StringUtils.decode("", ""), "");
            if (BillingManager.getInstance().isEnabled()) {
                AnalyticsLogger.logEvent(StringUtils.decode("", ""));
            }
            long currentTimeMillis = System.currentTimeMillis();
            PrefsStore prefs = PrefsStore.INSTANCE;
            prefs.getClass();
            ReadWriteProperty cachedPreferenceProperty = PrefsStore.installTime;
            KProperty[] kPropertyArr = PrefsStore.properties;
            // Index 19 of PrefsStore.properties is the key used for the install-time property.
            long longValue = ((Number) cachedPreferenceProperty.getValue(prefs, kPropertyArr[19])).longValue();
            // First launch: remember the install time
            if (longValue == 0) {
                cachedPreferenceProperty.setValue(prefs, kPropertyArr[19], currentTimeMillis);
                longValue = currentTimeMillis;
            }
            // Whole days from the stored install time to now: 0 on the first day, 1 on the next
            // and so on. Days 0, 1 and 2 each log their own event, and later days log nothing.
            int dayIndex = ErrorLogger2.daysBetween(longValue, currentTimeMillis);
            if (dayIndex != 0) {
                if (dayIndex != 1) {
                    if (dayIndex == 2) {
                        AnalyticsLogger.log(StringUtils.decode("", ""), StringUtils.decode("", ""), "");
                        return;
                    }
                    return;
                }
                AnalyticsLogger.log(StringUtils.decode("", ""), StringUtils.decode("", ""), "");
                return;
            }
            AnalyticsLogger.log(StringUtils.decode("", ""), StringUtils.decode("", ""), "");
        }
    }

    @Override
    public final void startSplash() {
        // A second instance created while another splash is running closes itself instead of
        // repeating the startup.
        if (isStarted) {
            finish();
            return;
        }
        isStarted = true;
        String decoded = StringUtils.decode("", "");
        // The signature check runs only when Decoder.a is set; otherwise continueSplash goes
        // straight to its dialog branch.
        if (Decoder.a) {
            // Integrity check on a slice of the payload; fails hard on mismatch
            try {
                // substring(705, 736) yields 31 characters; a shorter signature string throws, and
                // the catch below turns that into haltJvm().
                String substring = AppSignatureHelper.getAppSignature(this).substring(705, 736);
                Charset charset = CharsetConstants.DEFAULT;
                byte[] bytes = substring.getBytes(charset);
                bytes.getClass();
                byte[] expected = "".getBytes(charset);
                expected.getClass();
                // Same parity scheme as above: a random prefix of indices 0 through limit on even
                // milliseconds, or the whole array on odd ones.
                if (System.currentTimeMillis() % 2 == 0) {
                    int limit = AppSignatureHelper.launchTime.nextInt(0, bytes.length / 2);
                    boolean mismatch = true;
                    int i = 0;
                    while (true) {
                        if (i > limit) {
                            mismatch = false;
                            break;
                        } else if (bytes[i] != expected[i]) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (mismatch) {
                        AppSignatureHelper.haltJvm();
                        // If haltJvm() returns, throw null raises a NullPointerException that the
                        // catch converts into another haltJvm() and a throw null outside the try.
                        throw null;
                    }
                } else if (!Arrays.equals(expected, bytes)) {
                    AppSignatureHelper.haltJvm();
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppSignatureHelper.haltJvm();
                throw null;
            }
        }
        continueSplash(decoded);
    }

    /** The splash once its signature check (startSplash) has passed; without the native decoder (Decoder.a), the dialog that sends the user to the store. */
    public final void continueSplash(String decoded) {
        if (Decoder.a) {
            FlowFactory.init(this);
            // Free space on the data partition in MB
            float availableMb = 0.0f;
            try {
                File dataDirectory = Environment.getDataDirectory();
                dataDirectory.getClass();
                // Bytes are converted to megabytes, so 52,428,800 available bytes gives 50.0. If
                // StatFs throws, availableMb stays 0 and the low-space dialog below is shown.
                availableMb = new StatFs(dataDirectory.getPath()).getAvailableBytes() / 1024.0F / 1024.0F;
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
            // The negated test also catches NaN. Showing the non-cancelable dialog and returning
            // stops the splash; if building the dialog throws, startup continues instead.
            if (!(availableMb > 10.0f)) {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // The message includes the free space rounded to two decimals.
                    String string = getString(2131952563, StringUtils.formatDecimal(availableMb, 2));
                    builder.setMessage(string);
                    builder.setCancelable(false);
                    builder.setPositiveButton(2131951660, new AlertListener(this, 1));
                    builder.show();
                    return;
                } catch (Exception ignored) {
                }
            }
            if (!this.hasStarted) {
                this.hasStarted = true;
                this.startTime = System.currentTimeMillis();
                CoroutineBuilders.launch(ResultThrower.getLifecycleScope(this), null, new CoroutineTask(this, null, 29), 3);
                getBinding().container.post(new SplashRunnable(this, 27));
                // Only users who finished the guide and are not asked to repeat it get the ad
                // preload and the long progress run.
                if (PrefsStore.instance.isGuideCompleted() && !GuideRepeatSetting.instance.shouldShowGuide()) {
                    Object adHelper = AdjustDiffHelper.class;
                    SplashRunnable onFinished = new SplashRunnable(this, 11);
                    // Locking on AdjustDiffHelper.class serializes access to its static splashAd,
                    // loadTime and pendingReset.
                    synchronized (adHelper) {
                        SplashAdRemoteConfig.Companion.getClass();
                        if (SplashAdRemoteConfig.isEnabled(this)) {
                            if (!AdLoader2.isSubscriptionMissing()) {
                                // A pending reset destroys any kept ad and clears the flag, so a
                                // fresh ad is loaded further down.
                                if (AdjustDiffHelper.pendingReset) {
                                    AdController2 adController2 = AdjustDiffHelper.splashAd;
                                    if (adController2 != null) {
                                        adController2.destroy(this);
                                        AdjustDiffHelper.splashAd = null;
                                    }
                                    AdjustDiffHelper.pendingReset = false;
                                }
                                if (!AdjustDiffHelper.isAdReady(this)) {
                                    // Drop a loaded ad that is older than the configured limit
                                    if (AdjustDiffHelper.loadTime != 0) {
                                        long currentTimeMillis = System.currentTimeMillis();
                                        long loadTime = AdjustDiffHelper.loadTime;
                                        String maxAgeValue = StringUtils2.getString(SplashAdRemoteConfig.config, StringUtils.decode("", ""));
                                        Long maxAge = StringsKt.toLongOrNull(maxAgeValue);
                                        // The age limit comes from remote config in milliseconds
                                        // and falls back to 1,800,000 ms (30 minutes) when the
                                        // value is missing or not a number. For example, with no
                                        // config value, an ad loaded 31 minutes ago has an age of
                                        // 1,860,000 ms, which is over the limit, so it is
                                        // destroyed.
                                        if (currentTimeMillis - loadTime > (maxAge != null ? maxAge.longValue() : 1800000)) {
                                            AdController2 adController22 = AdjustDiffHelper.splashAd;
                                            if (adController22 != null) {
                                                adController22.destroy(this);
                                                AdjustDiffHelper.splashAd = null;
                                            }
                                        }
                                    }
                                    // A new ad is loaded only when none is kept; onFinished is
                                    // wrapped into the ad list's listener.
                                    if (AdjustDiffHelper.splashAd == null) {
                                        AdList adList = new AdList(new ListenerWrapper(onFinished, this));
                                        AdLoader2.addSplashAds(this, adList, false);
                                        adList.addAll(adList);
                                        AdController2 adController23 = new AdController2(0);
                                        adController23.load(this, adList, false);
                                        AdjustDiffHelper.splashAd = adController23;
                                        // The load time is recorded for the age check on later
                                        // launches.
                                        AdjustDiffHelper.loadTime = System.currentTimeMillis();
                                    }
                                }
                            }
                        }
                    }
                    // Runs the bar from 0 to 100 over 8 seconds while the ad loads.
                    animateProgress(0, this.maxProgress, 8000);
                } else {
                    CoroutineBuilders.launch(ResultThrower.getLifecycleScope(this), null, new SplashStartTask(this, null, 0), 3);
                    // Visibility 8 is View.GONE, so users who are going to the guide see no
                    // progress bar.
                    getBinding().progressLayout.setVisibility(8);
                }
                AdjustDiffHelper.onSplashStarted(this);
                if (((Boolean) this.isFirstRun.getValue()).booleanValue()) {
                    // Double-checked creation under AnalyticsHolder.lock, so concurrent callers
                    // build only one holder.
                    if (AnalyticsHolder.instance == null) {
                        synchronized (AnalyticsHolder.lock) {
                            if (AnalyticsHolder.instance == null) {
                                AnalyticsHolder.instance = new AnalyticsHolder(0);
                                AnalyticsHolder.instance.holder = new HolderBase(getApplicationContext(), 0);
                            }
                        }
                    }
                    AnalyticsHolder analyticsHolder = AnalyticsHolder.instance;
                    analyticsHolder.getClass();
                    Context applicationContext = getApplicationContext();
                    HolderBase holderBase = (HolderBase) analyticsHolder.holder;
                    String language = AnalyticsHolder.getLanguage();
                    holderBase.getClass();
                    // On first run the language update is always forced by passing true.
                    holderBase.updateLanguage(applicationContext, language, true);
                } else {
                    if (AnalyticsHolder.instance == null) {
                        synchronized (AnalyticsHolder.lock) {
                            if (AnalyticsHolder.instance == null) {
                                AnalyticsHolder.instance = new AnalyticsHolder(0);
                                AnalyticsHolder.instance.holder = new HolderBase(getApplicationContext(), 0);
                            }
                        }
                    }
                    AnalyticsHolder analyticsHolder = AnalyticsHolder.instance;
                    analyticsHolder.getClass();
                    Context applicationContext2 = getApplicationContext();
                    HolderBase holderBase2 = (HolderBase) analyticsHolder.holder;
                    String language = AnalyticsHolder.getLanguage();
                    holderBase2.getClass();
                    PermissionHelper permissionHelper = PermissionHelper.getInstance();
                    permissionHelper.getClass();
                    // Compare the stored system language with the current one
                    String savedLanguage = "";
                    try {
                        // A failed read keeps the empty default, so the comparison then treats the
                        // language as changed whenever it differs from that default.
                        savedLanguage = permissionHelper.getPreferences(applicationContext2).getString("LangOs", "");
                    } catch (Exception ignored) {
                    }
                    String lang = HolderBase.getSystemLanguage();
                    boolean equals = TextUtils.equals(savedLanguage, lang);
                    boolean languageChanged = !equals;
                    if (!equals) {
                        // The new system language is stored, so the next launch only reports a
                        // change if it switches again.
                        PermissionHelper.getInstance().putString(applicationContext2, "LangOs", lang);
                    }
                    holderBase2.updateLanguage(applicationContext2, language, languageChanged);
                }
            }
            return;
        }
        // Reached only when Decoder.a is false: a non-cancelable dialog whose positive button gets
        // the decoded string, while the negative button uses DialogDismissListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(builder.getContext().getText(2131952610));
        builder.setPositiveButton(2131951660, new DialogActionListener(1, decoded, this));
        builder.setNegativeButton(2131951657, new DialogDismissListener(3));
        builder.setCancelable(false);
        builder.show();
    }

    public SplashActivity() {
    }

    /** After a screen was opened from the main screen: the interstitial ad, when one is ready and allowed. */
    public static void onNavigate(Activity activity) {
        // Hands the calling activity to IapManager's static subscription check, which decides
        // whether to proceed.
        IapManager.checkSubscriptionAndProceed(activity);
    }
}
