/*
 * Interface for objects that expose a Map, with a shared defaults value built once when the
 * interface is initialised by wrapping EmptyMapInstance.INSTANCE in a MapWrapper.
 */
package unnamed;

import java.util.Map;

public interface DefaultMapHolder {
    public static final MapWrapper defaults = createDefaults();

    static MapWrapper createDefaults() {
        Object empty = EmptyMapInstance.INSTANCE;
        Map map = EmptyMapInstance.INSTANCE;
        MapWrapper result = new MapWrapper(map);
        return result;
    }

    Map getMap();
}
