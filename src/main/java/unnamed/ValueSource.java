package unnamed;

/** Something that hands out a value when asked (SwitchTask's default kind wraps it). */
public interface ValueSource {
    Object getValue();
}
