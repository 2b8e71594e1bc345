package common.picker.widget.helper;

/** Answer of the weight record picker: the weight in lbs, the unit chosen and the day. */
public interface WeightRecordListener {
    void onConfirm(double weight, int unit, long timeMillis);

    void onCancel();
}
