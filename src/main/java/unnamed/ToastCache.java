package unnamed;

import java.util.LinkedHashMap;

// The toasts' cache that the workout-instruction screen touches before showing one (nothing is kept in it).
public final class ToastCache {
    public static final LinkedHashMap cache = new LinkedHashMap();

    private ToastCache() {
    }
}
