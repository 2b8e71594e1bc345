package unnamed;

/** The last network's unit id in a placement's mediation list (empty: not used). */
public final class NetworkUnitId {
    public final String id;

    public NetworkUnitId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
