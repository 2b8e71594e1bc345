/*
 * Extends PayloadReader with flags for header parsing and format readiness, a format code, and a
 * four-entry ascending sample rate table in hertz.
 */
package unnamed;

public final class AudioTrackConfig extends PayloadReader {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public boolean headerParsed;
    public boolean formatReady;
    public int format;

    public AudioTrackConfig(Object initial) {
        super(initial);
    }
}
