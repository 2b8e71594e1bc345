package unnamed;

/** Which first-time analytics event a workout start or end counts as: the user's first, or the first since install. */
public enum FirstEventType {
    FIRST_USER_EVENT, FIRST_INSTALL_FIRST_EVENT
}
