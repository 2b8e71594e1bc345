package unnamed;

/** The placement that an ad request is made for: its name and the key sent with the request. */
public final class AdTag {
    public String name;
    public String positionKey;

    public AdTag() {
        this("");
    }

    public AdTag(String name) {
        this.name = name;
        this.positionKey = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
