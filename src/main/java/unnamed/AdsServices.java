package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The ad services' install id (AppHelper.buildAdInfoJson): one random id per install, kept in preferences. */
public final class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();
    public final IdProvider idProvider = new IdProvider();

    private AdsServices() {
    }

    public static final class IdProvider {
        public String getInstanceId(Context context) {
            SharedPreferences prefs = context.getSharedPreferences("ads_services", Context.MODE_PRIVATE);
            String id = prefs.getString("instance_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("instance_id", id).apply();
            }
            return id;
        }
    }
}
