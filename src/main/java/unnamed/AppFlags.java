package unnamed;

/** Whether this start is a new user's (set when the guide is finished in this process; the launch event reads it). */
public final class AppFlags {
    public static boolean isNewUser;

    private AppFlags() {
    }
}
