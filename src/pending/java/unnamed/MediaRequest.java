/*
 * Value object describing a media item by URI, optional MIME type, item list, label,
 * subtitle-entry list and tag. Equality and hashing cover those fields.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class MediaRequest {

    public final ImmutableItemList entries;

    public final List items;

    public final String label;

    public final String mimeType;

    public final Object tag;

    public final Uri uri;

    public MediaRequest(Uri uri, String mimeType, SyncScheduler syncScheduler, List items, String label, ImmutableItemList entries, Object tag) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.items = items;
        this.label = label;
        this.entries = entries;
        ItemListBuilder builder = ImmutableItemList.builder();
        // Every entry must be a non-null SubtitleEntry, or the cast or getClass throws during
        // construction.
        for (int i = 0; i < entries.size(); i++) {
            ((SubtitleEntry) entries.get(i)).getClass();
            builder.add(new SubtitleEntry());
        }
        builder.build();
        this.tag = tag;
    }

    /**
     * uri, items and entries are compared with equals directly, so they must be non-null.
     * mimeType, label and tag go through areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaRequest)) {
            return false;
        }
        MediaRequest query = (MediaRequest) obj;
        return this.uri.equals(query.uri) && ObjectUtil.areEqual(this.mimeType, query.mimeType) && ObjectUtil.areEqual(null, null) && this.items.equals(query.items) && ObjectUtil.areEqual(this.label, query.label) && this.entries.equals(query.entries) && ObjectUtil.areEqual(this.tag, query.tag);
    }

    @Override
    public final int hashCode() {
        int uriHash = this.uri.hashCode() * 31;
        String str = this.mimeType;
        // The uri hash times 31 plus the MIME hash (0 when null) is multiplied by 961, which is 31
        // squared, plus a zero term. The items hash is then added and the total multiplied by 31.
        int itemsHash = (this.items.hashCode() + ((((uriHash + (str != null ? str.hashCode() : 0)) * 961) + 0) * 31)) * 31;
        String str2 = this.label;
        // label contributes 0 when null; the same multiply-by-31 then add pattern continues
        // through entries and tag.
        int entriesHash = (this.entries.hashCode() + ((itemsHash + (str2 != null ? str2.hashCode() : 0)) * 31)) * 31;
        Object obj = this.tag;
        return entriesHash + (obj != null ? obj.hashCode() : 0);
    }
}
