package unnamed;

/** A filter of content: the scope it applies to ("*": all) and its value. */
public final class ContentFilter {
    public final String scope;
    public final String value;

    public ContentFilter(String scope, String value) {
        this.scope = scope;
        this.value = value;
    }
}
