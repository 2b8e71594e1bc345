package unnamed;

/** The options a ContextHolder is made with (its constructor takes them; none is read). */
public final class ContextOptions {
}
