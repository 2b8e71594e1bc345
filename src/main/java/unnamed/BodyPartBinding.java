package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.feature.guide.BodyPartSelectView;

// Views that ViewBindingFactory 16 looks up.
public final class BodyPartBinding implements ViewBinding {
    public final BodyPartSelectView bodyPartSelectView;

    public BodyPartBinding(BodyPartSelectView bodyPartSelectView) {
        this.bodyPartSelectView = bodyPartSelectView;
    }

    @Override
    public final View getRoot() {
        return bodyPartSelectView;
    }
}
