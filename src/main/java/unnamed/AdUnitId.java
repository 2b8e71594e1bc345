package unnamed;

/** An ad network's unit id in a placement's mediation list (empty: not used). */
public final class AdUnitId {
    public final String id;

    public AdUnitId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
