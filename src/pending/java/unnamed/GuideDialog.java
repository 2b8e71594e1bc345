package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import evbevex.workoutplanner.weightloss.R;

/**
 * The discover workout's unlock choice (ActionDispatcher 10): watch a video to unlock the workout; the answer goes to
 * the screen's callback (HolderBase 18: it shows the loading while the rewarded video is fetched).
 */
public final class GuideDialog extends androidx.appcompat.app.AppCompatDialog implements RateDialog {
    public final Activity activity;
    public final HolderBase callback;

    public GuideDialog(Activity activity, HolderBase callback) {
        super(activity, 0);
        this.activity = activity;
        this.callback = callback;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(activity);
        message.setText(R.string.instr_unlock_message);
        content.addView(message);
        Button watch = new Button(activity);
        watch.setText(R.string.instr_unlock_watch);
        watch.setOnClickListener(v -> {
            dismiss();
            callback.showLoadingDialog("");
        });
        content.addView(watch);
        setContentView(content);
    }
}
