/*
 * Runs when a DJRoundConstraintLayout is passed in, and selects one of three options on the host
 * by kind: kind 0 calls selectOption(0, 0), kind 1 calls selectOption(1, 1), and any other kind
 * calls selectOption(2, 2). It always returns vm6.a. The getClass call throws NullPointerException
 * when the layout argument is null.
 */
package unnamed;

import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;

import kotlin.reflect.KProperty;

public final class RoundLayoutAction implements rn2 {
    public final int kind;
    public final SelectionHost host;

    public RoundLayoutAction(SelectionHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        vm6 unit = vm6.a;
        SelectionHost selectionHost = this.host;
        DJRoundConstraintLayout layout = (DJRoundConstraintLayout) obj;
        // Any kind other than 0 or 1, for example 5, falls to the default branch and selects
        // option 2.
        switch (i) {
            case 0:
                KProperty[] properties = SelectionHost.delegatedProperties;
                layout.getClass();
                selectionHost.selectOption(0, 0);
                return unit;
            case 1:
                KProperty[] properties2 = SelectionHost.delegatedProperties;
                layout.getClass();
                selectionHost.selectOption(1, 1);
                return unit;
            default:
                KProperty[] properties3 = SelectionHost.delegatedProperties;
                layout.getClass();
                int genderCode = GenderUtil.value;
                selectionHost.selectOption(2, 2);
                return unit;
        }
    }
}
