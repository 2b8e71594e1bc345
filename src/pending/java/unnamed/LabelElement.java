/*
 * A TextElement on an EventSource with added label, enabled and scale fields.
 */
package unnamed;

public final class LabelElement extends TextElement {
    public String label;
    public boolean enabled;
    public float scale;

    public LabelElement(EventSource eventSource) {
        super(eventSource);
    }
}
