package lib.picker.weight.helper;

/** Answer of the weight goal picker: the weight and the goal in lbs, and the unit chosen. */
public interface OnWeightGoalListener {
    void onConfirm(double weight, double target, int unit);

    void onCancel();
}
