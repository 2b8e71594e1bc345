/*
 * Listener that forwards a state object to an ad target. A kind code chooses between reporting
 * visibility as an event and passing the state's rect origin to the target.
 */
package unnamed;

import android.graphics.Rect;

import com.google.android.gms.internal.ads.zzbff;
import com.google.android.gms.internal.ads.zzbfg;
import com.google.android.gms.internal.ads.zzclm;

import java.util.HashMap;

public final class ViewabilityListener implements zzbfg {
    public final int kind;
    public final zzclm target;

    public ViewabilityListener(zzclm target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void p(zzbff state) {
        int kind = this.kind;
        zzclm target = this.target;
        switch (kind) {
            case 0:
                HashMap hashMap = new HashMap();
                // Sent as the string "1" when state.j is true and "0" otherwise.
                hashMap.put("isVisible", true != state.j ? "0" : "1");
                target.e("onAdVisibilityChanged", hashMap);
                return;
            case 1:
                // Only left and top of the rect are used, passed to p on the target's v().
                Rect bounds = state.d;
                target.v().p(bounds.left, bounds.top);
                return;
            default:
                // Any kind other than 0 or 1 behaves exactly like kind 1.
                Rect rect = state.d;
                target.v().p(rect.left, rect.top);
                return;
        }
    }
}
