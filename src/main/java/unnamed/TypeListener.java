package unnamed;

/** Told the type a picker sheet closed with. */
public interface TypeListener {
    void onSelected(int type);
}
