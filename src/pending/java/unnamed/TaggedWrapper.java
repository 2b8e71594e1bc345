package unnamed;

import android.content.Context;
import android.content.Intent;
import com.zaldadex.music_lib.ui.MusicSettingActivity;
import evbevex.workoutplanner.weightloss.feature.me.WorkoutSettingsActivity;
import android.os.Build;
import android.view.View;

public final class TaggedWrapper implements SelectionListener {
    public final int kind;
    public Object target;

    public TaggedWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void onClose() {
    }

    public void openMusicSettings() {
        AnalyticsHolder settings = AnalyticsLogger.holder;
        AnalyticsLogger.log(TextHelper.join("", ""), TextHelper.join("", ""));

        WorkoutSettingsActivity activity = (WorkoutSettingsActivity) this.target;
        Integer modeIndex = activity.getModeIndex();

        Intent intent = new Intent((Context) activity, MusicSettingActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra("arg_workout_setting_from", modeIndex);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
