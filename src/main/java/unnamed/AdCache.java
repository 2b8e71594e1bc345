package unnamed;

import java.util.LinkedHashMap;

/** The shown-ad cache that the result screen's toast reads beside it (no ads are shown: stays empty). */
public final class AdCache {
    public static final LinkedHashMap cache = new LinkedHashMap();

    private AdCache() {
    }
}
