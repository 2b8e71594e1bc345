/*
 * Adds mutable started, paused and state fields to PayloadReader, along with a shared table of
 * four sample rates ranging from 5512 to 44100.
 */
package unnamed;

public final class AudioStateHolder extends PayloadReader
{
    public static final int[] SAMPLE_RATES;
    public boolean started;
    public boolean paused;
    public int state;

    public AudioStateHolder(final Object o) {
        super(o);
    }

    static {
        SAMPLE_RATES = new int[] { 5512, 11025, 22050, 44100 };
    }
}
