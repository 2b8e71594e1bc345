package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;

/**
 * Represents a group of ads, with information about their states.
 */
public final class AdGroup {
    /** The number of ads in the ad group. */
    public final int count;
    /**
     * The states of each ad in the ad group. The length of this array is the number of ads in the
     * group.
     */

    public final int[] states;
    /**
     * The media sources of each ad in the ad group. The length of this array is the number of ads in
     * the group, and some elements may be {@code null}.
     */

    public final MediaSource[] mediaSources;
    /**
     * The durations of each ad in the ad group.
     */

    public final long[] durations;

    public final int id;

    public final Uri[] uris;

    static {
        IntLists.of(0, 1, 2, 3, 4);
        KeyCodec.encode(5);
        KeyCodec.encode(6);
        KeyCodec.encode(7);
        KeyCodec.encode(8);
    }

    /**
     * mediaSources and states must have equal length or checkArgument fails. The arrays are stored
     * as given, not copied.
     */
    public AdGroup(int id, int count, int[] states, MediaSource[] mediaSources, long[] durations) {
        CollectionUtils2.checkArgument(mediaSources.length == states.length);
        this.id = id;
        this.count = count;
        this.states = states;
        this.mediaSources = mediaSources;
        this.durations = durations;
        this.uris = new Uri[mediaSources.length];
        for (int i = 0; i < this.uris.length; i++) {
            MediaSource mediaSource = mediaSources[i];
            // A null source gives a null uri, but a source without a localConfiguration throws
            // NullPointerException.
            LocalConfiguration info = (mediaSource == null) ? null : Objects.requireNonNull(mediaSource.localConfiguration);
            uris[i] = (info == null) ? null : info.uri;
        }
    }

    /** Returns the index of the next ad after {@code fromIndex} whose state is 0 or 1, or the ad count. */
    public final int nextPendingIndex(int fromIndex) {
        // Example: with states {2,0,3}, from 0 returns 1 and from 1 returns 3, the array length.
        // From -1 the scan starts at index 0.
        int count = fromIndex + 1;
        while (count < states.length) {
            if (states[count] == 0 || states[count] == 1) {
                break;
            } else {
                count++;
            }
        }
        return count;

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdGroup.class != obj.getClass()) {
            return false;
        }
        AdGroup adGroup = (AdGroup) obj;
        // uris are left out because they are derived from mediaSources. hashCode uses the same
        // fields, keeping it consistent with equals.
        return id == adGroup.id && count == adGroup.count && Arrays.equals(mediaSources, adGroup.mediaSources)
                && Arrays.equals(states, adGroup.states) && Arrays.equals(durations,
                adGroup.durations);
    }

    @Override
    public final int hashCode() {
        int result = id;
        result = 31 * result + count;
        // Each zero term still multiplies by 31, so dropping one changes every hash value.
        result = 31 * result + 0;
        result = 31 * result + Arrays.hashCode(mediaSources);
        result = 31 * result + Arrays.hashCode(states);
        result = 31 * result + Arrays.hashCode(durations);
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }
}
