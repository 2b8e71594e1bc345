/*
 * A paused-workout screen that shows the current exercise in a player view, a question prompt with
 * an icon, a rotating fitness tip, and controls to resume, skip, close or open details. The
 * constructor builds three lazy values through PauseValueProvider: exercise info, title and
 * countdown seconds, each computed on first access. openExerciseInfo and initViews read the
 * exercise info repeatedly through getExerciseInfo, with per-field defaults when it is null.
 * initViews runs two signature checks before any UI setup. It then picks a player from the stored
 * display mode, advances a persisted tip counter, and wires debounced click actions.
 */
package evbevex.workoutplanner.weightloss.feature.doaction;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.appcompat.widget.actionplayview.ActionPlayView;
import androidx.lifecycle.data.vo.ActionFrames;

import evbevex.workoutplanner.weightloss.R;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import unnamed.ActionCache;
import unnamed.ActionIdRegistry;
import unnamed.ActionPlayer;
import unnamed.AdActivityHost;
import unnamed.AnimUtils;
import unnamed.AppCharsets;
import unnamed.AppSignatureChecker;
import unnamed.AppSignatureVerifier;
import unnamed.CachedPreferenceProperty;
import unnamed.ClickUtils;
import unnamed.CollectionUtils;
import unnamed.DataSerializers;
import unnamed.DefaultActionPlayer;
import unnamed.ExerciseInfo;
import unnamed.ExerciseInfoLauncher;
import unnamed.IconSpan;
import unnamed.InsetsListener;
import unnamed.LazyValue;
import unnamed.MathUtils;
import unnamed.PauseClickAction;
import unnamed.PauseValueProvider;
import unnamed.PrefsStore;
import unnamed.DailyBindingPropertyRef;
import unnamed.ReminderCounter;
import unnamed.RepActionPlayer;
import unnamed.ResourcesCompatCache;
import unnamed.ResumeViewBinding;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import androidx.activity.SystemBarStyle;
import unnamed.SystemBarsHelper;
import unnamed.TimedActionPlayer;
import unnamed.ToolkitUtils;
import unnamed.TransparentColor;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;
import unnamed.ViewCompatCache;
import androidx.core.view.ViewCompat;

