package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.FirstReminderPicker;

// Views that ViewBinderFactory 19 looks up.
public final class FirstReminderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView backButton;
    public final View divider;
    public final ConstraintLayout card;
    public final FirstReminderPicker timePicker;
    public final AppCompatTextView confirmButton;
    public final View contentView;
    // FragmentBackCallback 23 reads the faded content view as contentLayout (alpha 1 = shown; hideContent fades contentView).
    public final View contentLayout;

    public FirstReminderBinding(ConstraintLayout root, AppCompatTextView backButton, View divider, ConstraintLayout card, FirstReminderPicker timePicker, AppCompatTextView confirmButton, View contentView) {
        this.root = root;
        this.backButton = backButton;
        this.divider = divider;
        this.card = card;
        this.timePicker = timePicker;
        this.confirmButton = confirmButton;
        this.contentView = contentView;
        this.contentLayout = contentView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
