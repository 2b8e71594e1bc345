package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory2 11 looks up.
public final class ExerciseEditBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final LinearLayout layoutBtn;
    public final LinearLayout lyExerciseCount;
    public final RecyclerView recyclerView;
    public final TextView tvCancel;
    public final AppCompatTextView tvExerciseCount;
    public final AppCompatTextView tvReset;
    public final TextView tvSave;

    public ExerciseEditBinding(ConstraintLayout root, AppCompatImageView ivBack, LinearLayout layoutBtn, LinearLayout lyExerciseCount, RecyclerView recyclerView, TextView tvCancel, AppCompatTextView tvExerciseCount, AppCompatTextView tvReset, TextView tvSave) {
        this.root = root;
        this.ivBack = ivBack;
        this.layoutBtn = layoutBtn;
        this.lyExerciseCount = lyExerciseCount;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvExerciseCount = tvExerciseCount;
        this.tvReset = tvReset;
        this.tvSave = tvSave;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
