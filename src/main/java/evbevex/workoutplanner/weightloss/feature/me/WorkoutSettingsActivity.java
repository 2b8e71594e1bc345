/*
 * Builds the workout settings screen as grouped rows inside a ContainerView and logs how the audio
 * settings changed while the screen was open. initViews assembles the coach, rest-time, optional
 * full-screen and audio groups, styles the container, then stores a summary from
 * buildSettingsSummary. onDestroy builds a second summary and logs both together, so initViews
 * must run first for the "before" half to hold anything. onResume logs the page mode, aligns the
 * playback controller with the music setting and posts follow-up work to the main thread. On
 * tablets, each section gets extra margins and the container gets side padding.
 */
package evbevex.workoutplanner.weightloss.feature.me;

import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import com.cytevex.widget.setting.view.ContainerView;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;

import kotlin.reflect.KProperty;

import unnamed.VoiceVolumeCallback;
import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.MusicVolumeCallback;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.AppLocale;
import unnamed.Assertions;
import unnamed.BillingManager;
import unnamed.CoachModel;
import unnamed.ContainerBinding;
import unnamed.DailyBindingPropertyRef;
import unnamed.FeatureFlags;
import unnamed.FontLoader;
import unnamed.HealthDataHelper;
import unnamed.SignatureChecker2;
import unnamed.ItemClickAction;
import unnamed.MenuPresenter;
import unnamed.MultiTypeHolder2;
import unnamed.PlaybackController;
import unnamed.Settings;
import unnamed.SettingsClickHandler;
import unnamed.SettingsGroup;
import unnamed.SettingsRunnable;
import unnamed.SignatureVerifier2;
import unnamed.SoundCache;
import unnamed.SoundSettings;
import unnamed.StringBuilders;
import unnamed.StringUtils;
import unnamed.SwitchSettingItem;
import unnamed.TaskInvoker;
import unnamed.TextJoiner;
import unnamed.TextSettingItem;
import unnamed.TrackerFactory;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;
import unnamed.VoiceSettingItem;
import unnamed.VoiceSettings;
import unnamed.VolumeTarget;
import unnamed.WorkoutPrefs;

public final class WorkoutSettingsActivity extends AdActivityHost {
   /**
    * Property reference that getBinding passes to the binding delegate; it is the only entry and
    * is always read at index 0.
    */
   public static final KProperty[] delegates = {new DailyBindingPropertyRef(WorkoutSettingsActivity.class, StringUtils.decode("", ""),
           StringUtils.decode("",
           ""))};
   public PlaybackController pageController;
   /**
    * Supplies the ContainerBinding for this activity and is read only through getBinding.
    */
   public final ViewBindingDelegate binding = new ViewBindingDelegate(0, new ViewBinderFactory(1, 29));
   /**
    * Audio summary captured at the end of initViews; until then it is empty, and onDestroy would
    * log an empty "before" part.
    */
   public String settingsSummary = "";
   /**
    * Holds the page mode read by getModeIndex; onResume treats value 1 as one mode and any other
    * value as the other.
    */
   public final AnalyticsHolder modeIndex;
   /**
    * Holds the AnalyticsTracker that onResume passes to AnalyticsLogger.track.
    */
   public final AnalyticsHolder eventSink;

   public WorkoutSettingsActivity() {
      TaskInvoker invoker = new TaskInvoker(this, 29);
      this.modeIndex = new AnalyticsHolder(invoker);
      TrackerFactory trackerFactory = new TrackerFactory(1);
      this.eventSink = new AnalyticsHolder(trackerFactory);
   }

   /**
    * Joins one label for the sound-effect muted flag and one for the voice muted state, so two
    * calls give different strings only when either mute state changed between them.
    */
   public static String buildSettingsSummary() {
      String voiceState = !MenuPresenter.isMuted() ? StringUtils.decode("", "") : StringUtils.decode("", "");
      return TextJoiner.join("", "", !SoundSettings.muted ? StringUtils.decode("", "") : StringUtils.decode("", ""), StringBuilders.builderOf(voiceState).toString());
   }

   @Override
   public final void setupToolbar() {
      BillingManager.fitStatusBar(124, this.getBinding().root);
      String title = this.getString(2131953084);
      // Upper-cases with the app's chosen locale rather than the device default, so the title
      // follows the in-app language.
      String upperTitle = title.toUpperCase(AppLocale.locale);
      Toolbar toolbar = this.getToolbar();
      if (toolbar != null) {
         toolbar.setTitle(upperTitle);
      }

      // The toolbar is re-read and null-checked before each styling step; a layout without one
      // skips the styling but still reaches initToolbarNavigation.
      toolbar = this.getToolbar();
      if (toolbar != null) {
         Assertions.applyTitleStyle(toolbar);
      }

      toolbar = this.getToolbar();
      if (toolbar != null) {
         FeatureFlags.applyNavigationIcon(toolbar);
      }

      this.initToolbarNavigation();
   }

