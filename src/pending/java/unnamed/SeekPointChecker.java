/*
 * An abstract SeekComponent whose subclasses decide which positions are valid seek points.
 */
package unnamed;

public abstract class SeekPointChecker implements SeekComponent {
    public abstract boolean isValidSeekPosition(long position);
}
