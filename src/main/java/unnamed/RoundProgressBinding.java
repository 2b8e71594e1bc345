package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.MyRoundProgressBar;

// Views that BindingFactory createRoundProgressBinding, ViewBinderFactory 5 looks up.
public final class RoundProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MyRoundProgressBar progressView;
    public final TextView actionButton;
    public final TextView titleView;

    public RoundProgressBinding(ConstraintLayout rootView, MyRoundProgressBar progressView, TextView actionButton, TextView titleView) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
