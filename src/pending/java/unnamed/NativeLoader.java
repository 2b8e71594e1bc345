/*
 * Loading this class runs NativeLibs.load once, in its static initializer.
 */
package unnamed;

public final class NativeLoader implements NativeLibrary {
    static {
        NativeLibs.load();
    }
}
