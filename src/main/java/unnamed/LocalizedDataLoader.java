/*
 * Builds a PlanSnapshot for one day from two JSON assets: an index keyed by day number that holds
 * the plan's structure and raw keys, and a per-language file that those keys are looked up in.
 * getDayData drives the work, parsing the index once into indexJson, getting the language file
 * through loadLocaleJson, and taking the language code from getLanguageCode. That code decides
 * both the cache key and which language file is read. All state is static and shared: indexJson is
 * parsed once, localeJson is replaced when the language code changes, and finished snapshots stay
 * in cache keyed by day and language, with callers given a copy() rather than the cached object.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LocalizedDataLoader {
    /**
     * Parsed on the first cache miss and kept; nothing here resets it, so the index asset is read
     * again only if an earlier parse threw and left it null.
     */
    public static JSONObject indexJson;
    /**
     * The language JSON last read by loadLocaleJson, matching the code held in currentLocale.
     */
    public static JSONObject localeJson;
    public static String currentLocale = "";

    /**
     * Picks the language file loadLocaleJson reads: 0 means the asset list has not been searched
     * for the current language, 1 means a file for that language was found, 2 means none was found
     * and the fallback file is used.
     */
    public static int assetFileState = 0;
    /**
     * Unbounded: one entry for each day number and language pair loaded so far; no entry is ever
     * removed here.
     */
    public static final LinkedHashMap<String, PlanSnapshot> cache = new LinkedHashMap<>();
    public static String lastLocaleKey = "";

    /** The plan screen's name: the plan's data by its id. */
    public static PlanSnapshot load(Context context, long planId) {
        return getDayData(context, planId);
    }

    /** The plan's data in the app's language (MyWorkoutDataDetailActivity names history rows with it). */
    public static PlanSnapshot loadPlan(Context context, long planId) {
        return getDayData(context, planId);
    }

    /**
     * The argument is turned into a day number, so any two instants on the same day share one
     * cache entry. A day missing from the index returns null. A missing key, a wrong JSON type or
     * a null string throws inside the try, the stack trace is printed, null is returned and
     * nothing is cached for that day.
     */
    public static PlanSnapshot getDayData(Context context, long timestampMillis) {
        PlanSnapshot dayData;
        long dayNumber = CollectorHandle.toDayNumber(timestampMillis);
        String languageCode = getLanguageCode();
        // The key joins the day number, a decoded separator and the language code, so after a
        // language switch the cache misses and the snapshot is rebuilt with that language's
        // strings.
        String cacheKey = MessageBuilder.of(dayNumber).append(StringUtils.decode("", "")).append(languageCode).toString();
        if (cache.containsKey(cacheKey)) {
            dayData = cache.get(cacheKey);
            // The cached object never leaves the cache; returning copy() stops a caller's changes
            // from reaching later loads.
            return dayData.copy();
        }
        try {
            if (indexJson == null) {
                AssetManager assets = context.getAssets();
                String indexJsonString = AssetUtils.readText(assets, StringUtils.decode("", ""));
                // A missing asset becomes an empty string, which the JSONObject constructor
                // rejects, so the catch returns null and indexJson stays null for the next call.
                if (indexJsonString == null) {
                    indexJsonString = "";
                }
                indexJson = new JSONObject(indexJsonString);
            }
            JSONObject yearContent = indexJson.optJSONObject(String.valueOf(dayNumber));
            if (yearContent == null) {
                return null;
            }
            // Read only after the index lookup succeeds, so a day with no entry never touches the
            // language file.
            JSONObject jsonObject = loadLocaleJson(context);
            long planId = yearContent.getLong(StringUtils.decode("", ""));
            String planUid = yearContent.getString(StringUtils.decode("", ""));
            JSONArray workoutRange = yearContent.getJSONArray(StringUtils.decode("", ""));
            ArrayList<WorkoutRange> workoutRangeList = new ArrayList<>();
            // Each element must itself be a two-item array: [[3, 5], [8, 9]] gives ranges 3–5 and
            // 8–9, while a one-item element makes getInt(1) throw and the whole load return null.
            if (workoutRange.length() > 0) {
                int rangeCount = workoutRange.length();
                for (int rangeIndex = 0; rangeIndex < rangeCount; ++rangeIndex) {
                    JSONArray rangeData = workoutRange.getJSONArray(rangeIndex);
                    int start = rangeData.getInt(0);
                    int end = rangeData.getInt(1);
                    WorkoutRange e = new WorkoutRange();
                    e.start = start;
                    e.end = end;
                    workoutRangeList.add(e);
                }
            }
            // Gendered text is chosen per day: the flag picks which of two decoded suffixes ends
            // the name and tips keys.
            boolean male = StringUtils.isMale(dayNumber);
            // Only the low five digits of the plan id go into the key. For example, 1234500042
            // gives 42, so ids that differ only above those digits share the same text.
            long planUidVar = planId % 100000L;
            String key3p = male ? StringUtils.decode("", "") : StringUtils.decode("", "");
            String name = jsonObject.getString(StringUtils.decode("", "") + planUidVar + StringUtils.decode("", "") + key3p);
            boolean warmupRemoved = yearContent.getBoolean(StringUtils.decode("", ""));
            JSONArray restJsonSet = yearContent.getJSONArray(StringUtils.decode("", ""));
            ArrayList<RestRange> restSet = new ArrayList<>();
            int restCount = restJsonSet.length();
            int i = 0;
            while (i < restCount) {
                JSONObject item = restJsonSet.getJSONObject(i);
                int low = item.getInt(StringUtils.decode("", ""));
                int high = item.getInt(StringUtils.decode("", ""));
                RestRange re = new RestRange(low, high);
                restSet.add(re);
                ++i;
            }
            JSONArray restJsonSet2 = yearContent.getJSONArray(StringUtils.decode("", ""));
            ArrayList<RestRange> restSet2 = new ArrayList<>();
            int restCount2 = restJsonSet2.length();
            i = 0;
            while (i < restCount2) {
                JSONObject item = restJsonSet2.getJSONObject(i);
                int low = item.getInt(StringUtils.decode("", ""));
                int high = item.getInt(StringUtils.decode("", ""));
                RestRange re = new RestRange(low, high);
                restSet2.add(re);
                ++i;
            }
            int planValue = yearContent.getInt(StringUtils.decode("", ""));
            ArrayList<Integer> foldSource = new ArrayList<>();
            JSONArray foldJson = yearContent.getJSONArray(StringUtils.decode("", ""));
            int foldCount = foldJson.length();
            for (i = 0; i < foldCount; ++i) {
                int value = foldJson.getInt(i);
                foldSource.add(value);
            }

            ArrayList<Integer> foldSource2 = new ArrayList<>();
            foldJson = yearContent.getJSONArray(StringUtils.decode("", ""));
            foldCount = foldJson.length();
            for (i = 0; i < foldCount; ++i) {
                int value = foldJson.getInt(i);
                foldSource2.add(value);
            }

            // The index names the key indirectly: its value is itself the key that is looked up in
            // the language file.
            String planKeyName = yearContent.getString(StringUtils.decode("", ""));
            String planKey = jsonObject.getString(planKeyName);
            ArrayList<String> workingTips = new ArrayList<>();
            long workingTipIdx = planId % 100000L;
            String mainTipKey = male ? StringUtils.decode("", "") : StringUtils.decode("", "");
            String tipsKey = StringUtils.decode("", "") + workingTipIdx + StringUtils.decode("", "") + mainTipKey;
            // Tips are optional; a missing tips key leaves the list empty, while a missing name
            // key above fails the load.
            if (jsonObject.has(tipsKey)) {
                JSONArray mainTipJson = jsonObject.getJSONArray(tipsKey);
                int tipsCount = mainTipJson.length();
                for (int j = 0; j < tipsCount; ++j) {
                    String tip = mainTipJson.getString(j);
                    // These getClass() calls act as null checks: a null throws
                    // NullPointerException, and the catch turns that into a null result.
                    tip.getClass();
                    workingTips.add(tip);
                }
            }

            JSONArray warmupJson = yearContent.getJSONArray(StringUtils.decode("", ""));
            ArrayList<String> warmupKeys = new ArrayList<>();
            int warmupCount = warmupJson.length();
            for (int warmupIndex = 0; warmupIndex < warmupCount; ++warmupIndex) {
                String value = warmupJson.getString(warmupIndex);
                value.getClass();
                warmupKeys.add(value);
            }

            // Kotlin's collectionSizeOrDefault returns the list's own size here, so the text list
            // is sized exactly.
            int warmupSize = kotlin.collections.CollectionsKt.collectionSizeOrDefault(warmupKeys, 10);
            ArrayList<String> warmupTexts = new ArrayList<>(warmupSize);
            int warmupKeyCount = warmupKeys.size();
            // Each raw warmup key gets a prefix and is looked up in the language file, keeping the
            // order of warmupKeys; one missing text fails the whole load.
            for (int k = 0; k < warmupKeyCount; ++k) {
                String item = warmupKeys.get(k);
                warmupTexts.add(jsonObject.getString(StringUtils.decode("", "") + item));
            }

            List<String> warmupTextSet = kotlin.collections.CollectionsKt.toList(warmupTexts);
            JSONArray workoutJson = yearContent.getJSONArray(StringUtils.decode("", ""));
            ArrayList<String> workoutLine = new ArrayList<>();
            int workoutCount = workoutJson.length();
            for (int caloryIndex = 0; caloryIndex < workoutCount; ++caloryIndex) {
                String item = workoutJson.getString(caloryIndex);
                item.getClass();
                workoutLine.add(item);
            }

            int workoutSize = kotlin.collections.CollectionsKt.collectionSizeOrDefault(workoutLine, 10);
            ArrayList<String> workoutLine3 = new ArrayList<>(workoutSize);
            int workoutLineCount = workoutLine.size();

            for (int lineIndex = 0; lineIndex < workoutLineCount; ++lineIndex) {
                String workoutLineItem = workoutLine.get(lineIndex);
                workoutLine3.add(jsonObject.getString(StringUtils.decode("", "") + workoutLineItem));
            }

            List<String> workoutListProgram = kotlin.collections.CollectionsKt.toList(workoutLine3);
            JSONArray programJson = yearContent.getJSONArray(StringUtils.decode("", ""));
            ArrayList<ProgramItem> programList = new ArrayList<>();
            int programCount = programJson.length();
            // Type and parsed type stay as raw index strings, while title and subtitle are looked
            // up in the language file.
            for (int programIndex = 0; programIndex < programCount; ++programIndex) {
                JSONObject programItemData = programJson.getJSONObject(programIndex);
                String type = programItemData.getString(StringUtils.decode("", ""));
                type.getClass();
                String typeParsed = programItemData.getString(StringUtils.decode("", ""));
                typeParsed.getClass();
                String titleKeyRaw = programItemData.getString(StringUtils.decode("", ""));
                String title = jsonObject.getString(StringUtils.decode("", "") + titleKeyRaw);
                title.getClass();
                String subtitleKeyRaw = programItemData.getString(StringUtils.decode("", ""));
                String subtitle = jsonObject.getString(StringUtils.decode("", "") + subtitleKeyRaw);
                subtitle.getClass();
                programList.add(new ProgramItem(type, typeParsed, title, subtitle));
            }

            // Optional; a day without this entry gets group 0.
            int groupId = yearContent.optInt(StringUtils.decode("", ""), 0);
            // Ids that isFullId accepts are kept whole; others keep only their low five digits,
            // the same cut the text keys use.
            long planIdValue = CollectorHandle.isFullId(dayNumber) ? dayNumber : dayNumber % 100000L;
            name.getClass();
            planKey.getClass();
            PlanSnapshot plan = new PlanSnapshot(planIdValue, name, warmupRemoved, planUid, workoutRangeList, restSet, restSet2, planValue, foldSource, foldSource2, planKey, workingTips, warmupTextSet, workoutListProgram, programList, groupId);
            String locale = getLanguageCode();
            // Stored under the day number, separator and language code, the same three parts the
            // lookup key is built from.
            cache.put(dayNumber + StringUtils.decode("", "") + locale, plan);
            dayData = plan.copy();
            return dayData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Case changes use Locale.ROOT, so the result does not depend on the device's own case rules.
     * The app locale must match an entry of AppLocale.languages through LocaleCodes.codeOf; if
     * none matches, one decoded fallback code is returned whatever the language. A matched
     * language goes through the switch, and any language the switch does not remap is returned as
     * its lowercase code.
     */
    public static String getLanguageCode() {
        String lang = AppLocale.locale.getLanguage();
        lang.getClass();
        Locale locale = Locale.ROOT;
        String languageCode = lang.toLowerCase(locale);
        String country = AppLocale.locale.getCountry();
        country.getClass();
        String countryCode = country.toUpperCase(locale);
        ArrayList languages = AppLocale.languages;
        int size = languages.size();
        LanguageItem langCode = null;
        for (int i = 0; i < size; i++) {
            LanguageItem item = (LanguageItem) languages.get(i);
            if (item.code.equals(LocaleCodes.codeOf(AppLocale.locale))) {
                langCode = item;
                break;
            }
        }
        if (langCode == null) {
            return StringUtils.decode("", "");
        } else {
            // The hashCode cases only narrow the choice; each one still checks equals, so a
            // colliding hash falls through to the plain language code.
            switch (languageCode.hashCode()) {
                case 3355:
                    if (languageCode.equals(StringUtils.decode("", ""))) {
                        return StringUtils.decode("", "");
                    }
                    break;
                case 3365:
                    if (languageCode.equals(StringUtils.decode("", ""))) {
                        return StringUtils.decode("", "");
                    }
                    break;
                case 3886:
                    if (languageCode.equals(StringUtils.decode("", ""))) {
                        // This language is the only one split by country: one country gets its own
                        // code and every other country gets the shared one.
                        return countryCode.equals(StringUtils.decode("", "")) ? StringUtils.decode("", "") : StringUtils.decode("", "");
                    }
            }

            return languageCode;
        }
    }

    /**
     * Reloads only when nothing is loaded yet or getLanguageCode no longer equals currentLocale,
     * so repeated calls in one language reuse localeJson. A failed listing, read or parse throws
     * IOException or JSONException to the caller.
     */
    public static JSONObject loadLocaleJson(Context context) throws IOException, JSONException {
        if (localeJson == null || !getLanguageCode().equals(currentLocale)) {
            if (!getLanguageCode().equals(currentLocale)) {
                // A new language makes the earlier search result invalid, so the asset list is
                // searched again.
                assetFileState = 0;
            }
            currentLocale = getLanguageCode();
            String fileName;
            String jsonStringLoaded;
            switch (assetFileState) {
                case 0 -> {
                    String lang = getLanguageCode();
                    String[] assetList = context.getAssets().list(StringUtils.decode("", ""));
                    String indexJsonStringATempA = null;
                    if (assetList != null) {
                        String[] nameSet = assetList;
                        // A file matches when the part of its name kept by substringBefore equals
                        // the language code; the first match is used.
                        for (String name : nameSet) {
                            name.getClass();
                            if (kotlin.text.StringsKt.substringBefore(name, "", name).equals(lang)) {
                                indexJsonStringATempA = name;
                                break;
                            }
                        }
                    }

                    // Saving the result in assetFileState lets later reloads in the same language
                    // skip listing the directory.
                    if (indexJsonStringATempA != null) {
                        assetFileState = 1;
                        fileName = Errors.concat("", "", lang, new StringBuilder());
                    } else {
                        assetFileState = 2;
                        fileName = StringUtils.decode("", "");
                    }
                }
                // State 1 rebuilds the same language file name without listing assets again.
                case 1 -> fileName = Errors.concat("", "", getLanguageCode(), new StringBuilder());
                default -> fileName = StringUtils.decode("", "");
            }

            jsonStringLoaded = AssetUtils.readText(context.getAssets(), fileName);
            if (jsonStringLoaded == null) {
                // An unreadable file becomes an empty string, which makes the JSONObject
                // constructor throw.
                jsonStringLoaded = "";
            }

            localeJson = new JSONObject(jsonStringLoaded);
        }
        return localeJson;
    }
}
