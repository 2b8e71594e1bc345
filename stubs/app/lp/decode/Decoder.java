/*
 * Stand-in for app.lp.decode.Decoder, the loader of the maker's native decoding library, which no
 * registry serves. `a` tells whether that library loaded; it isn't here, so it stays false.
 */
package app.lp.decode;

public final class Decoder {
    public static boolean a;
}
