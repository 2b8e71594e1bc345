/*
 * Receives an integer code together with an untyped result object.
 */
package unnamed;

public interface ResultListener {
    void onResult(int code, Object result);
}
