package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.feature.guide.BodyPartSelectView;

// Views that BindingFactory 3 looks up.
public final class GuideStepBinding implements ViewBinding {
    public final BodyPartSelectView bodyPartSelectView;

    public GuideStepBinding(BodyPartSelectView bodyPartSelectView) {
        this.bodyPartSelectView = bodyPartSelectView;
    }

    @Override
    public final View getRoot() {
        return bodyPartSelectView;
    }
}
