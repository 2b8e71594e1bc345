package unnamed;

/** Where a premium screen was opened from, as its "subscribe_show" event names it: the page and the position on it. */
public final class SubscribeSource {
    public final String page;
    public final String position;

    public SubscribeSource(String page, String position) {
        this.page = page;
        this.position = position;
    }
}
