package unnamed;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The plans that need no premium: the ids the remote config lists (none without it), read once. */
public final class FreePlans {
    public static final String KEY = StringUtils.resolve("", "");
    public static final Lazy<List<Long>> ids = LazyKt.lazy(FreePlans::load);

    private FreePlans() {
    }

    private static List<Long> load() {
        List<Long> list = new ArrayList<>();
        JSONArray array = RemoteConfig.getConfig().optJSONArray(KEY);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                long id = array.optLong(i, -1L);
                if (id >= 0L) {
                    list.add(id);
                }
            }
        }
        return list;
    }
}
