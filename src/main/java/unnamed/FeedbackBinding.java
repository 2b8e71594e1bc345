package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory 5, ViewBindingFactory2 22 looks up.
public final class FeedbackBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvSend;
    public final EditText contentEt;
    public final View viewBottom;
    /** The feedback text (contentEt), as the send button's handler reads it. */
    public final EditText etEdit;

    public FeedbackBinding(LinearLayout root, TextView tvSend, EditText contentEt, View viewBottom) {
        this.root = root;
        this.tvSend = tvSend;
        this.contentEt = contentEt;
        this.etEdit = contentEt;
        this.viewBottom = viewBottom;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
