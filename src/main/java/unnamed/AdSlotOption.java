package unnamed;

/** An optional extra slot of an ad placement's mediation list (empty: none). */
public final class AdSlotOption {
    public final String id;

    public AdSlotOption(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