   public final ContainerBinding getBinding() {
      KProperty property = delegates[0];
      return (ContainerBinding)this.binding.getValue(this, property);
   }

   public final int getModeIndex() {
      // Unboxes whatever Number the holder yields; a value that is not a Number would fail the
      // cast.
      return ((Number)this.modeIndex.getValue()).intValue();
   }

   // Maps the rest-time adjustment to its label
   public final String getRestTimeLabel() {
      // Only the five steps -10, -5, 0, 5 and 10 have their own label, at indexes 0 to 4 of the
      // string array, so the array needs at least five entries. Any other value falls back to
      // index 2, the same label as 0. For example, an adjustment of 5 shows labels[3], and 7 shows
      // labels[2].
      int rest = WorkoutPrefs.INSTANCE.getRestTimeAdjust();
      String[] labels = this.getResources().getStringArray(2130903065);
      String label;
      switch(rest) {
      case -10:
         label = labels[0];
         break;
      case -5:
         label = labels[1];
         break;
      case 0:
         label = labels[2];
         break;
      case 5:
         label = labels[3];
         break;
      case 10:
         label = labels[4];
         break;
      default:
         label = labels[2];
      }

      return label;
   }

   @Override
   public final void onDestroy() {
      // After super, logs the summary from initViews, a separator and a freshly built summary in
      // one event, so a mute change made here shows as two differing halves.
      super.onDestroy();
      String event = StringUtils.decode("", "");
      String before = this.settingsSummary;
      String after = buildSettingsSummary();
      AnalyticsLogger.log(event, StringBuilders.builderOf(before).append(StringUtils.decode("", "")).append(after).toString());
   }

   @Override
   public final void onResume() {
      super.onResume();
      String event = StringUtils.decode("", "");
      // Mode 1 selects one label and every other mode the other; the tracked event below repeats
      // the same split.
      AnalyticsLogger.log(event, this.getModeIndex() == 1 ? StringUtils.decode("", "") : StringUtils.decode("", ""));
      AnalyticsTracker tracker = (AnalyticsTracker)this.eventSink.getValue();
      String trackEvent = StringUtils.decode("", "");
      AnalyticsLogger.track(tracker, trackEvent, null, this.getModeIndex() == 1 ? StringUtils.decode("", "") : StringUtils.decode("", ""), 12);
      PlaybackController controller = this.pageController;
      if (controller != null) {
         // Re-syncs the controller's enabled state with the music setting whenever the screen
         // comes back to the foreground; skipped while no controller is assigned.
         PlaybackController.setEnabled(controller, Settings.INSTANCE.isEnabled());
      }

      // Posting to the main looper runs this step after onResume has returned, not inside it.
      new Handler(Looper.getMainLooper()).post(new SettingsRunnable(this, 0));
   }

   @Override
   public final int getLayoutId() {
      BillingManager.configureWindow(this, false, 6);
      return R.layout.activity_workout_settings;
   }

