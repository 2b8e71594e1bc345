package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that BindingCreator 9 looks up.
public final class CoachBinding implements ViewBinding {
    public final ConstraintLayout rlRoot;
    public final ImageView btnCancel;
    public final RecyclerView rvExercises;
    public final TextView llHeader;
    public final TextView btnContinue;
    public final TextView llButton;
    public final FrameLayout viewStatusBar;

    public CoachBinding(ConstraintLayout rlRoot, ImageView btnCancel, RecyclerView rvExercises, TextView llHeader, TextView btnContinue, TextView llButton, FrameLayout viewStatusBar) {
        this.rlRoot = rlRoot;
        this.btnCancel = btnCancel;
        this.rvExercises = rvExercises;
        this.llHeader = llHeader;
        this.btnContinue = btnContinue;
        this.llButton = llButton;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    public final View getRoot() {
        return rlRoot;
    }
}
