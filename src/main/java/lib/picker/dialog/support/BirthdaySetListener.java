package lib.picker.dialog.support;

/** Answer of the birthday picker: the date in milliseconds. */
public interface BirthdaySetListener {
    void onBirthdaySet(long millis);

    void onCancel();
}
