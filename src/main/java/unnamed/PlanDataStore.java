package unnamed;

import android.content.Context;

import org.json.JSONObject;

// The plans' data store of the instruction screens (no plan data ships, so a plan has no name here);
// getDayData hands on to LocalizedDataLoader; caloriesJson caches the per-day calories asset the screen reads.
public final class PlanDataStore {
    public static JSONObject data = new JSONObject();
    public static String caloriesJson = "";

    private PlanDataStore() {
    }

    public static PlanData get(Context context, long workoutId) {
        return new PlanData("", null);
    }

    public static PlanData getDayData(Context context, long dayKey) {
        PlanSnapshot snapshot = LocalizedDataLoader.getDayData(context, dayKey);
        return new PlanData(snapshot != null ? snapshot.title : "", snapshot);
    }
}
