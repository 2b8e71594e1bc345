/*
 * Bundles the track types, track groups, adaptive and format support tables, and an unmapped
 * group, storing each array reference as given.
 */
package unnamed;

public final class TrackGroupSet {
    public final int[] adaptiveSupport;
    public final int[][][] formatSupport;
    public final int[] trackTypes;
    public final ug6[] trackGroups;
    public final ug6 unmappedGroup;
    public final int trackCount;

    public TrackGroupSet(int[] trackTypes, ug6[] trackGroups, int[] adaptiveSupport, int[][][] formatSupport, ug6 unmappedGroup) {
        this.trackTypes = trackTypes;
        this.trackGroups = trackGroups;
        this.formatSupport = formatSupport;
        this.adaptiveSupport = adaptiveSupport;
        this.unmappedGroup = unmappedGroup;
        // trackCount is fixed from trackTypes.length at construction, so trackTypes must be
        // non-null and later changes to that array's contents don't alter the count.
        this.trackCount = trackTypes.length;
    }
}
