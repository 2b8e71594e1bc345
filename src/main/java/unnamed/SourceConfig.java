package unnamed;

/** A rest timer source with a fixed length (s). */
public class SourceConfig implements RestTimerSource {
    public final int value;

    public SourceConfig(int value) {
        this.value = value;
    }
}
