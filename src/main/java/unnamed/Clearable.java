package unnamed;

/** Something that holds a reference it can let go of (LayoutUtils: the speech holder's listener). */
public interface Clearable {
    void clearRef();
}
