package unnamed;

/** Hears the frames type (exercise demonstration style, 0-2) saved on the frames-type sheet. */
public interface FramesTypeCallback {
    void onTypeSelected(int type);
}
