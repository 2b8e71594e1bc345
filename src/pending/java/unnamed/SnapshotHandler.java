/*
 * Strategy whose applyStrategy inserts a DeferredAction of kind 4, holding the tracker and editor,
 * at the editor's current group and ignores its other arguments; DEFAULT is built with 0, 0 and 3.
 */
package unnamed;

public final class SnapshotHandler extends SnapshotStrategy {
    public static final SnapshotHandler DEFAULT = new SnapshotHandler(0, 0, 3);

    public SnapshotHandler(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void applyStrategy(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, OperationContext context) {
        editor.insertAt(editor.currentGroup, new DeferredAction(4, tracker, editor));
    }
}
