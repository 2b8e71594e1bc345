package unnamed;

/**
 * Callback that receives one sample as a size, a long index and a raw double value.
 */
public interface SampleListener {
    void onSample(int size, long index, double rawValue);
}
