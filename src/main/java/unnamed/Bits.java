package unnamed;

import android.view.View;

/** Merged static helpers: the content view that a view binding binds, the throw of an unhandled case. */
public final class Bits {
    private Bits() {
    }

    public static View rootView(String name, String label, Object host, Object owner) {
        return ViewInflater.contentView(name, label, host, owner);
    }

    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }
}
