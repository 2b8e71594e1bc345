/*
 * Callback that receives a sent byte array together with the bytes received in reply.
 */
package unnamed;

public interface BytePairCallback {
    void onBytesPair(byte[] sent, byte[] received);
}
