/*
 * Function0 whose invoke result depends only on the fixed kind code. Each supported code returns a
 * value, logs and returns Unit, or throws. The values include a loaded data source, a billing
 * instance, a music-app list, a SoundPool, copies of the daily card order and status, a Compose
 * state and lists of guide fragments. Codes with no branch return null. Every call builds its
 * value afresh, except where a branch returns a shared instance such as Unit or the billing
 * instance.
 */
package unnamed;

import android.app.dly.model.DailyCardConfig;
import android.media.AudioAttributes;
import android.media.SoundPool;
import androidx.compose.runtime.SnapshotStateKt;

import com.zaldadex.music_lib.ui.MusicSettingActivity;
import com.zaldadex.workout.framework.feature.me.LanguageSetActivity;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daily.MyDailySettingActivity;
import evbevex.workoutplanner.weightloss.feature.guide.Guide3Fragment;
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideActivity;
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideActivityV2;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
    /**
     * Selects the branch in invoke; it is set once at construction and never changes.
     */
    public final int kind;

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * The owner argument is not stored, so only kind affects behaviour.
     */
    public SwitchSupplier(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Codes 2 to 10, negative codes and codes above 25 fall through to default and yield null.
        switch (this.kind) {
            case 0:
            case 1:
                return Unit.INSTANCE;
            case 11:
                // Kind 11 throws on every call and never returns a value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 12: {
                KProperty[] properties = MainActivity.delegatedProperties;
                // When logging is enabled, an event is logged on every call; the second event
                // below depends only on the stored preference flag.
                if (ActionSettings.loggingEnabled) {
                    AnalyticsHolder analytics = AnalyticsLogger.HOLDER;
                    AnalyticsLogger.logEvent(StringUtils.resolve("", ""), "key_index_".concat(StringUtils.resolve("", "")), StringUtils.resolve("", ""));
                }
                AppPreferences preferences = AppPreferences.INSTANCE;
                preferences.getClass();
                PreferenceDelegate flag = AppPreferences.pendingLogFlag;
                KProperty[] preferenceProperties = AppPreferences.delegatedProperties;
                // The flag at property index 8 is cleared before logging, so this event is sent
                // only while the flag is still true; later calls read false and skip it.
                if ((Boolean) flag.getValue(preferences, preferenceProperties[8])) {
                    flag.setValue(preferences, preferenceProperties[8], Boolean.FALSE);
                    AnalyticsHolder analytics2 = AnalyticsLogger.HOLDER;
                    AnalyticsLogger.logEvent(StringUtils.resolve("", ""), "key_index_".concat(StringUtils.resolve("", "")), StringUtils.resolve("", ""));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return MainDataSource.INSTANCE.load();
            }
            case 14: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return BillingManager.getInstance();
            }
            case 15:
                return new AdHolder();
            case 16:
                MusicSettingActivity.Companion.getClass();
                // Three fixed entries with ids 1 to 3, each given an icon, a package name and a
                // label, in that list order.
                return AdDialogBuilder.listOf(new MusicAppItem[]{new MusicAppItem(1, R.drawable.icon_music_spotify, "com.spotify.music", "Spotify"), new MusicAppItem(2, R.drawable.icon_music_musicplayer, "musicplayer.musicapps.music.mp3player", "Music Player"), new MusicAppItem(3, R.drawable.icon_music_pandora, "com.pandora.android", "Pandora")});
            case 17:
                // Allows at most five simultaneous streams; usage 1 and content type 2 are the
                // AudioAttributes constants for media usage and music content.
                return new SoundPool.Builder().setMaxStreams(5).setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build()).build();
            case 18: {
                KProperty[] properties = MyDailySettingActivity.DELEGATED_PROPERTIES;
                // Kind 18 always yields true.
                return Boolean.TRUE;
            }
            case 19: {
                KProperty[] properties = MyDailySettingActivity.DELEGATED_PROPERTIES;
                // Copies the loaded order into a new ArrayList, so callers can modify the result
                // without changing the source collection; kind 21 builds the same copy.
                return new ArrayList((Collection) DailyCardConfig.loadCardOrder());
            }
            case 20: {
                KProperty[] properties = MyDailySettingActivity.DELEGATED_PROPERTIES;
                // Returns a new HashMap copy of the card status map; kind 22 builds the same copy.
                return new HashMap(DailyCardConfig.loadCardStatus());
            }
            case 21: {
                KProperty[] properties = MyDailySettingActivity.DELEGATED_PROPERTIES;
                return new ArrayList((Collection) DailyCardConfig.loadCardOrder());
            }
            case 22: {
                return new HashMap(DailyCardConfig.loadCardStatus());
            }
            case 23: {
                // New Compose state that starts at null; structural equality means writing a value
                // equal to the current one is not treated as a change.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 24: {
                // Five guide pages in list order, created fresh on each call; kinds 24 and 25
                // differ only in the first and fourth fragments.
                return AdDialogBuilder.listOf(new BaseGuideFragment[]{new ChoiceGuideFragment(), new GoalSelectionFragment(), new LevelGuideFragment(), new Guide3Fragment(), new SettingsGuideFragment()});
            }
            case 25: {
                return AdDialogBuilder.listOf(new BaseGuideFragment[]{new GuideFragment(), new GoalSelectionFragment(), new LevelGuideFragment(), new GuideStepThreeFragment(), new SettingsGuideFragment()});
            }
            default:
                return null;
        }
    }
}
