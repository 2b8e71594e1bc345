package lib.picker.core.helper;

/** Answer of the weight picker: the weight in lbs and the unit chosen. */
public interface WeightSetListener {
    void onWeightSelected(double weight, int unit);

    void onCancel();
}
