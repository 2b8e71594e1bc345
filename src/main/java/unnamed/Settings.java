package unnamed;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.PreferencesProviderKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The music settings, kept in preferences by kotpref: properties[0] music on, [1] its volume,
 * [2] the selected track ("" when none), [3] a track that waits for its download.
 */
public final class Settings extends KotprefModel {
    public static final Settings INSTANCE = new Settings();
    public static final Settings instance = INSTANCE;

    public static final KProperty[] properties = {
            new MutablePropertyReference1Impl(Settings.class, "musicEnabled", "getMusicEnabled()Z", 0),
            new MutablePropertyReference1Impl(Settings.class, "volume", "getVolume()F", 0),
            new MutablePropertyReference1Impl(Settings.class, "selectedMusic", "getSelectedMusic()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(Settings.class, "pendingMusic", "getPendingMusic()Ljava/lang/String;", 0)};
    public static final KProperty[] delegatedProperties = properties;

    public static final ReadWriteProperty musicEnabledDelegate = INSTANCE.booleanPref(false, "music_enabled", false);
    public static final ReadWriteProperty soundDelegate = musicEnabledDelegate;
    public static final ReadWriteProperty volumeDelegate = INSTANCE.floatPref(0.5f, "music_volume", false);
    public static final ReadWriteProperty selectedMusicDelegate = INSTANCE.stringPref("", "selected_music", false);
    public static final ReadWriteProperty pendingMusicDelegate = INSTANCE.stringPref("", "pending_music", false);

    private Settings() {
        super(() -> AppHolder.app, PreferencesProviderKt.defaultPreferenceProvider());
    }

    @Override
    public String getKotprefName() {
        return "music_settings";
    }

    public boolean isMusicEnabled() {
        return (Boolean) musicEnabledDelegate.getValue(this, properties[0]);
    }

    public boolean isEnabled() {
        return isMusicEnabled();
    }

    public boolean isMusicOn() {
        return isMusicEnabled();
    }

    public float getVolume() {
        return (Float) volumeDelegate.getValue(this, properties[1]);
    }

    public float getMusicVolume() {
        return getVolume();
    }

    public String getSelectedMusic() {
        return (String) selectedMusicDelegate.getValue(this, properties[2]);
    }

    public String getMusicId() {
        return getSelectedMusic();
    }

    public void setPendingMusic(String music) {
        pendingMusicDelegate.setValue(this, properties[3], music);
    }
}
