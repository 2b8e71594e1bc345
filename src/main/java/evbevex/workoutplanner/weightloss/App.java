package evbevex.workoutplanner.weightloss;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.core.content.ResConfig;
import androidx.core.content.ResConfigKt;
import androidx.core.net.downloader.ActionDownloaderConfigKt;
import androidx.room.Room;

import com.chibatching.kotpref.Kotpref;
import com.chibatching.kotpref.gsonpref.KotprefGsonExtentionsKt;
import com.google.gson.Gson;
import com.zaldadex.workout.framework.db.FineAdjustmentDatabase;

import unnamed.ActivityTracker;
import unnamed.AppDiffWorkoutRepository;
import unnamed.AppHolder;
import unnamed.CoroutineBuilders;
import unnamed.LocaleUtil;
import unnamed.SoundSettings;
import unnamed.VoiceSettings;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.app = this;
        AppHolder.instance = this;
        // the lifecycle log and the current screen
        registerActivityLifecycleCallbacks(ActivityTracker.LOGGER);
        registerActivityLifecycleCallbacks(new ActivityTracker(1));
        // the preference models (kotpref, some with gson fields) read through these
        Kotpref.INSTANCE.init(this);
        KotprefGsonExtentionsKt.setGson(Kotpref.INSTANCE, new Gson());
        // data: exercise resources from the assets, downloads through OkDownload
        ResConfigKt.initActionRes(this, config -> {
            ResConfig.setActionDownloadMappingFileName("mapping.json");
            return kotlin.Unit.INSTANCE;
        });
        ActionDownloaderConfigKt.initActionDownloader(this, 30, 10);
        // the difficulty screens' plan data: the app's own workout and plan loaders
        CoroutineBuilders.workoutRepository = AppDiffWorkoutRepository.INSTANCE;
        CoroutineBuilders.config = CoroutineBuilders.workoutPlan = AppDiffWorkoutRepository.INSTANCE;
        // the sound effects' switch and the sound and voice volumes as the settings stored them
        SharedPreferences ttsPrefs = getSharedPreferences("tts_sp", MODE_PRIVATE);
        SoundSettings.enabled = !ttsPrefs.getBoolean("sound_mute", false);
        SoundSettings.volume = ttsPrefs.getFloat("sound_effect_volume", 1.0f);
        VoiceSettings.volume = ttsPrefs.getFloat("tts_voice_volume", 1.0f);
        SoundSettings.apply();
        // the workouts' fine adjustments (the fine-adjust preview saves them)
        LocaleUtil.fineAdjustmentDao = Room.databaseBuilder(this, FineAdjustmentDatabase.class, "fine_adjustment.db").build().fineAdjustmentDao();
    }
}
