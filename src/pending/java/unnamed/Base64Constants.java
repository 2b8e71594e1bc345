/*
 * Keeps the bytes of the standard Base64 alphabet, ending in + and /, from
 * AdSessionState.encodeUtf8; the URL-safe alphabet ending in - and _ is built and discarded.
 */
package unnamed;

public abstract class Base64Constants {

    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteSequence empty = ByteSequence.EMPTY;
        STANDARD_ALPHABET = AdSessionState.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        AdSessionState.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
