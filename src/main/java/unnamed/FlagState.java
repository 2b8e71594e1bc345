/*
 * Holds one public enabled flag; the int constructor sets it true, the no-argument one leaves it
 * false.
 */
package unnamed;

public final class FlagState extends SwitchFragEvent {
    public boolean enabled;

    public FlagState(int i) {
        enabled = true;
    }

    public FlagState() {}
}
