/*
 * A Condition whose isEnabled check always returns false.
 */
package unnamed;

public final class FalseCondition implements Condition {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
