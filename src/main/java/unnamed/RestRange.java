package unnamed;

// A plan's rest range (low, high) as LocalizedDataLoader reads it; keyed by its low end.
public final class RestRange extends KeyedItem {
    public final int low;
    public final int high;

    public RestRange(int low, int high) {
        super(low);
        this.low = low;
        this.high = high;
    }
}
