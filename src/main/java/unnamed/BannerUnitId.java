package unnamed;

/** A banner unit id in a placement's mediation list (empty: not used). */
public final class BannerUnitId {
    public final String id;

    public BannerUnitId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