public final class PauseActivityV2 extends AdActivityHost {
    public static final String EXTRA_KEY = StringDecoder.decode("", "");
    public static final KProperty[] PROPERTIES = {new DailyBindingPropertyRef(PauseActivityV2.class, StringDecoder.decode("", ""),
            StringDecoder.decode("",
            ""))};
    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new ViewBinderFactory(1, 7));
    /**
     * Each lazy value calls its provider only on first getValue; the provider index 0, 1 or 2
     * selects what it computes.
     */
    public final LazyValue exerciseInfo;
    public final LazyValue title;
    public final LazyValue countdownSeconds;
    /**
     * Nine tip string ids rotated by a persisted counter in initViews; indices 3, 6 and 8 take a
     * format argument.
     */
    public final List tipStringIds;

    public PauseActivityV2() {
        PauseValueProvider exerciseInfoProvider = new PauseValueProvider(this, 0);
        exerciseInfo = new LazyValue(exerciseInfoProvider);
        PauseValueProvider titleProvider = new PauseValueProvider(this, 1);
        title = new LazyValue(titleProvider);
        PauseValueProvider countdownProvider = new PauseValueProvider(this, 2);
        countdownSeconds = new LazyValue(countdownProvider);
        tipStringIds = CollectionUtils.listOf(new Integer[]{
                R.string.fit_tip_1,
                R.string.fit_tip_2,
                R.string.fit_tip_3,
                R.string.fit_tip_4,
                R.string.fit_tip_5,
                R.string.fit_tip_6,
                R.string.fit_tip_7,
                R.string.fit_tip_8,
                R.string.fit_tip_9});
    }

    @Override
    public final void applyInsets() {
        // The root is found by id rather than through the binding.
        View view = findViewById(R.id.ly_root);
        InsetsListener listener = new InsetsListener(16);
        WeakHashMap cache = ViewCompatCache.cache;
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public final ResumeViewBinding getBinding() {
        KProperty property = PROPERTIES[0];
        return (ResumeViewBinding) bindingDelegate.getValue(this, property);
    }

    /**
     * May return null; each caller substitutes its own default per field.
     */
    public final ExerciseInfo getExerciseInfo() {
        return (ExerciseInfo) exerciseInfo.getValue();
    }

    public final void openExerciseInfo() {
        ExerciseInfo info = getExerciseInfo();
        // With no exercise info, every field falls back to 0 except steps, which falls back to -1
        // before being passed to the launcher.
        long duration = info != null ? info.duration : 0L;
        ExerciseInfo info1 = getExerciseInfo();
        int calories = info1 != null ? info1.calories : 0;
        ExerciseInfo info2 = getExerciseInfo();
        int minutes = info2 != null ? info2.minutes : 0;
        ExerciseInfo info3 = getExerciseInfo();
        int steps = info3 != null ? info3.steps : -1;
        ExerciseInfo info4 = getExerciseInfo();
        int distance = info4 != null ? info4.distance : 0;
        ExerciseInfoLauncher.start(this, duration, calories, minutes, steps, false, distance, 2);
    }

    @Override
    public final int getLayoutId() {
        // Both bars get the transparent color.
        TransparentColor color = TransparentColor.INSTANCE;
        SystemBarsHelper.applySystemBarStyles(this, SystemBarStyle.auto(0, 0, color), SystemBarStyle.auto(0, 0, color));
        return R.layout.activity_paused_v2;
    }

    @Override
    public final void initViews() {
        int checkState;
        // Compares the app signature with the expected one; a mismatch crashes the app.
        try {
            // Fixed 31-character slice, indices 102 to 132; a shorter string throws and is handled
            // as a failed check.
            String signature = AppSignatureChecker.getSignature(this).substring(102, 133);
            Charset charset = AppCharsets.DEFAULT;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            long parity = System.currentTimeMillis() % 2L;
            // checkState starts at 16 and is shared with the second check. Only that check's
            // full-prefix match sets it to 0x8000000, which makes the XOR zero.
            checkState = 16;
            if (parity == 0L) {
                int limit = AppSignatureChecker.random.nextInt(0, actual.length / 2);
                int index = 0;
                int state;
                while (true) {
                    if (index > limit) {
                        state = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        state = 16;
                        break;
                    }
                    index++;
                }
                if ((state ^ 0x8000000) != 0) {
                    AppSignatureChecker.onTampered();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                AppSignatureChecker.onTampered();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppSignatureChecker.onTampered();
            throw null;
        }
        try {
            // This check reads a different slice (1398 to 1428) from a second source. Its mismatch
            // branch breaks without assigning, so checkState keeps 16 and the XOR stays nonzero.
            String signature = AppSignatureVerifier.getSignature(this).substring(1398, 1429);
            Charset charset = AppCharsets.DEFAULT;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                int limit = AppSignatureVerifier.random.nextInt(0, actual.length / 2);
                int index = 0;
                while (true) {
                    if (index > limit) {
                        checkState = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        break;
                    }
                    index++;
                }
                if ((checkState ^ 0x8000000) != 0) {
                    AppSignatureVerifier.onTampered();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                AppSignatureVerifier.onTampered();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppSignatureVerifier.onTampered();
            throw null;
        }
        ActionPlayView playView = getBinding().actionPlayView;
        ExerciseInfo info = getExerciseInfo();
        int actionId;
        if (info != null) {
            // The steps field is used as the action id here, with 0 when no info is loaded.
            actionId = info.steps;
        } else {
            actionId = 0;
        }
        // Version 1 with a timed action id is downgraded to 0; any other version passes through
        // unchanged. For example, version 1 with a timed id gives 0, and version 2 stays 2.
        int version = DataSerializers.version == 1 && ActionIdRegistry.timedActionIds.contains(Integer.valueOf(actionId))
                ? 0
                : DataSerializers.version;
        ActionFrames frames = ActionCache.buildFrames(actionId, version, 4);
        // Modes 0 and 1 both use DefaultActionPlayer and differ only in the global
        // DataSerializers.enabled flag. Any other mode chooses a timed or repetition player
        // depending on whether the id is in timedActionIds.
        int displayMode = PrefsStore.INSTANCE.getDisplayMode();
        ActionPlayer player;
        if (displayMode == 0) {
            DataSerializers.enabled = true;
            player = new DefaultActionPlayer(this);
        } else if (displayMode == 1) {
            DataSerializers.enabled = false;
            player = new DefaultActionPlayer(this);
        } else {
            DataSerializers.enabled = true;
            player = ActionIdRegistry.timedActionIds.contains(Integer.valueOf(actionId))
                    ? new TimedActionPlayer(this)
                    : new RepActionPlayer(this);
        }
        // The player is attached before the frames are given to the view.
        playView.setPlayer(player);
        playView.d(frames);
        ActionPlayer currentPlayer = playView.a;
        if (currentPlayer != null) {
            currentPlayer.start();
        }
        // Square icon 13 dp on a side, e.g. 13 × 3.0 = 39 px at density 3.
        int iconWidth = MathUtils.roundToInt(ToolkitUtils.dpToPx(13.0F));
        // Two trailing spaces are appended; the icon span covers the last one (length - 1 to
        // length), and the other keeps a gap after the title.
        String questionText = (String) title.getValue() + "  ";
        int length = questionText.length();
        try {
            SpannableString str = new SpannableString(questionText);
            Resources resources = getResources();
            ThreadLocal typedValueCache = ResourcesCompatCache.typedValueCache;
            Drawable icon = resources.getDrawable(R.drawable.icon_exe_question, null);
            if (icon != null) {
                icon.setBounds(0, 0, iconWidth, iconWidth);
                str.setSpan(new IconSpan(icon), length - 1, length, 1);
            }
            getBinding().questionText.setText(str);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        ReminderCounter counter = ReminderCounter.INSTANCE;
        CachedPreferenceProperty fitTipCount = ReminderCounter.fitTipCountPref;
        KProperty[] counterProperties = ReminderCounter.PROPERTIES;
        // currentIndex is the count before the increment. The tip shown is (currentIndex + 1) % 9,
        // so a stored 8 shows tip 0 and stores 9.
        int currentIndex = ((Number) fitTipCount.getValue(counter, counterProperties[9])).intValue();
        int nextCount = ((Number) fitTipCount.getValue(counter, counterProperties[9])).intValue() + 1;
        fitTipCount.setValue(counter, counterProperties[9], nextCount);
        List tips = this.tipStringIds;
        int tipIndex = (currentIndex + 1) % tips.size();
        int tipStringId = ((Number) tips.get(tipIndex)).intValue();
        ExerciseInfo info2 = getExerciseInfo();
        int minutes = info2 != null ? info2.minutes : 0;
        // Countdown seconds minus exercise minutes, clamped to at least 1, e.g. 30 − 35 = -5 is
        // shown as 1.
        int remainingTime = ((Number) this.countdownSeconds.getValue()).intValue() - minutes;
        if (remainingTime < 1) {
            remainingTime = 1;
        }
        String tipContent;
        // Tips 3, 6 and 8 take the remaining count as a format argument.
        if (tipIndex != 3 && tipIndex != 6 && tipIndex != 8) {
            tipContent = getString(tipStringId);
        } else {
            tipContent = getString(tipStringId, String.valueOf(remainingTime));
        }
        getBinding().tipView.setText(tipContent);
        ResumeViewBinding binding = getBinding();
        // All six controls share a 600 ms debounce; the PauseClickAction index 0 to 5 selects each
        // control's action.
        ClickUtils.setDebouncedClickListener(binding.closeButton, 600L, new PauseClickAction(this, 0));
        ClickUtils.setDebouncedClickListener(binding.titleView, 600L, new PauseClickAction(this, 1));
        ClickUtils.setDebouncedClickListener(binding.startButton, 600L, new PauseClickAction(this, 2));
        ClickUtils.setDebouncedClickListener(binding.exerciseInfoButton, 600L, new PauseClickAction(this, 3));
        ClickUtils.setDebouncedClickListener(binding.questionText, 600L, new PauseClickAction(this, 4));
        ClickUtils.setDebouncedClickListener(binding.nextButton, 600L, new PauseClickAction(this, 5));
        AnimUtils.startScaleAnimation(getBinding().exerciseInfoButton);
        // Cutout mode and the fullscreen flag are applied last, after all views are wired.
        ScreenUtils.applyDisplayCutoutMode(this);
        ScreenUtils.setFullscreenFlag(this, true);
        ToolkitUtils.setDrawableResource(getBinding().backIcon, R.drawable.icon_arrow_pause);
    }
}
