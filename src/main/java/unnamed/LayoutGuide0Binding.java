package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;

/** The views of the guide's gender page (layout_guide_0, ChoiceGuideFragment): two choices with circle, icon, label and check. */
public final class LayoutGuide0Binding implements ViewBinding {
    private final View root;
    public final ImageView firstCircle;
    public final ImageView firstIcon;
    public final TextView firstLabel;
    public final View firstCheck;
    public final ImageView secondCircle;
    public final ImageView secondIcon;
    public final TextView secondLabel;
    public final View secondCheck;

    private LayoutGuide0Binding(View root) {
        this.root = root;
        firstCircle = root.findViewById(R.id.first_circle);
        firstIcon = root.findViewById(R.id.first_icon);
        firstLabel = root.findViewById(R.id.first_label);
        firstCheck = root.findViewById(R.id.first_check);
        secondCircle = root.findViewById(R.id.second_circle);
        secondIcon = root.findViewById(R.id.second_icon);
        secondLabel = root.findViewById(R.id.second_label);
        secondCheck = root.findViewById(R.id.second_check);
    }

    public static LayoutGuide0Binding bind(View root) {
        return new LayoutGuide0Binding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
