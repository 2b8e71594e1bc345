package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory 5, ViewBindingFactory2 22 looks up.
public final class FeedbackBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView btnSend;
    public final EditText etFeedback;
    public final View viewBottom;

    public FeedbackBinding(LinearLayout root, TextView btnSend, EditText etFeedback, View viewBottom) {
        this.root = root;
        this.btnSend = btnSend;
        this.etFeedback = etFeedback;
        this.viewBottom = viewBottom;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
