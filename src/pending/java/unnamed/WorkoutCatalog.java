/*
 * Loads workout categories from bundled JSON assets, names them through a per-locale string table,
 * and serves them by sex flag, id, type or body part. getCachedItems parses two lists, one with
 * the male flag set and one without, and rebuilds both when the key from getLocaleKey changes.
 * parseItems calls loadLocaleJson, which asks getAssetFolder where the locale's strings live. The
 * caches are static, so all instances share them, and assetState memoizes the asset-folder lookup
 * until loadLocaleJson resets it. The other helpers build discover sections and map stored goal
 * and body-part settings onto the ids those sections use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.model.UserPartData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WorkoutCatalog {
    // 0: not checked yet, 1: localized asset folder found, 2: no localized folder
    public static int assetState;
    /**
     * Parsed locale string table. loadLocaleJson reuses it only while cachedKey still equals
     * getLocaleKey(), and getCachedItems clears it before each rebuild.
     */
    public static JSONObject cachedJson;
    public static final WorkoutCatalog INSTANCE = new WorkoutCatalog();
    /**
     * Categories parsed with the male flag true, returned when the caller asks for male.
     */
    public static final ArrayList primaryItems = new ArrayList();
    /**
     * Categories parsed with the male flag false. A cache hit needs this list and primaryItems
     * both to be non-empty.
     */
    public static final ArrayList secondaryItems = new ArrayList();
    public static final ArrayList pendingItems = new ArrayList();
    /**
     * Locale key the caches were built for; only getCachedItems assigns it.
     */
    public static String cachedKey = "";

    /**
     * The list is chosen by DeviceUtils.isMale(), so the device setting, not the caller, decides
     * which cached list comes back.
     */
    public static ArrayList loadItems(WorkoutCatalog catalog, Context context) {
        return catalog.getCachedItems(context, DeviceUtils.isMale());
    }

    /**
     * Looks the id up through the shared INSTANCE. The result may come from the other sex's list;
     * see findItemById.
     */
    public static TagCategory findItem(Context context, long id) {
        return INSTANCE.findItemById(context, id, DeviceUtils.isMale());
    }

    /**
     * A one-item section of type 2 with id 34. Only the image depends on the device sex, and its
     * extra text comes from a string resource that requireNonNull guards.
     */
    public final DiscoverSection buildFastSection(Context context) {
        JSONObject json = loadLocaleJson(context);
        int imageRes = DeviceUtils.isMale() ? R.drawable.img_dishome_mfast : R.drawable.img_dishome_ffast;
        return new DiscoverSection(2, bu3.c0(new DiscoverItem(34, StringHelper.jsonText("", "", json), 16, imageRes, 0, null, Objects.requireNonNull(context.getString(2131952119)), null, 0, 432)));
    }

    /**
     * Section type 1 with ids 11, 12 and 13, the same values getGoalId returns for goals 0, 1 and
     * 2. Only the images differ by sex.
     */
    public final DiscoverSection buildGoalSection(Context context) {
        List items;
        JSONObject json = loadLocaleJson(context);
        if (DeviceUtils.isMale()) {
            items = bu3.d0(new DiscoverItem[]{new DiscoverItem(11, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_mgoal_lose, 0, null, null, null, 0, 496), new DiscoverItem(12, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_mgoal_muscle, 0, null, null, null, 0, 496), new DiscoverItem(13, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_mgoal_fit, 0, null, null, null, 0, 496)});
        } else {
            items = bu3.d0(new DiscoverItem[]{new DiscoverItem(11, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_fgoal_lose, 0, null, null, null, 0, 496), new DiscoverItem(12, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_fgoal_muscle, 0, null, null, null, 0, 496), new DiscoverItem(13, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_fgoal_fit, 0, null, null, null, 0, 496)});
        }
        return new DiscoverSection(1, items);
    }

    /**
     * Section type 3 over area ids 21 to 27. The male list has seven items including 23, and the
     * female list has six without it. Both sets match what getMuscleTypes returns for the same
     * sex, in a different order.
     */
    public final DiscoverSection buildAreaSection(Context context) {
        List items;
        JSONObject json = loadLocaleJson(context);
        if (DeviceUtils.isMale()) {
            items = bu3.d0(new DiscoverItem[]{new DiscoverItem(22, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_marea_abs, 0, null, null, null, 0, 496), new DiscoverItem(23, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_marea_chest, 0, null, null, null, 0, 496), new DiscoverItem(21, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_marea_full, 0, null, null, null, 0, 496), new DiscoverItem(24, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_marea_arm, 0, null, null, null, 0, 496), new DiscoverItem(25, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_marea_shoulder, 0, null, null, null, 0, 496), new DiscoverItem(26, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_marea_leg, 0, null, null, null, 0, 496), new DiscoverItem(27, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_marea_butt, 0, null, null, null, 0, 496)});
        } else {
            items = bu3.d0(new DiscoverItem[]{new DiscoverItem(22, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_farea_abs, 0, null, null, null, 0, 496), new DiscoverItem(27, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_farea_butt, 0, null, null, null, 0, 496), new DiscoverItem(21, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_farea_full, 0, null, null, null, 0, 496), new DiscoverItem(24, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_farea_arm, 0, null, null, null, 0, 496), new DiscoverItem(25, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_farea_shoulder, 0, null, null, null, 0, 496), new DiscoverItem(26, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_farea_leg, 0, null, null, null, 0, 496)});
        }
        return new DiscoverSection(3, items);
    }

    /**
     * Section type 5 with ids 32, 33 and 31 in the same order for both sexes; only the images
     * differ.
     */
    public final DiscoverSection buildNeedSection(Context context) {
        List items;
        JSONObject json = loadLocaleJson(context);
        if (DeviceUtils.isMale()) {
            items = bu3.d0(new DiscoverItem[]{new DiscoverItem(32, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_mneed_hiit, 0, null, null, null, 0, 496), new DiscoverItem(33, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_mneed_dumbbell, 0, null, null, null, 0, 496), new DiscoverItem(31, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_mneed_stretch, 0, null, null, null, 0, 496)});
        } else {
            items = bu3.d0(new DiscoverItem[]{new DiscoverItem(32, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_fneed_hiit, 0, null, null, null, 0, 496), new DiscoverItem(33, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_fneed_dumbbell, 0, null, null, null, 0, 496), new DiscoverItem(31, StringHelper.jsonText("", "", json), 16, R.drawable.img_dishome_fneed_stretch, 0, null, null, null, 0, 496)});
        }
        return new DiscoverSection(5, items);
    }

    /**
     * A hit needs both lists filled and the stored key equal to the current one. Otherwise both
     * lists are rebuilt together, so they come from the same locale. If parsing yields no
     * categories, the lists stay empty and every later call parses again.
     */
    public final synchronized ArrayList getCachedItems(Context context, boolean male) {
        if (!secondaryItems.isEmpty()) {
            ArrayList arrayList = primaryItems;
            if (!arrayList.isEmpty() && cachedKey.equals(getLocaleKey())) {
                return male ? arrayList : secondaryItems;
            }
        }
        primaryItems.clear();
        secondaryItems.clear();
        cachedKey = getLocaleKey();
        // cachedKey already holds the new key here. Without dropping cachedJson, the key check in
        // loadLocaleJson would pass and parseItems would name categories from the old table.
        cachedJson = null;
        // Parsing twice reads the category assets twice but normally loads the locale table once,
        // since the first call caches it.
        primaryItems.addAll(parseItems(context, true));
        secondaryItems.addAll(parseItems(context, false));
        return male ? primaryItems : secondaryItems;
    }

    /**
     * Searches the requested sex's list first, then the other, and returns null if no category's
     * items include the id. Ids are compared after the 400000 offset added in parseItems, so a
     * JSON id of 5 is found as 400005. The found object is the cached one, so overwriting its male
     * field persists.
     */
    public final TagCategory findItemById(Context context, long id, boolean male) {
        Object next;
        Iterator it = getCachedItems(context, male).iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                ArrayList tagItems = ((TagCategory) next).items;
                ArrayList ids = new ArrayList(ax0.C0(tagItems, 10));
                int count = tagItems.size();
                for (int i = 0; i < count; i++) {
                    ids.add(Long.valueOf(((TagItem) tagItems.get(i)).id));
                }
                // id is boxed to Long here, matching the Long values collected above; an Integer
                // would never compare equal.
                if (ids.contains(id)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        TagCategory tagCategory2 = (TagCategory) next;
        if (tagCategory2 != null) {
            tagCategory2.male = male;
            return tagCategory2;
        }
        // Calling getCachedItems with the other flag usually hits the cache, since one rebuild
        // fills both lists.
        boolean otherMale = !male;
        Object found = null;
        Iterator it2 = getCachedItems(context, otherMale).iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            ArrayList tagItems = ((TagCategory) next2).items;
            ArrayList ids = new ArrayList(ax0.C0(tagItems, 10));
            int count = tagItems.size();
            for (int i = 0; i < count; i++) {
                ids.add(Long.valueOf(((TagItem) tagItems.get(i)).id));
            }
            if (ids.contains(id)) {
                found = next2;
                break;
            }
        }
        TagCategory tagCategory3 = (TagCategory) found;
        if (tagCategory3 != null) {
            tagCategory3.male = otherMale;
        }
        return tagCategory3;
    }

    /**
     * Returns the first category in the device-sex list whose type matches, or null.
     */
    public final TagCategory findItemByType(Activity activity, int type) {
        Object next;
        Iterator it = loadItems(this, activity).iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((TagCategory) next).type == type) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return (TagCategory) next;
    }

    /**
     * Part 0 means no filter: every category goes to zw0.h1 with CategoryComparator(23). Other
     * parts keep only categories listing that part and use CategoryComparator(24). Both paths
     * return a new ArrayList rather than the cached list.
     */
    public final ArrayList getItemsByPart(int part, Context context) {
        if (part == 0) {
            Collection collection = (Collection) zw0.h1(loadItems(this, context), new CategoryComparator(23));
            return new ArrayList(collection);
        }
        ArrayList listLoadItems = loadItems(this, context);
        ArrayList arrayList = new ArrayList();
        for (Object obj : listLoadItems) {
            // part is boxed to Integer, matching the Integer values parseItems stores in parts.
            if (((TagCategory) obj).parts.contains(part)) {
                arrayList.add(obj);
            }
        }
        Collection collection = (Collection) zw0.h1(arrayList, new CategoryComparator(24));
        return new ArrayList(collection);
    }

    /**
     * Returns the cached table only while the key check holds. That check reads cachedKey, which
     * only getCachedItems sets, so after a locale change every call rereads the asset until
     * getCachedItems runs. A missing asset becomes an empty string, which JSONObject rejects; the
     * failure is logged and an uncached empty object returned, so the next call tries again.
     */
    public final synchronized JSONObject loadLocaleJson(Context context) {
        JSONObject json = cachedJson;
        if (json != null && getLocaleKey().equals(cachedKey)) {
            return json;
        }
        // Forces getAssetFolder to scan the asset listing again instead of reusing the answer for
        // an earlier locale.
        assetState = 0;
        String content = FileOpener.readAsset(context.getAssets(), getAssetFolder(context));
        if (content == null) {
            content = "";
        }
        try {
            JSONObject parsed = new JSONObject(content);
            cachedJson = parsed;
            return parsed;
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    // Maps the current app locale to the key of its asset folder.
    public static String getLocaleKey() {
        String language = LocaleConfig.locale.getLanguage();
        Locale root = Locale.ROOT;
        // Case is converted with Locale.ROOT so the result does not vary with the device's
        // default-locale casing rules.
        String lowerCase = language.toLowerCase(root);
        String country = LocaleConfig.locale.getCountry();
        String upperCase = country.toUpperCase(root);
        ArrayList languages = LocaleConfig.languages;
        int size = languages.size();
        int i = 0;
        Object match;
        // Linear search for a supported language whose code equals the current locale's. When the
        // list runs out, match is set to null so the default key below is returned.
        do {
            if (i >= size) {
                match = null;
                break;
            }
            match = languages.get(i);
            i++;
        } while (!((LanguageOption) match).code.equals(ComposeUtils.toLanguageCode(LocaleConfig.locale)));
        if (match == null) {
            return StringUtils.decode("", "");
        }
        // The hashCode switch only narrows the choices before the equals checks. A language with a
        // matching hash but a different string still returns lowerCase unchanged. For one
        // language, the country decides between two keys.
        int hashCode = lowerCase.hashCode();
        if (hashCode != 3355) {
            if (hashCode != 3365) {
                if (hashCode == 3886 && lowerCase.equals(StringUtils.decode("", ""))) {
                    if (upperCase.equals(StringUtils.decode("", ""))) {
                        return StringUtils.decode("", "");
                    }
                    return StringUtils.decode("", "");
                }
                return lowerCase;
            }
            if (!lowerCase.equals(StringUtils.decode("", ""))) {
                return lowerCase;
            }
        } else if (!lowerCase.equals(StringUtils.decode("", ""))) {
            return lowerCase;
        }
        return StringUtils.decode("", "");
    }

    /**
     * assetState memoizes the scan: 1 returns the locale folder path built from the key, and 2
     * returns the fixed fallback. State 0 lists the asset directory, takes the first entry whose
     * dx6.P0 result equals the key, and records 1 or 2. AssetManager.list can throw IOException,
     * which is rethrown unchecked through sneakyThrow.
     */
    public static String getAssetFolder(Context context) {
        try {
            String localeKey = getLocaleKey();
            // Built before the state check because both a cached state of 1 and a fresh match
            // return it.
            String str = StringJoin.join("", "", localeKey, new StringBuilder());
            int state = assetState;
            if (state != 0) {
                if (state != 1) {
                    return StringUtils.decode("", "");
                }
                return str;
            }
            String[] list = context.getAssets().list(StringUtils.decode("", ""));
            String str2 = null;
            if (list != null) {
                for (String str3 : list) {
                    if (dx6.P0(str3, "").equals(localeKey)) {
                        str2 = str3;
                        break;
                    }
                }
            }
            if (str2 != null) {
                assetState = 1;
                return str;
            }
            assetState = 2;
            return StringUtils.decode("", "");
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that this
            // branch ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps stored part codes 1 to 6 onto area ids 24, 27, 26, 23, 22 and 21 and drops any other
     * code. For example, parts [2, 5, 9] give [27, 22]. Without part data it returns eb2.a.
     */
    public static List getMuscleIds() {
        UserPartData partData = AppConfig2.INSTANCE.getUserPartData();
        if (partData == null) {
            return eb2.a;
        }
        Iterable<Integer> partList = (Iterable) partData.getPartList();
        ArrayList arrayList = new ArrayList();
        Iterator<Integer> it = partList.iterator();
        while (it.hasNext()) {
            Integer muscleId;
            switch (((Number) it.next()).intValue()) {
                case 1:
                    muscleId = 24;
                    break;
                case 2:
                    muscleId = 27;
                    break;
                case 3:
                    muscleId = 26;
                    break;
                case 4:
                    muscleId = 23;
                    break;
                case 5:
                    muscleId = 22;
                    break;
                case 6:
                    muscleId = 21;
                    break;
                default:
                    muscleId = null;
                    break;
            }
            if (muscleId != null) {
                arrayList.add(muscleId);
            }
        }
        return arrayList;
    }

    /**
     * Goals 0, 1 and 2 give 11, 12 and 13, the goal section ids; any other value gives null.
     */
    public static Integer getGoalId() {
        int goal = AppConfig2.INSTANCE.getGoal();
        if (goal == 0) {
            return 11;
        }
        if (goal == 1) {
            return 12;
        }
        if (goal != 2) {
            return null;
        }
        return 13;
    }

    /**
     * Reads the category asset for the given sex; unparsable content falls back to an empty object
     * and so to an empty list. Each top-level value becomes one TagCategory, with its name and
     * descriptions looked up in the locale table. A missing field throws JSONException from
     * getString, getInt or getJSONArray, which aborts the whole parse through sneakyThrow rather
     * than skipping the entry.
     */
    public final ArrayList parseItems(Context context, boolean male) {
        try {
            ArrayList arrayList = new ArrayList();
            String path = male ? StringUtils.decode("", "") : StringUtils.decode("", "");
            String content = FileOpener.readAsset(context.getAssets(), path);
            if (content == null) {
                content = "";
            }
            JSONObject root;
            try {
                root = new JSONObject(content);
            } catch (Exception e) {
                e.printStackTrace();
                root = new JSONObject();
            }
            JSONObject localeJson = loadLocaleJson(context);
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                JSONObject entry = root.getJSONObject(keys.next());
                // getString throws when the locale table lacks the key. The optString used for
                // descriptions instead yields an empty string.
                String name = localeJson.getString(entry.getString(StringUtils.decode("", "")));
                int type = entry.getInt(StringUtils.decode("", ""));
                ArrayList parts = new ArrayList();
                JSONArray partArray = entry.getJSONArray(StringUtils.decode("", ""));
                if (partArray.length() > 0) {
                    int length = partArray.length();
                    for (int i = 0; i < length; i++) {
                        parts.add(Integer.valueOf(partArray.getInt(i)));
                    }
                }
                ArrayList tagItems = new ArrayList();
                JSONArray itemArray = entry.getJSONArray(StringUtils.decode("", ""));
                if (itemArray.length() > 0) {
                    int length = itemArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject itemJson = itemArray.getJSONObject(i);
                        int code = itemJson.getInt(StringUtils.decode("", ""));
                        double value = itemJson.getDouble(StringUtils.decode("", ""));
                        long id = itemJson.getLong(StringUtils.decode("", ""));
                        // Every stored id carries a 400000 offset. A JSON id of 123 is stored as
                        // 400123, and the id % 100000 below recovers 123 for ids under 100000.
                        tagItems.add(new TagItem(code, id + 400000L, value));
                    }
                }
                ArrayList descriptions = new ArrayList();
                JSONArray descriptionArray = entry.getJSONArray(StringUtils.decode("", ""));
                if (descriptionArray.length() > 0) {
                    int length = descriptionArray.length();
                    for (int i = 0; i < length; i++) {
                        descriptions.add(localeJson.optString(descriptionArray.getString(i)));
                    }
                }
                // Counts descriptions whose text is empty; the negative check only fires if the
                // counter overflows.
                int emptyCount;
                if (descriptions.isEmpty()) {
                    emptyCount = 0;
                } else {
                    int size = descriptions.size();
                    emptyCount = 0;
                    int i = 0;
                    while (i < size) {
                        Object description = descriptions.get(i);
                        i++;
                        if (((String) description).length() == 0 && ++emptyCount < 0) {
                            bu3.w0();
                            throw null;
                        }
                    }
                }
                // Without any description text, fall back to one derived from the first item's id
                if (emptyCount == descriptions.size()) {
                    // Example: descriptions ["", ""] give emptyCount 2, equal to size 2, so both
                    // are replaced by one text keyed from the first item's id remainder. An empty
                    // description array also lands here since 0 equals 0, and then an empty item
                    // array makes get(0) throw.
                    descriptions.clear();
                    String fallback = localeJson.optString(StringHelper.builderOf(((TagItem) tagItems.get(0)).id % 100000L)
                            .append(StringUtils.decode("", "")).toString());
                    descriptions.add(fallback);
                }
                int level = entry.getInt(StringUtils.decode("", ""));
                // getString never returns null, so requireNonNull only restates that.
                arrayList.add(new TagCategory(type, Objects.requireNonNull(name), tagItems, parts, descriptions, level, male));
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Chooses a drawable by device sex and area id, with z picking the first or second variant;
     * unknown ids fall back to abs. The female branch has no chest case, so getMuscleImage(23,
     * true) on a female device gives the first female abs image.
     */
    public static int getMuscleImage(int i, boolean z) {
        if (DeviceUtils.isMale()) {
            if (i != 21) {
                if (i == 22) {
                    return z ? R.drawable.img_muscle_abs_1_m : R.drawable.img_muscle_abs_2_m;
                }
                if (i == 25) {
                    return z ? R.drawable.img_muscle_back_1_m : R.drawable.img_muscle_back_2_m;
                }
                if (i == 26) {
                    return z ? R.drawable.img_muscle_leg_1_m : R.drawable.img_muscle_leg_2_m;
                }
                if (i == 27) {
                    return z ? R.drawable.img_muscle_butt_1_m : R.drawable.img_muscle_butt_2_m;
                }
                if (i == 23) {
                    return z ? R.drawable.img_muscle_chest_1_m : R.drawable.img_muscle_chest_2_m;
                }
                if (i == 24) {
                    return z ? R.drawable.img_muscle_arm_1_m : R.drawable.img_muscle_arm_2_m;
                }
                return z ? R.drawable.img_muscle_abs_1_m : R.drawable.img_muscle_abs_2_m;
            }
            return z ? R.drawable.img_muscle_full_1_m : R.drawable.img_muscle_full_2_m;
        }
        if (i == 21) {
            return z ? R.drawable.img_muscle_full_1_f : R.drawable.img_muscle_full_2_f;
        }
        if (i == 22) {
            return z ? R.drawable.img_muscle_abs_1_f : R.drawable.img_muscle_abs_2_f;
        }
        if (i == 25) {
            return z ? R.drawable.img_muscle_back_1_f : R.drawable.img_muscle_back_2_f;
        }
        if (i == 26) {
            return z ? R.drawable.img_muscle_leg_1_f : R.drawable.img_muscle_leg_2_f;
        }
        if (i == 27) {
            return z ? R.drawable.img_muscle_butt_1_f : R.drawable.img_muscle_butt_2_f;
        }
        if (i == 24) {
            return z ? R.drawable.img_muscle_arm_1_f : R.drawable.img_muscle_arm_2_f;
        }
        return z ? R.drawable.img_muscle_abs_1_f : R.drawable.img_muscle_abs_2_f;
    }

    /**
     * Orders area ids per device sex; each set matches the items of buildAreaSection for that sex.
     */
    public static List getMuscleTypes() {
        return DeviceUtils.isMale() ? bu3.d0(new Integer[]{22, 24, 23, 26, 21, 25, 27}) : bu3.d0(new Integer[]{22, 21, 27, 24, 26, 25});
    }

    /**
     * Replaces the title with the value stored under the current title. optString yields an empty
     * string when the key is absent, so a missing key blanks the title.
     */
    public static void localizeTitle(DiscoverItem item, JSONObject json) {
        String title = json.optString(item.title);
        item.title = title;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, and the erased cast lets the
        // original throwable, checked or not, propagate unchanged.
        throw (T) thrown;
    }
}
