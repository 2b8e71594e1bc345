/*
 * Runs a sound settings screen: it binds switches and seek bars for voice and sound to shared
 * static settings, dims and zeroes a control group when its setting is muted, and shows the chosen
 * music track with a playing indicator and volume bar. initView fills the controls before
 * attaching listeners and stores a summary of the two switch states in initialSettings. onDestroy
 * logs that stored summary next to the final one. onResume and onConfigurationChanged both rerun
 * updateMusicInfo, and a configuration change also reloads the layout constraints and reapplies
 * margins.
 */
package evbevex.workoutplanner.weightloss.feature.doaction;

import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zaldadex.music_lib.model.MusicData;

import evbevex.workoutplanner.weightloss.R;

import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import unnamed.ActivitySetup;
import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.Assertions;
import androidx.activity.SystemBarStyle;
import unnamed.BuilderHelper;
import unnamed.CommonUtils;
import unnamed.DailyBindingPropertyRef;
import unnamed.DecorPostTask;
import unnamed.ErrorReporter2;
import unnamed.ActionSettings;
import androidx.core.view.ViewCompat;
import unnamed.InsetsListener;
import androidx.constraintlayout.widget.ConstraintSet;
import unnamed.Lock;
import unnamed.MenuPresenter;
import unnamed.MusicCatalog;
import unnamed.MusicPlayerManager;
import unnamed.MusicVolumeListener;
import unnamed.Settings;
import unnamed.SoundSettingClickListener;
import unnamed.SoundSettingsBinding;
import unnamed.SoundSettings;
import unnamed.SoundSwitchListener;
import unnamed.StringUtils;
import unnamed.SystemBarDefaults;
import unnamed.SystemBarsHelper;
import unnamed.Errors;
import unnamed.ToolkitUtils;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;
import unnamed.ViewCompatCache;
import unnamed.VoiceSettings;
import unnamed.VoiceTipsSwitchListener;
import unnamed.VolumeSeekListener;
import unnamed.WindowSetup;

public final class SoundSettingActivity extends AdActivityHost {
    /**
     * Holds a single property reference, built in the static block; getBinding passes element 0 to
     * the binding delegate.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new ViewBinderFactory(1, 23));
    /**
     * Summary of the switch states as they stood once initView finished populating them; onDestroy
     * logs it beside the summary at exit.
     */
    public String initialSettings;

    static {
        String n;
        String n2;
        n = StringUtils.resolve("", "");
        n2 = StringUtils.resolve("", "");
        delegatedProperties = new KProperty[]{new DailyBindingPropertyRef(SoundSettingActivity.class, n, n2)};
    }

    public SoundSettingActivity() {
        this.initialSettings = "";
    }

    @Override
    public final void setupWindowInsets() {
        // Registers the insets listener on the root layout so window insets reach it through
        // ViewCompat.
        ConstraintLayout root = getBinding().root;
        InsetsListener listener = new InsetsListener(14);
        WeakHashMap cache = ViewCompatCache.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(root, listener);
    }

    public final void applyWindowInsets() {
        int margin;
        int contentMargin;
        // Margins are adjusted only when AdConfig2 asks for them; otherwise the layout keeps the
        // values from its resource.
        if (!AdConfig2.needsExtraMargins(this)) {
            return;
        }
        margin = AdConfig2.getHorizontalMargin(this);
        // Both guidelines are looked up by id and skipped if absent, so a layout without them
        // still works.
        Guideline guideline = (Guideline) findViewById(R.id.line_left);
        if (guideline != null) {
            guideline.setGuidelineBegin(margin);
        }
        Guideline guideline2 = (Guideline) findViewById(R.id.line_right);
        if (guideline2 != null) {
            guideline2.setGuidelineEnd(margin);
        }
        contentMargin = AdConfig2.getContentMargin(this);
        View sv = getBinding().layoutMusic;
        ViewGroup.LayoutParams layoutParams = sv.getLayoutParams();
        if (layoutParams != null) {
            // The cast assumes layoutMusic sits in a parent whose params carry margins; params are
            // set back so the new start and end margins take effect.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            params.setMarginStart(contentMargin);
            params.setMarginEnd(contentMargin);
            sv.setLayoutParams(params);
        }
        else {
            // Reached when layoutMusic has no layout params yet, in which case the content margin
            // is not applied.
            ErrorReporter2.report(StringUtils.resolve("", ""));
        }
    }

    public final void disableSoundControls() {
        // Dims to half opacity, zeroes and disables the sound volume bar group, so a muted state
        // shows no volume.
        getBinding().ivSound.setAlpha(0.5F);
        getBinding().tvSound.setAlpha(0.5F);
        getBinding().sbSoundVolume.setAlpha(0.5F);
        getBinding().sbSoundVolume.setProgress(0);
        getBinding().sbSoundVolume.setEnabled(false);
    }

