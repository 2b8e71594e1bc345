/*
 * RelativeLayout that stores the three constructor strings on a zzat helper. While touchBlocked is
 * false, it passes each intercepted touch event to the helper's a method. onInterceptTouchEvent
 * returns false in both branches, so touches always continue on to the child views.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.util.zzat;

public final class AdLayout extends RelativeLayout {
    public boolean touchBlocked;
    public final zzat touchHandler;

    public AdLayout(Context context, String first, String second, String third) {
        super(context);
        zzat zzatVar = new zzat(context);
        this.touchHandler = zzatVar;
        zzatVar.c = first;
        zzatVar.e = second;
        zzatVar.d = third;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchBlocked) {
            this.touchHandler.a(motionEvent);
            return false;
        }
        return false;
    }
}
