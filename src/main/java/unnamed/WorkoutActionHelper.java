/*
 * Swaps one action of a workout day for an alternative listed in a bundled JSON asset and writes
 * the change into a WorkoutVo. applyReplacement finds the matching entry with findEntry, logs an
 * analytics event and picks the entry's first or second action. It then calls replaceAction for
 * that action, and again for the action paired with it in the exercise's group list. findEntry
 * fills the shared static entryCache through loadEntries whenever the cache is empty, so callers
 * need no separate setup call. replaceAction looks the entry up again to take the duration that
 * belongs to the chosen action.
 */
package unnamed;

import android.content.Context;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import com.zj.lib.guidetips.ExerciseVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Looks up replacement actions for a workout in a bundled JSON asset and applies them to a {@link WorkoutVo}.
 */
public final class WorkoutActionHelper {

    public static final String assetPath = StringDecoder.decode("", "");
    public static final WorkoutActionHelper INSTANCE = new WorkoutActionHelper();
    /**
     * Maps a workout id to its entries in asset order, and the LinkedHashMap keeps the ids in the
     * order they first appear in the asset.
     */
    public static final LinkedHashMap<Integer, List<WorkoutActionEntry>> entryCache = new LinkedHashMap<>();

    /**
     * Does nothing when context or workoutVo is null, or when no entry matches the workout, day,
     * level and source action. str and str2 only feed the analytics message.
     */
    public static void applyReplacement(Context context, int workoutId, int day, int level, int srcActionId, WorkoutVo workoutVo, String str, String str2, boolean useFirstAction) {
        if (context != null && workoutVo != null) {
            WorkoutActionEntry entry = findEntry(context, workoutId, day, level, srcActionId);
            if (entry != null) {
                int secondActionId = entry.secondActionId;
                int targetActionId = entry.firstActionId;
                // With useFirstAction the target stays the entry's first action, and otherwise it
                // becomes the second. Example: an entry with first 12 and second 40, with
                // useFirstAction false, makes the target 40.
                if (useFirstAction) {
                    String eventName = StringDecoder.decode("", "");
                    StringBuilder stringBuilder = BuilderHelper.newBuilder(str);
                    BuilderHelper.appendDecoded("", "", str2, stringBuilder);
                    Errors.appendInt("", "", stringBuilder, entry.secondActionTime);
                    Analytics2.logEvent(context, eventName, LongAppender.appendIntAndBuild("", "", stringBuilder, targetActionId));
                } else {
                    String eventName = StringDecoder.decode("", "");
                    StringBuilder stringBuilder = BuilderHelper.newBuilder(str);
                    BuilderHelper.appendDecoded("", "", str2, stringBuilder);
                    Errors.appendInt("", "", stringBuilder, targetActionId);
                    Analytics2.logEvent(context, eventName, LongAppender.appendIntAndBuild("", "bArsyqJM", stringBuilder, secondActionId));
                    targetActionId = secondActionId;
                }
                try {
                    // keeps the JSONException handler below legal for the compiler
                    if (false) {
                        throw (JSONException) null;
                    }
                    // -1 marks a missing target, and in that case only the paired step below can
                    // still run.
                    if (targetActionId != -1) {
                        replaceAction(context, workoutId, day, level, workoutVo, srcActionId, targetActionId);
                    }
                    Map<Integer, ExerciseVo> exerciseVoMap = workoutVo.getExerciseVoMap();
                    ExerciseVo sourceExercise = exerciseVoMap.get(srcActionId);
                    List actionIds;
                    int pairedTargetId;
                    int pairedSourceId;
                    // Pairing happens only when the source exercise has a non-empty group list;
                    // otherwise both paired ids become -1 and the second replacement is skipped.
                    if (sourceExercise != null && AdErrorFactory.isNotEmpty(actionIds = sourceExercise.groupActionList)) {
                        // the first remaining id of the group is the action paired with the replaced one
                        actionIds.remove(Integer.valueOf(srcActionId));
                        // Example: group [7, 9] with source 7 becomes [9] after removal, so 9 is
                        // the paired source. The removal works on the ExerciseVo's own list, so
                        // the list stays shortened afterwards.
                        pairedSourceId = ((Number) actionIds.get(0)).intValue();
                        ExerciseVo targetExercise = exerciseVoMap.get(targetActionId);
                        List targetActionIds;
                        if (targetExercise != null && AdErrorFactory.isNotEmpty(targetActionIds = targetExercise.groupActionList)) {
                            targetActionIds.remove(Integer.valueOf(targetActionId));
                            pairedTargetId = ((Number) targetActionIds.get(0)).intValue();
                        } else {
                            pairedTargetId = -1;
                        }
                    } else {
                        pairedSourceId = -1;
                        pairedTargetId = -1;
                    }
                    // The second replacement needs both a paired source and a paired target.
                    if (pairedSourceId != -1 && pairedTargetId != -1) {
                        replaceAction(context, workoutId, day, level, workoutVo, pairedSourceId, pairedTargetId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Reads the asset at assetPath, turns each JSON object into a WorkoutActionEntry built from
     * seven integer fields, and rebuilds entryCache grouped by workout id. optInt yields 0 for a
     * missing field. Any exception, such as an unreadable asset or malformed JSON, is printed and
     * swallowed.
     */
    public static void loadEntries(Context context) {
        try {
            String json = AssetUtils.readText(context.getAssets(), assetPath);
            JSONArray jSONArray = new JSONArray(json);
            ArrayList<WorkoutActionEntry> arrayList = new ArrayList<>();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                WorkoutActionEntry workoutActionEntry;
                JSONObject jsonObject = jSONArray.getJSONObject(i);
                int optInt = jsonObject.optInt(StringDecoder.decode("", ""));
                int optInt2 = jsonObject.optInt(StringDecoder.decode("", ""));
                int optInt3 = jsonObject.optInt(StringDecoder.decode("", ""));
                int optInt4 = jsonObject.optInt(StringDecoder.decode("", ""));
                int optInt5 = jsonObject.optInt(StringDecoder.decode("", ""));
                int optInt6 = jsonObject.optInt(StringDecoder.decode("", ""));
                int optInt7 = jsonObject.optInt(StringDecoder.decode("", ""));
                // action times are rounded up to an even number
                if (optInt5 % 2 != 0) {
                    // Example: 15 becomes 16 and 16 stays 16. 0 stays 0, which replaceAction
                    // treats as no duration.
                    optInt5++;
                }
                if (optInt7 % 2 != 0) {
                    optInt7++;
                }
                workoutActionEntry = new WorkoutActionEntry();
                workoutActionEntry.workoutId = optInt;
                workoutActionEntry.day = optInt2;
                workoutActionEntry.level = optInt3;
                workoutActionEntry.firstActionId = optInt4;
                workoutActionEntry.firstActionTime = optInt5;
                workoutActionEntry.secondActionId = optInt6;
                workoutActionEntry.secondActionTime = optInt7;
                arrayList.add(workoutActionEntry);
            }
            // The cache is cleared only after the whole array has parsed, so a failed load leaves
            // the earlier contents in place.
            entryCache.clear();
            for (WorkoutActionEntry workoutActionEntry2 : arrayList) {
                int key = workoutActionEntry2.workoutId;
                List<WorkoutActionEntry> list = entryCache.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(workoutActionEntry2);
                entryCache.put(key, list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a null context, an unknown workout id or no match. If loading yields no
     * entries, the cache stays empty and every call reads the asset again.
     */
    public static WorkoutActionEntry findEntry(Context context, int workoutId, int day, int level, int srcActionId) {
        if (context == null) {
            return null;
        }
        if (entryCache == null || entryCache.isEmpty()) {
            loadEntries(context);
        }
        List<WorkoutActionEntry> list = entryCache.get(workoutId);
        if (list == null || list.isEmpty()) {
            return null;
        }
        // entries with a negative level apply to every level and are checked first
        ArrayList<WorkoutActionEntry> anyLevelEntries = new ArrayList<>();
        for (WorkoutActionEntry workoutActionEntry2 : list) {
            // Example: for day 3, level 2 and source 12, an entry with day 3 and level -1 that
            // holds action 12 wins over a day 3, level 2 entry that also holds 12.
            if (workoutActionEntry2.day == day && workoutActionEntry2.level < 0) {
                anyLevelEntries.add(workoutActionEntry2);
            }
        }
        for (WorkoutActionEntry candidate : anyLevelEntries) {
            if (candidate.firstActionId == srcActionId || candidate.secondActionId == srcActionId) {
                return candidate;
            }
        }
        // The second pass keeps only entries whose level equals the requested one, and within each
        // pass the first match in asset order is returned.
        ArrayList<WorkoutActionEntry> levelEntries = new ArrayList<>();
        for (WorkoutActionEntry workoutActionEntry3 : list) {
            if (workoutActionEntry3.day == day && workoutActionEntry3.level == level) {
                levelEntries.add(workoutActionEntry3);
            }
        }
        for (WorkoutActionEntry candidate : levelEntries) {
            if (candidate.firstActionId == srcActionId || candidate.secondActionId == srcActionId) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Logs the swap, then sets actionId on every ActionListVo in the data list whose srcActionId
     * matches, not only the first one. The entry found for srcActionId supplies the duration,
     * which is written only when positive; otherwise the item keeps its existing time.
     */
    public static void replaceAction(Context context, int workoutId, int day, int level, WorkoutVo workoutVo, int srcActionId, int actionId) {
        if (workoutVo != null) {
            List<ActionListVo> dataList = workoutVo.getDataList();
            Analytics2.logEvent(context, StringDecoder.decode("", ""), LongAppender.appendIntAndBuild("", "", StringBuilders.ofInt(srcActionId), actionId));
            WorkoutActionEntry entry = findEntry(context, workoutId, day, level, srcActionId);
            int time = 0;
            if (entry != null) {
                // The second action is checked first, and an actionId that matches neither action
                // leaves time at 0.
                if (actionId == entry.secondActionId) {
                    time = entry.secondActionTime;
                } else if (actionId == entry.firstActionId) {
                    time = entry.firstActionTime;
                }
            }
            for (ActionListVo actionListVo : dataList) {
                if (actionListVo.srcActionId == srcActionId) {
                    actionListVo.actionId = actionId;
                    if (time > 0) {
                        actionListVo.time = time;
                    }
                }
            }
        }
    }
}
