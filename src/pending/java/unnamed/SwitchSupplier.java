package unnamed;

import android.app.dly.model.DailyCardConfig;

import com.zaldadex.music_lib.ui.MusicSettingActivity;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daily.MyDailySettingActivity;
import evbevex.workoutplanner.weightloss.feature.guide.Guide3Fragment;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
    public final int kind;

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }

    public SwitchSupplier(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12: {
                KProperty[] properties = MainActivity.delegatedProperties;
                if (ActionSettings.loggingEnabled) {
                    AnalyticsHolder analytics = AnalyticsLogger.HOLDER;
                    AnalyticsLogger.logEvent(StringUtils.resolve("", ""), "key_index_".concat(StringUtils.resolve("", "")), StringUtils.resolve("", ""));
                }
                AppPreferences preferences = AppPreferences.INSTANCE;
                preferences.getClass();
                PreferenceDelegate flag = AppPreferences.pendingLogFlag;
                KProperty[] preferenceProperties = AppPreferences.delegatedProperties;
                if ((Boolean) flag.getValue(preferences, preferenceProperties[8])) {
                    flag.setValue(preferences, preferenceProperties[8], Boolean.FALSE);
                    AnalyticsHolder analytics2 = AnalyticsLogger.HOLDER;
                    AnalyticsLogger.logEvent(StringUtils.resolve("", ""), "key_index_".concat(StringUtils.resolve("", "")), StringUtils.resolve("", ""));
                }
                return Unit.INSTANCE;
            }
            case 15:
                return new AdHolder();
            case 16:
                MusicSettingActivity.Companion.getClass();
                return AdDialogBuilder.listOf(new MusicAppItem[]{new MusicAppItem(1, R.drawable.icon_music_spotify, "com.spotify.music", "Spotify"), new MusicAppItem(2, R.drawable.icon_music_musicplayer, "musicplayer.musicapps.music.mp3player", "Music Player"), new MusicAppItem(3, R.drawable.icon_music_pandora, "com.pandora.android", "Pandora")});
            case 18: {
                KProperty[] properties = MyDailySettingActivity.DELEGATED_PROPERTIES;
                return Boolean.TRUE;
            }
            case 19: {
                KProperty[] properties = MyDailySettingActivity.DELEGATED_PROPERTIES;
                return new ArrayList((Collection) DailyCardConfig.loadCardOrder());
            }
            case 20: {
                KProperty[] properties = MyDailySettingActivity.DELEGATED_PROPERTIES;
                return new HashMap(DailyCardConfig.loadCardStatus());
            }
            case 21: {
                KProperty[] properties = MyDailySettingActivity.DELEGATED_PROPERTIES;
                return new ArrayList((Collection) DailyCardConfig.loadCardOrder());
            }
            case 22: {
                return new HashMap(DailyCardConfig.loadCardStatus());
            }
            case 24: {
                return AdDialogBuilder.listOf(new BaseGuideFragment[]{new GuideFirstFragment(), new GuideSecondFragment(), new GuideThirdFragment(), new Guide3Fragment(), new GuideLastFragment()});
            }
            case 25: {
                return AdDialogBuilder.listOf(new BaseGuideFragment[]{new GuideFirstV2Fragment(), new GuideSecondV2Fragment(), new GuideThirdFragment(), new GuideFourthV2Fragment(), new GuideLastFragment()});
            }
            default:
                return null;
        }
    }
}
