/*
 * Two-argument callback that draws a label with its action into a compose context and always
 * returns Unit. A mode fixed at construction picks one of two rendering routines.
 */
package unnamed;

import kotlin.Unit;

public final class AdSetupAction implements BinaryInvoker {
    public final int mode;
    public final String label;
    public final UiAction action;

    public AdSetupAction(String label, UiAction action, int unused, int mode) {
        this.mode = mode;
        this.label = label;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        UiAction action = this.action;
        String label = this.label;
        // The first argument must be the composer. The second is cast to Integer and dereferenced,
        // so a null second argument throws before anything is drawn.
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // Mode 0 calls IconLabel with flags derived from 55. Any other mode goes to the alternate
        // renderer with a literal 49.
        switch (mode) {
            case 0:
                IconLabelKt.IconLabel(label, action, composer, ActionJsonRepository.updateFlags(55));
                break;
            default:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.u.C(label, action, composer, 49);
                break;
        }
        return unit;
    }
}
