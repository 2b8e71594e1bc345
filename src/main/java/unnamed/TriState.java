package unnamed;

/**
 * One of three possible states: on, off, and indeterminate.
 */
public enum TriState {
    /**
     * Declaration order fixes ordinal(): On 0, Off 1, Indeterminate 2.
     */
    On,

    Off,

    Indeterminate;

    TriState() {
    }
}
