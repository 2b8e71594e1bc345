package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.guide.BodyPartSelectView;

// Views that BindingFactory 3 looks up.
public final class GuideStepBinding implements ViewBinding {
    public final BodyPartSelectView bodyPartSelectView;

    public GuideStepBinding(BodyPartSelectView bodyPartSelectView) {
        this.bodyPartSelectView = bodyPartSelectView;
    }

    /** The guide's body-part page (layout_guide_3_v2): its picker. */
    public static GuideStepBinding bind(View view) {
        return new GuideStepBinding(view.findViewById(R.id.body_part_select_view));
    }

    @Override
    public final View getRoot() {
        return bodyPartSelectView;
    }
}
