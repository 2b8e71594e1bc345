/*
 * Immutable description of one playable media item: an id, an optional local configuration holding
 * the URI, live settings, metadata, clipping, and a RequestMetadata part stored as
 * drmConfiguration. fromUri builds an item from a URI string with every other part at its empty or
 * unset default. equals and hashCode cover all six parts, and CREATOR is the shared BundleCreator
 * for this type.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class MediaItem implements BundleConvertible {

    public static final BundleCreator CREATOR;

    public final String mediaId;
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata metadata;
    public final ClippingProperties clippingConfiguration;
    public final RequestMetadata drmConfiguration;

    static {
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        ListIteratorBase emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
        RegularSequence emptySequence = RegularSequence.EMPTY;
        List list = Collections.EMPTY_LIST;
        RegularSequence emptyHeaders = RegularSequence.EMPTY;
        RequestMetadata requestMetadata = RequestMetadata.EMPTY;
        new ClippingProperties(clippingBuilder);
        new LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F, -3.4028235E38F);
        MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
        CREATOR = new BundleCreator(22);
    }

    public MediaItem(String str, ClippingProperties clippingProperties, LocalConfiguration localConfiguration, LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.mediaId = str;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.metadata = mediaMetadata;
        this.clippingConfiguration = clippingProperties;
        this.drmConfiguration = requestMetadata;
    }

    /**
     * A null string gives a null localConfiguration. Otherwise the parsed Uri goes into a
     * LocalConfiguration with an empty list and empty headers, and null in its other slots.
     */
    public static MediaItem fromUri(String str) {
        LocalConfiguration localConfiguration;
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        ListIteratorBase emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
        RegularSequence emptySequence = RegularSequence.EMPTY;
        List list = Collections.EMPTY_LIST;
        RegularSequence emptyHeaders = RegularSequence.EMPTY;
        RequestMetadata requestMetadata = RequestMetadata.EMPTY;
        // Uri.parse does not validate its input, so any non-null string yields a local
        // configuration.
        Uri parse = str == null ? null : Uri.parse(str);
        if (parse != null) {
            localConfiguration = new LocalConfiguration(parse, null, null, list, null, emptyHeaders, null);
        } else {
            localConfiguration = null;
        }
        // -9223372036854775807L equals Long.MIN_VALUE + 1 and -3.4028235E38F equals
        // -Float.MAX_VALUE; they fill the three long and two float fields of LiveConfiguration.
        return new MediaItem("", new ClippingProperties(clippingBuilder), localConfiguration,
                new LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                -3.4028235E38F), MediaMetadata.EMPTY, requestMetadata);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) obj;
        // Clipping and live parts are compared with their own equals, so they must be non-null;
        // the other four go through Util.equal.
        return Util.equal(this.mediaId, mediaItem.mediaId) && this.clippingConfiguration.equals(mediaItem.clippingConfiguration) && Util.equal(this.localConfiguration, mediaItem.localConfiguration) && this.liveConfiguration.equals(mediaItem.liveConfiguration) && Util.equal(this.metadata, mediaItem.metadata) && Util.equal(this.drmConfiguration, mediaItem.drmConfiguration);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mediaId.hashCode() * 31;
        LocalConfiguration localConfiguration = this.localConfiguration;
        // Folds the hashes with multiplier 31 in the order id, localConfiguration (0 when null),
        // live, clipping, metadata and drm, so those five must be non-null. Example: an id hash of
        // 1 with every other hash 0 gives 31^5 = 28629151.
        return this.drmConfiguration.hashCode() + ((this.metadata.hashCode() + ((this.clippingConfiguration.hashCode() + ((this.liveConfiguration.hashCode() + ((hashCode + (localConfiguration != null ? localConfiguration.hashCode() : 0)) * 31)) * 31)) * 31)) * 31);
    }
}
