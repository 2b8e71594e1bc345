package unnamed;

// A callback that gets an int, such as the level that was tapped.
public interface Action {
    void invoke(int value);
}
