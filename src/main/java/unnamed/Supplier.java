package unnamed;

/** A value supplier as the app's merged classes implement it; no file calls a member of it as this type. */
public interface Supplier {
}