   @Override
   public final void initViews() {
      SignatureVerifier2.verify(this);
      SignatureChecker2.verifySignature(this);
      // Preloads the raw sound with priority 1 and stores its SoundPool id under key 0 in the
      // shared cache, so later playback can use the id without loading again.
      SoundCache.soundIds.put(0, ((SoundPool)SoundCache.soundPool.getValue()).load(this, R.raw.td_di, 1));

      ArrayList sections = new ArrayList<>();
      SettingsGroup coachSection = new SettingsGroup();
      coachSection.showDividers = true;
      coachSection.rowViewFactory = new SettingsClickHandler(this, 0);
      CoachModel coachItem = new CoachModel(R.id.me_workout_coach_gender);
      // The subtitle starts empty and is replaced on the next line by the coach gender name.
      coachItem.subtitle = "";
      coachItem.subtitle = ItemClickAction.getCoachGenderName(this);
      coachItem.clickListener = new ItemClickAction(26, this, coachItem);
      coachSection.addItem(coachItem);
      sections.add(coachSection);

      SettingsGroup restSection = new SettingsGroup();
      restSection.showDividers = true;
      TextSettingItem restItem = new TextSettingItem(R.id.me_workout_rest_time);
      restItem.titleRes = 2131952639;
      // The right-hand text comes from getRestTimeLabel, so it shows the stored adjustment as it
      // is when the screen is built.
      restItem.rightText = this.getRestTimeLabel();
      restItem.iconRes = R.drawable.ic_general_edit;
      restItem.iconSize = HealthDataHelper.dpToPx(this, 16.0F);
      restItem.clickListener = new SettingsClickHandler(this, 1);
      restSection.addItem(restItem);
      sections.add(restSection);
      AnalyticsLogger.log(StringUtils.decode("", ""), "");

      // The full-screen switch is left out only on tablets running API 36 or later; phones get it,
      // and so do tablets on older releases.
      if (Build.VERSION.SDK_INT < 36 || !AdConfig2.isTablet(this)) {
         SettingsGroup fullScreenSection = new SettingsGroup();
         fullScreenSection.showDividers = true;
         SwitchSettingItem fullScreenItem = new SwitchSettingItem(R.id.me_workout_full_screen);
         fullScreenItem.titleRes = 2131951694;
         fullScreenItem.checked = WorkoutPrefs.INSTANCE.isFullScreen();
         fullScreenItem.clickListener = new SettingsClickHandler(this, 2);
         fullScreenSection.addItem(fullScreenItem);
         sections.add(fullScreenSection);
      }

      VoiceSettingItem voiceItem = new VoiceSettingItem(R.id.me_workout_voice_guide);
      voiceItem.title = "";
      voiceItem.subtitle = "";
      // These defaults are overwritten from the stored voice settings below, so only the later
      // values reach the row.
      voiceItem.volume = 1.0F;
      voiceItem.checked = true;
      voiceItem.enabled = true;
      voiceItem.title = this.getString(2131952797);
      voiceItem.subtitle = this.getString(2131951894);
      voiceItem.volume = VoiceSettings.volume;
      // Enabled follows the voice mute state, while checked follows the separate voice-guide
      // preference.
      voiceItem.enabled = !MenuPresenter.isMuted();
      voiceItem.checked = WorkoutPrefs.INSTANCE.isVoiceEnabled();
      voiceItem.onChange = new VoiceVolumeCallback(voiceItem);

      VolumeTarget soundItem = new VolumeTarget(R.id.me_workout_sound_effect);
      soundItem.title = this.getString(2131952732);
      soundItem.volume = SoundSettings.volume;
      soundItem.enabled = !SoundSettings.muted;
      soundItem.onChange = new MultiTypeHolder2(25, this, soundItem, false);

      VolumeTarget musicItem = new VolumeTarget(R.id.me_workout_music);
      musicItem.title = this.getString(2131952454);
      Settings musicSettings = Settings.INSTANCE;
      musicItem.volume = musicSettings.getVolume();
      musicItem.enabled = musicSettings.isEnabled();
      musicItem.onChange = new MusicVolumeCallback(musicItem);
      // View.post queues this step on the UI thread for when the container is attached, so it runs
      // after initViews finishes.
      this.getBinding().containerView.post(new SettingsRunnable(this, 1));

      SettingsGroup audioSection = new SettingsGroup();
      audioSection.showDividers = true;
      audioSection.hasBackground = true;
      audioSection.rowViewFactory = new SettingsClickHandler(this, 3);
      // Rows appear in the order added: music, voice guide, then sound effects.
      audioSection.addItem(musicItem);
      audioSection.addItem(voiceItem);
      audioSection.addItem(soundItem);
      sections.add(audioSection);
      // Background and paddings are set after the group is added to the list; this still takes
      // effect because the list holds the same group object.
      audioSection.backgroundRes = R.color.white_10;
      audioSection.paddingTop = 28;
      audioSection.bottomPadding = 28;
      // On tablets every group in the list gets a margin of 12, including the full-screen group
      // when it is present.
      if (AdConfig2.isTablet(this)) {
         int size = sections.size();
         int index = 0;
         while (index < size) {
            Object section = sections.get(index);
            index++;
            ((SettingsGroup)section).margin = 12;
         }
      }

      ContainerView containerView = this.getBinding().containerView;
      containerView.rows = sections;
      containerView.rowListener = null;
      Typeface title = FontLoader.getFont(R.font.montserrat_bold, this);
      Typeface regular = FontLoader.getFont(R.font.montserrat_regular, this);
      // Under a Russian locale the right-hand text uses the system default typeface instead of the
      // regular font.
      Typeface rightText = AppHelper.isRussianLocale() ? Typeface.DEFAULT : regular;
      this.getBinding().containerView.setTitleStyle(title);
      this.getBinding().containerView.setTitleSize(16);
      this.getBinding().containerView.setSubTitleStyle(title);
      this.getBinding().containerView.setRightTextStyle(rightText);
      this.getBinding().containerView.setRightTextSize(14);
      this.getBinding().containerView.setTitleColor(R.color.white);
      this.getBinding().containerView.setRightTextColor(R.color.gray_ccc);
      // rebuild comes after the rows and every style are assigned, so it works from the final
      // configuration.
      this.getBinding().containerView.rebuild();
      AnalyticsLogger.log(StringUtils.decode("", ""), "");
      // Taken after the rows are built; this is the "before" half that onDestroy logs.
      this.settingsSummary = buildSettingsSummary();
      if (!AdConfig2.isTablet(this)) {
         return;
      }

      // Keeps the container's top and bottom padding and replaces only the left and right padding
      // with the shared side padding.
      int padding = AdConfig2.getSidePadding(this);
      View container = this.getBinding().containerView;
      container.setPadding(padding, container.getPaddingTop(), padding, container.getPaddingBottom());
   }
}
