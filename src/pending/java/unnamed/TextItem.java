package unnamed;

/**
 * Adds a text string and a count to BaseItem2, whose constructor receives the int.
 */
public final class TextItem extends BaseItem2 {
    public String text;
    public int count;

    public TextItem(int i) {
        super(i);
    }
}
