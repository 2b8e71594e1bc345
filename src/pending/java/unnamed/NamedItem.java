package unnamed;

public final class NamedItem extends BaseItem {
    public String name;

    public NamedItem(int someInt) {
        super(someInt);
    }
}
