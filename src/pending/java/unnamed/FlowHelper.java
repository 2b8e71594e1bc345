/*
 * applyFilter chains a WeightInfo holding the alignment and false onto the given modifier through
 * then.
 */
package unnamed;

public final class FlowHelper {
    public static final FlowHelper INSTANCE = new FlowHelper();

    public static UiModifier applyFilter(UiModifier flow, ChildAlignment alignment) {
        return flow.then(new WeightInfo(alignment, false));
    }
}
