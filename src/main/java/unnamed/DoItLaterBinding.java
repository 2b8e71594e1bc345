package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory 0 looks up.
public final class DoItLaterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Layer doItLaterLayer;
    public final ImageView ivArm;
    public final AppCompatTextView tvEncourage;
    public final TextView tvExerciseLeft;
    public final AppCompatTextView tvKeepExercising;
    public final AppCompatTextView tvReStartExercise;

    public DoItLaterBinding(ConstraintLayout root, Layer doItLaterLayer, ImageView ivArm, AppCompatTextView tvEncourage, TextView tvExerciseLeft, AppCompatTextView tvKeepExercising, AppCompatTextView tvReStartExercise) {
        this.root = root;
        this.doItLaterLayer = doItLaterLayer;
        this.ivArm = ivArm;
        this.tvEncourage = tvEncourage;
        this.tvExerciseLeft = tvExerciseLeft;
        this.tvKeepExercising = tvKeepExercising;
        this.tvReStartExercise = tvReStartExercise;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
