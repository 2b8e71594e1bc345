package unnamed;

// A plan data entry with a key (PlanSnapshot.labelFor maps the keys to the plan's ranges).
public class KeyedItem {
    public final int key;

    public KeyedItem(int key) {
        this.key = key;
    }
}
