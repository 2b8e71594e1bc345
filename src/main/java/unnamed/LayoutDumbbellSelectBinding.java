package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

// Views of layout_dumbbell_select (the dumbbell / no-equipment choice of an exercise) that DoActionFragment looks up.
public final class LayoutDumbbellSelectBinding implements ViewBinding {
    public final ImageView ivDumbbellCheck;
    public final ImageView ivNoEquCheck;
    public final TextView tvCurrent;
    public final TextView tvDumbbell;
    public final TextView tvNoEqu;

    public LayoutDumbbellSelectBinding(ImageView ivDumbbellCheck, ImageView ivNoEquCheck, TextView tvCurrent, TextView tvDumbbell,
                                       TextView tvNoEqu) {
        this.ivDumbbellCheck = ivDumbbellCheck;
        this.ivNoEquCheck = ivNoEquCheck;
        this.tvCurrent = tvCurrent;
        this.tvDumbbell = tvDumbbell;
        this.tvNoEqu = tvNoEqu;
    }

    @Override
    public final View getRoot() {
        return (View) tvCurrent.getParent();
    }
}
