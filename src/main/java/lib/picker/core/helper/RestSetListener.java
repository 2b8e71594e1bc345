package lib.picker.core.helper;

/** Answer of the rest time picker: the change of rest in seconds (-10 to 10). */
public interface RestSetListener {
    void onRestSelected(int seconds);

    void onCancel();
}
