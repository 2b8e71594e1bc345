/*
 * List row with text, style, scale and enabled flag; defaults are empty text, scale 1 and enabled.
 */
package unnamed;

public final class ScalableTextItem extends ListItem {
    public TextStyle style;
    public String text = "";
    public float scale = 1.0f;
    public boolean enabled = true;

    public ScalableTextItem(int i) {
        super(i);
    }
}
