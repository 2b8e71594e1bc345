package unnamed;

/** Told the weight that the weight input saved: its unit, its day and the value. */
public interface WeightChangeListener {
    void updateWeightChart(int unit, long date, double weight);
}
