/*
 * Action tied to a from version and a to version, which subclasses apply to an ActionTarget.
 */
package unnamed;

public abstract class VersionedAction {
    public final int fromVersion;
    public final int toVersion;

    public VersionedAction(int from, int to) {
        this.fromVersion = from;
        this.toVersion = to;
    }

    public abstract void apply(ActionTarget target);
}
