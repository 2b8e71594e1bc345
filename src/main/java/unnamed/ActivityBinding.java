package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

// Views of activity_workouts_tag that GridSpec 1 binds.
public final class ActivityBinding implements ViewBinding {
    public final View root;
    public final View content;

    public ActivityBinding(View root, View content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
