/*
 * Keeps only multipart/form-data, with no parameters; the other multipart types (*, mixed,
 * alternative, related, signed, encrypted, byteranges) are constructed and dropped.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MediaTypes {
    public static final ContentType FORM_DATA;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        new ContentType("multipart", "*", emptyList);
        new ContentType("multipart", "mixed", emptyList);
        new ContentType("multipart", "alternative", emptyList);
        new ContentType("multipart", "related", emptyList);
        FORM_DATA = new ContentType("multipart", "form-data", emptyList);
        new ContentType("multipart", "signed", emptyList);
        new ContentType("multipart", "encrypted", emptyList);
        new ContentType("multipart", "byteranges", emptyList);
    }
}