    public final void disableMusicControls() {
        // Dims, zeroes and disables the voice icon, label and volume bar.
        getBinding().ivVoice.setAlpha(0.5F);
        getBinding().tvVoice.setAlpha(0.5F);
        getBinding().sbVoiceVolume.setAlpha(0.5F);
        getBinding().sbVoiceVolume.setProgress(0);
        getBinding().sbVoiceVolume.setEnabled(false);
    }

    public final void enableSoundControls() {
        getBinding().ivSound.setAlpha(1.0F);
        getBinding().tvSound.setAlpha(1.0F);
        getBinding().sbSoundVolume.setAlpha(1.0F);
        // Restores the stored volume as a percentage; the cast truncates, so 0.555 gives 55.
        getBinding().sbSoundVolume.setProgress((int) (SoundSettings.volume * 100.0F));
        getBinding().sbSoundVolume.setEnabled(true);
    }

    public final void enableMusicControls() {
        getBinding().ivVoice.setAlpha(1.0F);
        getBinding().tvVoice.setAlpha(1.0F);
        getBinding().sbVoiceVolume.setAlpha(1.0F);
        // Voice volume as a percentage, e.g. 0.8 gives 80.
        getBinding().sbVoiceVolume.setProgress((int) (VoiceSettings.volume * 100.0F));
        getBinding().sbVoiceVolume.setEnabled(true);
    }

    public final SoundSettingsBinding getBinding() {
        KProperty kProperty = SoundSettingActivity.delegatedProperties[0];
        Object binding = bindingDelegate.getValue(this, kProperty);
        // Calling getClass on the result throws if the delegate returned null, so callers never
        // receive a null binding.
        binding.getClass();
        return (SoundSettingsBinding) binding;
    }

    public final String buildSettingsSummary() {
        // Each switch picks one of two resolved strings; the result reflects only what the
        // switches show, not the stored settings.
        String voiceState = getBinding().switchVoice.isChecked() ? StringUtils.resolve("", "") : StringUtils.resolve("", "");
        return Errors.appendStringAndBuild("", "", getBinding().switchSound.isChecked() ? StringUtils.resolve("", "") : StringUtils.resolve("", ""),
                BuilderHelper.of(voiceState));
    }

