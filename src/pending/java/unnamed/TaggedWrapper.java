package unnamed;

import android.content.Context;
import android.content.Intent;
import com.zaldadex.music_lib.ui.MusicSettingActivity;
import evbevex.workoutplanner.weightloss.feature.me.WorkoutSettingsActivity;
import android.os.Build;
import android.view.View;

public final class TaggedWrapper {
    public final int kind;
    public Object target;

    public TaggedWrapper(View view) {
        this.kind = 18;
        if (Build.VERSION.SDK_INT >= 30) {
            int n = 11;
            ImeVisibilityHelper imeVisibilityHelper = new ImeVisibilityHelper(view, n);
            imeVisibilityHelper.view = view;
            this.target = imeVisibilityHelper;
        } else {
            this.target = new LegacyImeHelper(view, 11);
        }
    }

    public TaggedWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void seekTo(double position) {
        ((InterstitialController) this.target).handleProgress(position);
    }

    public void onClose() {
    }

    public void resume() {
        ((InterstitialController) this.target).onResume();
    }

    public void openMusicSettings() {
        AnalyticsHolder settings = AnalyticsLogger.holder;
        AnalyticsLogger.log(TextHelper.join("", ""), TextHelper.join("", ""));

        AppMiscHelper musicHelper = MusicSettingActivity.companionHelper;
        WorkoutSettingsActivity activity = (WorkoutSettingsActivity) this.target;
        Integer modeIndex = activity.getModeIndex();
        musicHelper.getClass();

        Intent intent = new Intent((Context) activity, MusicSettingActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra("arg_workout_setting_from", modeIndex);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
