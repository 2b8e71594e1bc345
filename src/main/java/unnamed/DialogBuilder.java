package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * An AlertDialog builder whose title can be set as a field (params.title) before the dialog is made.
 */
public class DialogBuilder extends AlertDialog.Builder {
    public final Params params = new Params();

    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialog create() {
        if (params.title != null) {
            setTitle(params.title);
        }
        return super.create();
    }

    /** What the callers fill before show(). */
    public static final class Params {
        public CharSequence title;
    }
}
