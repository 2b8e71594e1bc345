package unnamed;

/** The notification permission was refused, but the system still lets the app explain and ask again. */
public final class PermissionRationale {
    public static final PermissionRationale INSTANCE = new PermissionRationale();

    private PermissionRationale() {
    }
}
