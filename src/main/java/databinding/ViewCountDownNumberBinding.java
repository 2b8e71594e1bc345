package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import evbevex.workoutplanner.weightloss.R;

/** The views of layout view_count_down_number: one flip-clock digit (upper and lower halves, front and back). */
public final class ViewCountDownNumberBinding {
    public final View root;
    public final FrameLayout flLowerFrontBg;
    public final FrameLayout flUpperFrontBg;
    public final TextView tvLowerFrontText;
    public final TextView tvUpperFrontText;
    public final TextView tvLowerText;
    public final TextView tvUpperText;

    private ViewCountDownNumberBinding(View root) {
        this.root = root;
        flLowerFrontBg = root.findViewById(R.id.fl_lower_front_bg);
        flUpperFrontBg = root.findViewById(R.id.fl_upper_front_bg);
        tvLowerFrontText = root.findViewById(R.id.tv_lower_front_text);
        tvUpperFrontText = root.findViewById(R.id.tv_upper_front_text);
        tvLowerText = root.findViewById(R.id.tv_lower_text);
        tvUpperText = root.findViewById(R.id.tv_upper_text);
    }

    public static ViewCountDownNumberBinding bind(View root) {
        return new ViewCountDownNumberBinding(root);
    }
}
