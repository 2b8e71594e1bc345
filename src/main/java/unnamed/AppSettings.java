package unnamed;

/** The crash reporter's settings as its tasks hand them on (null when none could be fetched). */
public class AppSettings {
}
