package unnamed;

/** How often a launch event is sent: once ever, or once since the install (MainStartupCoroutine's launch events). */
public enum EventScope {
    FIRST_EVENT,
    FIRST_INSTALL_FIRST_EVENT
}
