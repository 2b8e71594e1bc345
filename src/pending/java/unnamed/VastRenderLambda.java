/*
 * A two-argument function object that forwards its captured values to one of two render calls,
 * chosen by kind. The composer passed as the first argument goes along with them. Kind 0 casts the
 * captured fields to content types and calls ContentRenderer.render with flags from
 * ChangedFlags.update(49). Any other kind casts them to ad-renderer callback types and calls u.A
 * with the fixed value 385. The second argument is only checked as an Integer and is never
 * forwarded, and every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

public final class VastRenderLambda implements Function2 {
    public final int kind;
    /**
     * The captured slots hold different types for the two kinds. Each slot's cast in invoke must
     * match what the creator supplied for that kind, or invoke throws ClassCastException.
     */
    public final Object context;
    public final Object data;
    /**
     * Passed uncast and unchanged to both render calls.
     */
    public final Modifier lifecycle;
    public final Object extra;
    public final Function first;
    public final Function second;
    public final Function third;
    public final Object state;
    public final Function fourth;

    public VastRenderLambda(Object context, Object data, Modifier lifecycle, Object extra, Function first, Function second,
            Function third, Object state, Function fourth, int flags, int kind) {
        this.kind = kind;
        this.context = context;
        this.data = data;
        this.lifecycle = lifecycle;
        this.extra = extra;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    ContentState contentState = (ContentState) context;
                    String text = (String) data;
                    ContentStyle style = (ContentStyle) extra;
                    Action action = (Action) first;
                    Action action1 = (Action) second;
                    Action action2 = (Action) third;
                    Action action3 = (Action) state;
                    Action action4 = (Action) fourth;
                    // The getClass call that follows forces the cast of o1, so a null or
                    // non-Integer second argument throws here.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The flag value comes from ChangedFlags.update(49), not from the o1 argument.
                    int flags = ChangedFlags.update(49);
                    ContentRenderer.render(contentState, text, lifecycle, style, action, action1, action2, action3, action4,
                            composer, flags);
                    return unit;
                }
            default:
                {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e e2 = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e) context;
                    Function0 callback = (Function0) data;
                    EventCallback eventCallback = (EventCallback) extra;
                    ValueCallback valueCallback = (ValueCallback) first;
                    StateCallback stateCallback = (StateCallback) second;
                    EventCallback eventCallback1 = (EventCallback) third;
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q q1 = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q) state;
                    Function0 callback1 = (Function0) fourth;
                    // As in kind 0, the Integer argument is checked but not passed on, and the
                    // literal 385 is used in its place.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.u.A(e2, callback, lifecycle,
                            eventCallback, valueCallback, stateCallback, eventCallback1, q1, callback1, composer, 385);
                    return unit;
                }
        }
    }
}
