package unnamed;

/** What a router method does: the screen class, its extras, and whether it starts the screen or returns the intent. */
public final class RouteInfo {
    public final Class<?> target;
    public final boolean isFragment;
    public final ExtraParam[] params;
    public final boolean shouldStart;
    public final int requestCode;

    public RouteInfo(Class<?> target, boolean isFragment, ExtraParam[] params, boolean shouldStart, int requestCode) {
        this.target = target;
        this.isFragment = isFragment;
        this.params = params;
        this.shouldStart = shouldStart;
        this.requestCode = requestCode;
    }
}
