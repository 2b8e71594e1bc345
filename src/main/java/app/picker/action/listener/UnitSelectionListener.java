package app.picker.action.listener;

/** Answer of the unit picker: the unit (0 kg and cm, 1 lbs and in) and its text. */
public interface UnitSelectionListener {
    void onUnitSelected(int unit, String text);

    void onCancel();
}
