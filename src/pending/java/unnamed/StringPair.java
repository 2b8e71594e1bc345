package unnamed;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(Pair pair) {
        this.first = (String) pair.first;
        this.second = (String) pair.second;
    }
}
