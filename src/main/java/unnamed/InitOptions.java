package unnamed;

import java.util.Map;

/** The options the splash hands to {@link AppInitializer#init} (its parameters; the splash gives an empty map). */
public final class InitOptions {
    public Map params;
}
