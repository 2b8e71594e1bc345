package unnamed;

public final class FlagState extends StateRecord {
    public boolean enabled;

    public FlagState(int i) {
        enabled = true;
    }

    public FlagState() {}
}
