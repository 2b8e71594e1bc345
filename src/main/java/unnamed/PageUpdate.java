package unnamed;

/** A page move to a new index: DispatchingFunction 20 makes the page state of that index, keeping its lists. */
public final class PageUpdate {
    public final int index;

    public PageUpdate(int index) {
        this.index = index;
    }
}
