/*
 * The native string decoder of the promo library (it lives in libxzs, which is not here). Hidden strings stay
 * hidden: decode returns its first argument as it is.
 */
package app.promo;

final class ViewNative {
    static Object decode(Object data, int offset, int length, int key) {
        return data;
    }
}
