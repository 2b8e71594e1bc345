/*
 * Plain holder for six mutable text fields, with no behavior.
 */
package unnamed;

public final class TextBundle {
    public String title;
    public String subtitle;
    public String description;
    public String buttonText;
    public String hint;
    public String footer;
}
