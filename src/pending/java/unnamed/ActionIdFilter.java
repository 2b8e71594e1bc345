/*
 * A function with two modes, chosen by kind. Mode 0 tests whether an action wrapper has the same
 * action id as any stored action. Every other mode copies a filter state, with a flag set to
 * whether more than one action is stored.
 */
package unnamed;

import java.util.ArrayList;

public final class ActionIdFilter implements ResultFunction {
    public final int kind;

    public final ArrayList actions;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
        case 0: {
            ActionWrapper actionWrapper = (ActionWrapper) obj;
            ArrayList arrayList = this.actions;
            boolean matches = false;
            // true when any listed action has the same action id
            if (!arrayList.isEmpty()) {
                // An empty list skips the loop, so the result stays false.
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    if (actionWrapper.payload.actionId == ((ActionWrapper) arrayList.get(i)).payload.actionId) {
                        matches = true;
                        break;
                    }
                }
            }
            return matches;
        }
        default:
            // Two or more stored actions give true; one or none give false.
            return ActionFilterState.copy$default((ActionFilterState) obj, this.actions.size() > 1, null, 2);
        }
    }

    public ActionIdFilter(int i, ArrayList arrayList) {
        this.kind = i;
        this.actions = arrayList;
    }
}
