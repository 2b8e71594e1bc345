package unnamed;

// A month's first day on the weight chart: its day index, line and label colours, and the month's name.
public final class MonthMarker {
    public int index;
    public int lineColor;
    public int textColor;
    public String label;
}
