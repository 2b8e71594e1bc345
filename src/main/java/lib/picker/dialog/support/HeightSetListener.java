package lib.picker.dialog.support;

/** Answer of the height picker: the height in cm and the unit chosen. */
public interface HeightSetListener {
    void onHeightSet(double heightCm, int unit);

    void onCancel();
}
