/*
 * Loads extra data for each action from a JSON asset into a static cache keyed by action id, on
 * first use, and answers difficulty and hot-flag lookups from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ActionExtInfo {
   /**
    * Keeps the asset's order and has no locking of its own.
    */
   public static final LinkedHashMap extInfoCache = new LinkedHashMap<>();

   public static int getDifficulty(int id) {
      ActionExtraInfo info = (ActionExtraInfo)ActionExtInfo.loadExtInfo().get(id);
      if (info != null) {
         return info.difficulty;
      }

      // Unknown ids get difficulty 1, the same default used for a missing "diff" field.
      return 1;
   }

   public static LinkedHashMap loadExtInfo() {
      LinkedHashMap cache = extInfoCache;
      // Loading happens only while the cache is empty, so an empty or unreadable asset is read
      // again on every later call.
      if (cache.isEmpty()) {
         try {
            String json = AssetUtil.readText(AdEventTracker.getAppContext().getAssets(), "workout/extInfo/action_edit_extras");
            if (json != null && json.length() != 0) {
               JSONArray array = new JSONArray(json);
               cache.clear();
               int length = array.length();
               for (int i = 0; i < length; i++) {
                  JSONObject item = array.getJSONObject(i);
                  int id = item.getInt("id");
                  boolean hot = item.optBoolean("hot");
                  // Missing fields default to difficulty 1 and duration 1.0, and missing flags
                  // default to false.
                  int difficulty = item.optInt("diff", 1);
                  boolean warmup = item.optBoolean("warmup");
                  boolean stretch = item.optBoolean("stretch");
                  double duration = item.optDouble("duration", 1.0);
                  JSONArray diffArray = item.optJSONArray("applicableDiff");
                  List applicableDiff;
                  if (diffArray != null) {
                     int count = diffArray.length();
                     ArrayList values = new ArrayList<>(count);
                     applicableDiff = values;
                     for (int j = 0; j < count; j++) {
                        values.add(diffArray.getString(j));
                     }
                  } else {
                     // Entries without applicableDiff share this one list rather than getting
                     // their own.
                     applicableDiff = kotlin.collections.EmptyList.INSTANCE;
                  }

                  boolean applicableWarmup = item.optBoolean("applicableWarmup", false);
                  boolean applicableStretch = item.optBoolean("applicableStretch", false);
                  boolean applicableTraining = item.optBoolean("applicableTraining", false);
                  cache.put(id,
                        new ActionExtraInfo(id, difficulty, hot, warmup, stretch, duration, applicableDiff, applicableWarmup,
                        applicableStretch, applicableTraining));
               }
            }
         } catch (Exception e) {
            // A failure on some item keeps the entries already added, and because the cache is
            // then non-empty it is never reloaded.
            e.printStackTrace();
            return cache;
         }
      }

      return cache;
   }

   public static boolean isHot(int id) {
      ActionExtraInfo info = (ActionExtraInfo)ActionExtInfo.loadExtInfo().get(id);
      if (info != null) {
         return info.hot;
      }

      // Unknown ids are reported as not hot.
      return false;
   }
}
