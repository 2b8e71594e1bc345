package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The rate-us prompt of the result screen: a plain dialog; its dismiss listener is kept for the caller. */
public final class PromoDialog extends Dialog {
    public final int kind;
    public int style;
    public Object dismissListener;

    public PromoDialog(Context context, int theme, int kind) {
        super(context);
        this.kind = kind;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
