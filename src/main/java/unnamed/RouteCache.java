package unnamed;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

/** Router methods already parsed, by method. */
public final class RouteCache {
    public static final LinkedHashMap<Method, RouteInfo> routes = new LinkedHashMap<>();

    private RouteCache() {
    }
}