    public final void updateMusicInfo() {
        Settings musicVolume;
        MusicPlayerManager.Companion lock;
        musicVolume = Settings.instance;
        // The music row has two states: with music on it shows the track, playing indicator and
        // volume bar; with music off all three are hidden and a fixed string replaces the name.
        if (musicVolume.isMusicOn()) {
            MusicData m;
            TextView textView = getBinding().tvMusicName;
            m = MusicCatalog.find(this, musicVolume.getMusicId());
            MusicData musicinfo = null;
            if (m != null) {
                musicinfo = m;
            }
            // A track id with no catalog entry leaves the name text null instead of failing.
            textView.setText(musicinfo != null ? musicinfo.getName() : null);
            lock = MusicPlayerManager.lock;
            // The indicator's animation is started or stopped to match whether the shared player
            // is playing right now.
            if (lock.getPlayer().isPlaying()) {
                getBinding().ivMusicPlaying.setVisibility(View.VISIBLE);
                Drawable drawable = getBinding().ivMusicPlaying.getDrawable();
                if (drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).start();
                }
            }
            else {
                getBinding().ivMusicPlaying.setVisibility(View.GONE);
                Drawable drawable2 = getBinding().ivMusicPlaying.getDrawable();
                if (drawable2 instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable2).stop();
                }
            }
            getBinding().layoutMusicVolume.setVisibility(View.VISIBLE);
            float z = musicVolume.getMusicVolume();
            MediaPlayer player = lock.getPlayer().getMediaPlayer();
            if (player != null) {
                // Applies the stored music volume to both channels of the player, when one exists,
                // so it matches the bar set next.
                player.setVolume(z, z);
            }
            // Bar progress is the volume times 100, e.g. 0.35 gives 35.
            getBinding().sbMusicVolume.setProgress((int) (z * 100F));
            getBinding().sbMusicVolume.setOnSeekBarChangeListener(new MusicVolumeListener(1));
        }
        else {
            Drawable d = getBinding().ivMusicPlaying.getDrawable();
            // The animation is stopped before hiding so it does not keep running on a gone view.
            if (d instanceof AnimationDrawable) {
                ((AnimationDrawable) d).stop();
            }
            getBinding().layoutMusicVolume.setVisibility(View.GONE);
            getBinding().ivMusicPlaying.setVisibility(View.GONE);
            getBinding().tvMusicName.setText(getString(2131952493));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        ConstraintSet constraintSet;

        configuration.getClass();
        super.onConfigurationChanged(configuration);
        // Title is 40sp in landscape and 22sp in any other orientation.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getBinding().tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f);
        }
        else {
            getBinding().tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
        }
        constraintSet = new ConstraintSet();
        // Re-cloning constraints from the layout resource and applying them to layoutContent
        // resets positions for the new configuration.
        constraintSet.clone(this, R.layout.activity_sound_setting);
        constraintSet.applyTo(getBinding().layoutContent);
        // On API 28 and above the decor task is posted, so it runs on a later pass of the main
        // thread after this change is handled.
        if (Build.VERSION.SDK_INT >= 28) {
            Window window = getWindow();
            View decorView = null;
            if (window != null) {
                decorView = window.getDecorView();
            }
            if (decorView != null) {
                decorView.post(new DecorPostTask(7, decorView, this));
            }
        }
        // Margins and music info are reapplied after the constraint reset so they are not lost.
        applyWindowInsets();
        updateMusicInfo();
    }

    @Override
    public final void onDestroy() {
        AnalyticsHolder shared;
        String n;
        String str;
        shared = AnalyticsLogger.instance;
        n = StringUtils.resolve("", "");
        str = this.initialSettings;
        String summary = buildSettingsSummary();
        // Logs the summary captured at start, a separator string and the summary at exit as one
        // value.
        AnalyticsLogger.log(n, BuilderHelper.of(str).append(StringUtils.resolve("", "")).append(summary).toString());
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Refreshes the music row each time the screen resumes, so it matches the current settings
        // and player state.
        updateMusicInfo();
        super.onResume();
    }

    @Override
    public final int getLayoutId() {
        SystemBarDefaults barStyle = SystemBarDefaults.DEFAULT;
        // Applies system bar styles as a side effect before the layout id is returned; both styles
        // use colour 0, which is fully transparent.
        SystemBarsHelper.applySystemBarStyles(this, SystemBarStyle.auto(0, 0, barStyle), SystemBarStyle.auto(0, 0, barStyle));
        return R.layout.activity_sound_setting;
    }

    @Override
    public final void initView() {
        ActivitySetup.setup(this);
        WindowSetup.setup(this);
        AnalyticsHolder shared = AnalyticsLogger.instance;
        String n = StringUtils.resolve("", "");
        // At this point initialSettings still holds the constructor value, since it is assigned
        // only further down.
        String str = this.initialSettings;
        String summary = buildSettingsSummary();
        AnalyticsLogger.log(n, BuilderHelper.of(str).append(StringUtils.resolve("", "")).append(summary).toString());
        getBinding().btnBack.setOnClickListener(new SoundSettingClickListener(this, 0));
        getBinding().layoutMusic.setOnClickListener(new SoundSettingClickListener(this, 1));
        // Controls get their values before their listeners are attached, so this initial setup
        // triggers no change callbacks.
        int i = (int) (VoiceSettings.volume * 100F);
        getBinding().sbVoiceVolume.setProgress(i);
        getBinding().switchVoice.setChecked(!MenuPresenter.isMuted());
        // While muted, the voice tips switch is forced off, disabled and dimmed; otherwise it
        // mirrors the stored tips flag.
        if (MenuPresenter.isMuted()) {
            getBinding().switchVoiceTips.setChecked(false);
            getBinding().switchVoiceTips.setEnabled(false);
            getBinding().switchVoiceTips.setAlpha(0.5F);
        }
        else {
            getBinding().switchVoiceTips.setChecked(ActionSettings.tipsEnabled);
            getBinding().switchVoiceTips.setEnabled(true);
            getBinding().switchVoiceTips.setAlpha(1.0F);
        }
        getBinding().sbVoiceVolume.setOnSeekBarChangeListener(new VolumeSeekListener(this, 1));
        getBinding().switchVoice.setOnCheckedChangeListener(new SoundSwitchListener(this, 0));
        getBinding().switchVoiceTips.setOnCheckedChangeListener(new VoiceTipsSwitchListener());
        getBinding().sbSoundVolume.setProgress((int) (SoundSettings.volume * 100F));
        getBinding().switchSound.setChecked(!SoundSettings.muted);
        getBinding().sbSoundVolume.setOnSeekBarChangeListener(new VolumeSeekListener(this, 0));
        getBinding().switchSound.setOnCheckedChangeListener(new SoundSwitchListener(this, 1));
        CommonUtils.applyDisplayCutoutMode(this);
        CommonUtils.setFullscreenFlag(this, true);
        // Voice and sound groups are enabled or disabled after the listeners are set, each
        // following its own mute flag.
        if (MenuPresenter.isMuted()) {
            disableMusicControls();
        }
        else {
            enableMusicControls();
        }
        if (SoundSettings.muted) {
            disableSoundControls();
        }
        else {
            enableSoundControls();
        }
        // Captured only after all switches are set, so it records the state on entry for the exit
        // log in onDestroy.
        this.initialSettings = buildSettingsSummary();
        updateMusicInfo();
        if (Build.VERSION.SDK_INT >= 28) {
            Window window = getWindow();
            View decorView = null;
            if (window != null) {
                decorView = window.getDecorView();
            }
            if (decorView != null) {
                decorView.post(new DecorPostTask(7, decorView, this));
            }
        }
        applyWindowInsets();
        // Sets the music row arrow drawable after the rest of setup.
        ToolkitUtils.setDrawableResource(getBinding().ivMusicArrow, R.drawable.icon_general_rchevron_w);
    }
}
