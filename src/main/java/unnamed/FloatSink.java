/*
 * Contract for receiving blocks of float samples and then flushing them.
 */
package unnamed;

public interface FloatSink
{
    void writeSamples(long n, final float[] array);
    
    void flush();
}
