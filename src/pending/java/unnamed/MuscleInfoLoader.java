/*
 * Finds a MuscleInfo by item id in one of two static lists, chosen by the primary flag. Each list
 * is filled lazily from a JSON array read from an asset. On the first call for a list, each array
 * element's integer field becomes a MuscleInfo, and the results are sorted and kept for later
 * calls. The lookup is a linear scan that returns the first match, or null. The class also holds
 * two static maps from integer keys to drawable resource ids.
 */
package unnamed;

import android.content.Context;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.data.MuscleInfo;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MuscleInfoLoader {

    public static final String primaryAssetName = StringUtils.lookup("", "");
    public static final String secondaryAssetName = StringUtils.lookup("", "");
    public static final MuscleInfoLoader INSTANCE = new MuscleInfoLoader();
    /**
     * Both caches are shared by all callers. An empty list means "not loaded", so a load that
     * failed or produced nothing is tried again on the next call.
     */
    public static final ArrayList primaryMuscleCache = new ArrayList();
    public static final ArrayList secondaryMuscleCache = new ArrayList();

    /**
     * Keys 15 and 16 share one drawable, and there is no key 14.
     */
    public static final Map frontImages = MapBuilders.mapOf(
        new ActionIdPair(1, R.drawable.img_abs_2),
        new ActionIdPair(2, R.drawable.img_back_2),
        new ActionIdPair(3, R.drawable.img_triceps_2),
        new ActionIdPair(4, R.drawable.img_biceps_2),
        new ActionIdPair(5, R.drawable.img_forearms_2),
        new ActionIdPair(6, R.drawable.img_chest_2),
        new ActionIdPair(7, R.drawable.img_shoulders_2),
        new ActionIdPair(8, R.drawable.img_glutes_2),
        new ActionIdPair(9, R.drawable.img_quadriceps_2),
        new ActionIdPair(10, R.drawable.img_hamstrings_2),
        new ActionIdPair(11, R.drawable.img_calves_2),
        new ActionIdPair(12, R.drawable.img_traps_2),
        new ActionIdPair(13, R.drawable.img_low_back_2),
        new ActionIdPair(15, R.drawable.img_adductors_2),
        new ActionIdPair(16, R.drawable.img_adductors_2),
        new ActionIdPair(17, R.drawable.img_neck_2)
    );

    /**
     * Here keys 13 and 14 share one drawable and key 17 is absent. Keys 13 to 16 pair with
     * drawables in a different order than in frontImages.
     */
    public static final Map backImages = MapBuilders.mapOf(
        new ActionIdPair(1, R.drawable.img_abs_1),
        new ActionIdPair(2, R.drawable.img_back_1),
        new ActionIdPair(3, R.drawable.img_triceps_1),
        new ActionIdPair(4, R.drawable.img_biceps_1),
        new ActionIdPair(5, R.drawable.img_forearms_1),
        new ActionIdPair(6, R.drawable.img_chest_1),
        new ActionIdPair(7, R.drawable.img_shoulders_1),
        new ActionIdPair(8, R.drawable.img_glutes_1),
        new ActionIdPair(9, R.drawable.img_quadriceps_1),
        new ActionIdPair(10, R.drawable.img_hamstrings_1),
        new ActionIdPair(11, R.drawable.img_calves_1),
        new ActionIdPair(12, R.drawable.img_traps_1),
        new ActionIdPair(13, R.drawable.img_adductors_1),
        new ActionIdPair(14, R.drawable.img_adductors_1),
        new ActionIdPair(15, R.drawable.img_neck_1),
        new ActionIdPair(16, R.drawable.img_low_back_1)
    );

    // Loads the muscle list from assets on first use, then looks up the entry by id.
    public static MuscleInfo findMuscleInfo(Context context, int itemId, boolean primary) {
        if (primary) {
            ArrayList list = primaryMuscleCache;
            // Entries are parsed into a temporary list and copied into the cache only after the
            // loop and the sort succeed. A parse error partway through therefore leaves the cache
            // empty rather than half-filled.
            if (list.isEmpty()) {
                String jsonStr = AssetUtils.readAsset(context.getAssets(), primaryAssetName);
                ArrayList<MuscleInfo> arrayList = new ArrayList();
                try {
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        // The field name comes from StringUtils.lookup. getInt throws when an
                        // element lacks that field, which aborts the whole load.
                        int itemInt = item.getInt(StringUtils.lookup("", ""));
                        MuscleInfo muscleInfo2 = new MuscleInfo(itemInt, true);
                        arrayList.add(muscleInfo2);
                    }
                    // A list of zero or one element is already in order, so the sort is skipped.
                    if (arrayList.size() > 1) {
                        CollectionUtils.sortWith(arrayList, new DateComparator(29));
                    }
                    list.addAll(arrayList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // On duplicate ids, the earliest entry after sorting wins.
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Object obj = list.get(i);
                MuscleInfo info = (MuscleInfo) obj;
                if (info.getItemid() == itemId) {
                    return (MuscleInfo) obj;
                }
            }
            return null;
        }
        // The secondary path follows the same load-once steps, but it builds entries with false
        // and sorts them with MuscleComparator.
        ArrayList list2 = secondaryMuscleCache;
        if (list2.isEmpty()) {
            String jsonStr2 = AssetUtils.readAsset(context.getAssets(), secondaryAssetName);
            ArrayList<MuscleInfo> arrayList2 = new ArrayList();
            try {
                JSONArray jsonArray2 = new JSONArray(jsonStr2);
                int length2 = jsonArray2.length();
                for (int i = 0; i < length2; i++) {
                    JSONObject item2 = jsonArray2.getJSONObject(i);
                    int itemInt2 = item2.getInt(StringUtils.lookup("", ""));
                    MuscleInfo muscleInfo3 = new MuscleInfo(itemInt2, false);
                    arrayList2.add(muscleInfo3);
                }
                if (arrayList2.size() > 1) {
                    CollectionUtils.sortWith(arrayList2, new MuscleComparator(0));
                }
                list2.addAll(arrayList2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Uses the same first-match scan over the secondary cache, returning null when no id
        // matches.
        int size2 = list2.size();
        for (int i = 0; i < size2; i++) {
            MuscleInfo infoItem3 = (MuscleInfo) list2.get(i);
            if (infoItem3.getItemid() == itemId) {
                return infoItem3;
            }
        }
        return null;
    }
}
