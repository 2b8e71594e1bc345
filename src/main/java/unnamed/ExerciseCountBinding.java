package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that BindingCreator 24 looks up.
public final class ExerciseCountBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final LinearLayout bottomButton;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    public final TextView doneButton;
    public final AppCompatTextView tvExerciseCount;
    public final AppCompatTextView resetButton;
    public final TextView saveButton;

    public ExerciseCountBinding(ConstraintLayout rootView, AppCompatImageView backButton, LinearLayout bottomButton, LinearLayout headerLayout, RecyclerView recyclerView, TextView doneButton, AppCompatTextView tvExerciseCount, AppCompatTextView resetButton, TextView saveButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomButton = bottomButton;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.doneButton = doneButton;
        this.tvExerciseCount = tvExerciseCount;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
