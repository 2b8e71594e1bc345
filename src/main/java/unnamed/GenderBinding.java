package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory 10 looks up.
public final class GenderBinding implements ViewBinding {
    public final ImageView ivFemaleChecked;
    public final ImageView ivFemaleCircle;
    public final ImageView ivFemaleFlag;
    public final ImageView ivMaleChecked;
    public final ImageView ivMaleCircle;
    public final ImageView ivMaleFlag;
    public final TextView tvFemale;
    public final TextView tvMale;

    public GenderBinding(ImageView ivFemaleChecked, ImageView ivFemaleCircle, ImageView ivFemaleFlag, ImageView ivMaleChecked, ImageView ivMaleCircle, ImageView ivMaleFlag, TextView tvFemale, TextView tvMale) {
        this.ivFemaleChecked = ivFemaleChecked;
        this.ivFemaleCircle = ivFemaleCircle;
        this.ivFemaleFlag = ivFemaleFlag;
        this.ivMaleChecked = ivMaleChecked;
        this.ivMaleCircle = ivMaleCircle;
        this.ivMaleFlag = ivMaleFlag;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
    }

    @Override
    public final View getRoot() {
        return ivFemaleChecked;
    }
}
