/*
 * Source of samples that are read into a format holder and decoder buffer, with calls for
 * readiness, error reporting and skipping.
 */
package unnamed;

public interface SampleSource {
    boolean isReady();

    void maybeThrowError();

    int readData(MediaFormatHolder formatHolder, DecoderBuffer decoderBuffer, int i);

    int skipData(long j);
}
