/*
 * Function object that calls one of two static Up helpers with its stored view and the argument
 * cast to Mj: kind 0 uses Up.a and any other kind uses Up.b, and the helper's result is returned.
 */
package unnamed;

import android.view.View;

import com.inmobi.media.Mj;
import com.inmobi.media.Up;

public final class ViewInvoker implements ResultFunction {
    public final View view;
    public final int kind;

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            case 0:
                return Up.a(this.view, (Mj) o);
            default:
                return Up.b(this.view, (Mj) o);

        }
    }

    public ViewInvoker(final View view, final int n) {
        this.kind = n;
        this.view = view;
    }
}
