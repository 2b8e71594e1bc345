/*
 * Loads workout cards from bundled JSON assets, one set for each value of a boolean flag, and
 * resolves their display texts from a locale-specific data JSON. Both results are cached in static
 * fields. loadCards parses both card assets through parseCards, which reads titles and texts from
 * getDataJson. getDataJson picks its file through getAssetFileName and getLocaleKey. Both caches
 * are tied to the locale key that loadCards records, so a locale change causes a full reload on
 * the next call. The remaining helpers map stored user choices to card type numbers and build
 * section item lists, with images chosen by GenderUtil.isMale().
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

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.EmptyList;

public final class CardCatalog {
    /**
     * Singleton used by the static helpers. loadCards and getDataJson are synchronized on it, so a
     * card rebuild and a data JSON read never run at the same time.
     */
    public static final CardCatalog INSTANCE = new CardCatalog();
    /**
     * Cards parsed from the asset that parseCards(context, true) reads. It is returned when the
     * flag passed to loadCards is true.
     */
    public static final ArrayList primaryCards = new ArrayList();
    /**
     * Cards parsed with the flag false. loadCards always clears and refills this list together
     * with primaryCards.
     */
    public static final ArrayList secondaryCards = new ArrayList();
    public static final ArrayList allCards = new ArrayList();
    /**
     * Locale key that the cached lists and the data JSON belong to. Only loadCards writes it.
     */
    public static String localeKey = "";
    /**
     * Parsed data JSON shared by every title and text lookup. Setting it to null forces
     * getDataJson to read the asset again.
     */
    public static JSONObject cachedJson = null;
    // 0 = not checked yet, 1 = localized asset present, 2 = use the fallback asset
    public static int assetStatus = 0;

    /**
     * Uses the given instance rather than INSTANCE, and picks the list for the current gender
     * through GenderUtil.isMale().
     */
    public static ArrayList getCards(CardCatalog cardCatalog, Context context) {
        return cardCatalog.loadCards(context, GenderUtil.isMale());
    }

    /**
     * j must be in the offset form stored in PartEntry.id, that is the JSON id plus 400000. The
     * current gender's list is searched first.
     */
    public static CardModel findCard(Context context, long j) {
        return INSTANCE.findCardContaining(context, j, GenderUtil.isMale());
    }

    // Maps the stored body part choices to area card types.
    public static List getSelectedPartIds() {
        // With no stored part data, the method returns Kotlin's shared EmptyList instead of a new
        // list.
        UserPartData partData = PrefsStore.INSTANCE.getUserPartData();
        if (partData == null) {
            return EmptyList.INSTANCE;
        }
        Iterable<Integer> partList = (Iterable) partData.getPartList();
        ArrayList arrayList = new ArrayList();
        for (Integer num : partList) {
            // Part choices 1 to 6 map to the area types used by getMuscleImage and
            // buildAreaSection. For example, part 1 becomes 24 and part 6 becomes 21. Type 25 is
            // never produced. Any other choice becomes null and is dropped, so the result can be
            // shorter than the stored list.
            switch (num.intValue()) {
                case 1:
                    num = 24;
                    break;
                case 2:
                    num = 27;
                    break;
                case 3:
                    num = 26;
                    break;
                case 4:
                    num = 23;
                    break;
                case 5:
                    num = 22;
                    break;
                case 6:
                    num = 21;
                    break;
                default:
                    num = null;
                    break;
            }
            if (num != null) {
                arrayList.add(num);
            }
        }
        return arrayList;
    }

    /**
     * Maps the stored goal 0, 1 or 2 to 11, 12 or 13, which are the item types in
     * buildGoalSection. Any other goal gives null, so callers must handle a missing category.
     */
    public static Integer getGoalCategory() {
        int goal = PrefsStore.INSTANCE.getGoal();
        if (goal != 0) {
            if (goal != 1) {
                if (goal != 2) {
                    return null;
                }
                return 13;
            }
            return 12;
        }
        return 11;
    }

    public static String getLocaleKey() {
        // Language and country are case-folded with Locale.ROOT, so the result does not depend on
        // the device's own locale rules.
        String language = AppLocale.currentLocale.getLanguage();
        // Each getClass call here only forces a NullPointerException when the value is null.
        language.getClass();
        Locale locale = Locale.ROOT;
        String lowerCase = language.toLowerCase(locale);
        lowerCase.getClass();
        String country = AppLocale.currentLocale.getCountry();
        country.getClass();
        String upperCase = country.toUpperCase(locale);
        upperCase.getClass();
        ArrayList arrayList = AppLocale.supportedLocales;
        int size2 = arrayList.size();
        int i = 0;
        Object entry;
        // Linear search for the supported entry whose tag equals the current locale's tag. entry
        // stays null when nothing matches.
        while (true) {
            if (i >= size2) {
                entry = null;
                break;
            }
            entry = arrayList.get(i);
            i++;
            if (((LocaleEntry) entry).tag.equals(LocaleUtil.toTag(AppLocale.currentLocale))) {
                break;
            }
        }
        // A locale that is not in supportedLocales gets a fixed default key instead of its
        // language code.
        if (entry == null) {
            return StringUtils.decode("", "");
        }
        // The hash code switch, confirmed by equals, singles out a few languages for special keys,
        // and one of them is further split by country. Every other supported language returns its
        // lowercase code.
        int hashCode = lowerCase.hashCode();
        if (hashCode != 3355) {
            if (hashCode != 3365) {
                if (hashCode == 3886 && lowerCase.equals(StringUtils.decode("", ""))) {
                    return !upperCase.equals(StringUtils.decode("", "")) ? StringUtils.decode("", "") : StringUtils.decode("", "");
                }
                return lowerCase;
            }
            return !lowerCase.equals(StringUtils.decode("", "")) ? lowerCase : StringUtils.decode("", "");
        }
        return !lowerCase.equals(StringUtils.decode("", "")) ? lowerCase : StringUtils.decode("", "");
    }

    public static String getAssetFileName(Context context) {
        try {
            boolean z;
            // Returns either a localized asset name built from the locale key or a fixed fallback
            // name. The choice is remembered in assetStatus.
            String localeKey2 = getLocaleKey();
            String str = Errors.appendStringAndBuild("", "", localeKey2, new StringBuilder());
            // Statuses 1 and 2 return an answer without listing assets. getDataJson resets the
            // status to 0 before each read, so a locale change is picked up there.
            int i = assetStatus;
            if (i != 0) {
                if (i != 1) {
                    return StringUtils.decode("", "");
                }
                return str;
            }
            // Takes the first asset whose name before the delimiter equals the locale key. A null
            // listing counts as no match and leads to the fallback.
            String[] list = context.getAssets().list(StringUtils.decode("", ""));
            String str2 = null;
            if (list != null) {
                int length = list.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    }
                    String str3 = list[i2];
                    str3.getClass();
                    if (StringSplitter.beforeDelimiter(str3, "").equals(localeKey2)) {
                        str2 = str3;
                        break;
                    }
                    i2++;
                }
            }
            if (str2 != null) {
                z = true;
                assetStatus = 1;
            } else {
                assetStatus = 2;
                z = false;
            }
            return z ? str : StringUtils.decode("", "");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Display order of area types. The second list omits 23, just as the female branch of
     * buildAreaSection has no 23 item.
     */
    public static List getAreaOrder() {
        if (GenderUtil.isMale()) {
            return CollectionUtil.listOf(new Integer[]{22, 24, 23, 26, 21, 25, 27});
        }
        return CollectionUtil.listOf(new Integer[]{22, 21, 27, 24, 26, 25});
    }

    public static int getMuscleImage(int area, boolean selected) {
        // Returns the selected or unselected image for an area type. Unknown types fall back to
        // the abs images.
        if (GenderUtil.isMale()) {
            switch (area) {
                case 21:
                    return selected ? R.drawable.img_muscle_full_1_m : R.drawable.img_muscle_full_2_m;
                case 22:
                    return selected ? R.drawable.img_muscle_abs_1_m : R.drawable.img_muscle_abs_2_m;
                case 23:
                    return selected ? R.drawable.img_muscle_chest_1_m : R.drawable.img_muscle_chest_2_m;
                case 24:
                    return selected ? R.drawable.img_muscle_arm_1_m : R.drawable.img_muscle_arm_2_m;
                case 25:
                    return selected ? R.drawable.img_muscle_back_1_m : R.drawable.img_muscle_back_2_m;
                case 26:
                    return selected ? R.drawable.img_muscle_leg_1_m : R.drawable.img_muscle_leg_2_m;
                case 27:
                    return selected ? R.drawable.img_muscle_butt_1_m : R.drawable.img_muscle_butt_2_m;
                default:
                    return selected ? R.drawable.img_muscle_abs_1_m : R.drawable.img_muscle_abs_2_m;
            }
        }
        // This set has no case for 23, so type 23 also gets the abs images here.
        switch (area) {
            case 21:
                return selected ? R.drawable.img_muscle_full_1_f : R.drawable.img_muscle_full_2_f;
            case 22:
                return selected ? R.drawable.img_muscle_abs_1_f : R.drawable.img_muscle_abs_2_f;
            case 24:
                return selected ? R.drawable.img_muscle_arm_1_f : R.drawable.img_muscle_arm_2_f;
            case 25:
                return selected ? R.drawable.img_muscle_back_1_f : R.drawable.img_muscle_back_2_f;
            case 26:
                return selected ? R.drawable.img_muscle_leg_1_f : R.drawable.img_muscle_leg_2_f;
            case 27:
                return selected ? R.drawable.img_muscle_butt_1_f : R.drawable.img_muscle_butt_2_f;
            default:
                return selected ? R.drawable.img_muscle_abs_1_f : R.drawable.img_muscle_abs_2_f;
        }
    }

    // Replaces the item's title key with its localized text.
    public static void localizeTitle(CardItemTemplate item, JSONObject json) {
        // optString yields an empty string when the key is absent, so an unknown key blanks the
        // title instead of keeping it.
        String title = json.optString(item.title);
        item.title = title;
    }

    public final ArrayList parseCards(Context context, boolean z) {
        try {
            JSONObject jSONObject;
            // Builds one CardModel per top-level key of the card asset. The flag picks which asset
            // is read and is also passed into each model.
            ArrayList arrayList = new ArrayList();
            String assetPath = z ? StringUtils.decode("", "") : StringUtils.decode("", "");
            String text = AssetUtils.readText(context.getAssets(), assetPath);
            // A missing asset reads as empty text. JSONObject rejects empty text, so that case,
            // like any malformed asset, ends with an empty object and an empty card list.
            if (text == null) {
                text = "";
            }
            try {
                jSONObject = new JSONObject(text);
            } catch (Exception e2) {
                e2.printStackTrace();
                jSONObject = new JSONObject();
            }
            // Fetched once per call. It comes from the cache unless the locale key has changed.
            JSONObject dataJson = getDataJson(context);
            Iterator<String> keys = jSONObject.keys();
            keys.getClass();
            while (keys.hasNext()) {
                JSONObject jSONObject2 = jSONObject.getJSONObject(keys.next());
                // The title key must exist in the data JSON, because getString throws otherwise.
                // The exception escapes through rethrow and aborts the whole parse.
                String string = dataJson.getString(jSONObject2.getString(StringUtils.decode("", "")));
                int i = jSONObject2.getInt(StringUtils.decode("", ""));
                ArrayList arrayList2 = new ArrayList();
                JSONArray jSONArray = jSONObject2.getJSONArray(StringUtils.decode("", ""));
                if (jSONArray.length() > 0) {
                    int length = jSONArray.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        arrayList2.add(Integer.valueOf(jSONArray.getInt(i2)));
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                JSONArray jSONArray2 = jSONObject2.getJSONArray(StringUtils.decode("", ""));
                if (jSONArray2.length() > 0) {
                    int length2 = jSONArray2.length();
                    for (int i3 = 0; i3 < length2; i3++) {
                        JSONObject jSONObject3 = jSONArray2.getJSONObject(i3);
                        int partType = jSONObject3.getInt(StringUtils.decode("", ""));
                        double value = jSONObject3.getDouble(StringUtils.decode("", ""));
                        long partId = jSONObject3.getLong(StringUtils.decode("", ""));
                        // Part ids are stored shifted by 400000. For example, JSON id 1234 becomes
                        // 401234, the form that findCard expects.
                        arrayList3.add(new PartEntry(partType, partId + 400000L, value));
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                JSONArray jSONArray3 = jSONObject2.getJSONArray(StringUtils.decode("", ""));
                if (jSONArray3.length() > 0) {
                    int length3 = jSONArray3.length();
                    for (int i4 = 0; i4 < length3; i4++) {
                        // A text key missing from the data JSON becomes an empty string instead of
                        // failing.
                        String optString = dataJson.optString(jSONArray3.getString(i4));
                        optString.getClass();
                        arrayList4.add(optString);
                    }
                }
                int emptyCount = 0;
                for (Object obj : arrayList4) {
                    if (((String) obj).length() == 0) {
                        emptyCount++;
                        // The count can only turn negative by wrapping past Integer.MAX_VALUE,
                        // which raises the overflow error.
                        if (emptyCount < 0) {
                            CollectionUtil.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // No usable texts: fall back to the text keyed by the first part's id.
                if (emptyCount == arrayList4.size()) {
                    arrayList4.clear();
                    // This branch also runs for an empty texts array, since 0 equals 0. The modulo
                    // removes the offset: 401234 % 100000 gives 1234, and a fixed suffix is
                    // appended to form the key. An empty parts array makes get(0) throw
                    // IndexOutOfBoundsException.
                    String optString2 = dataJson.optString(MessageBuilder.fromLong(((PartEntry) arrayList3.get(0)).id % 100000L)
                            .append(StringUtils.decode("", "")).toString());
                    optString2.getClass();
                    arrayList4.add(optString2);
                }
                arrayList.add(new CardModel(i, string, arrayList3, arrayList2, arrayList4, jSONObject2.getInt(StringUtils.decode("", "")), z));
            }
            return arrayList;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final synchronized ArrayList loadCards(Context context, boolean z) {
        // The cache is reused only when both lists are non-empty and were built for the current
        // locale key. The flag then picks the primary or secondary list.
        ArrayList arrayList = secondaryCards;
        if (!arrayList.isEmpty()) {
            ArrayList arrayList2 = primaryCards;
            if (!arrayList2.isEmpty() && localeKey.equals(getLocaleKey())) {
                return z ? arrayList2 : arrayList;
            }
        }
        // Otherwise both lists are rebuilt. An asset that yields no cards is parsed again on every
        // call, because an empty list never counts as cached.
        ArrayList arrayList3 = primaryCards;
        arrayList3.clear();
        arrayList.clear();
        // The key is recorded before parsing. The first parseCards reloads the data JSON because
        // cachedJson is cleared, and the second parseCards then finds a matching key and reuses it
        // instead of reading again.
        localeKey = getLocaleKey();
        cachedJson = null;
        arrayList3.addAll(parseCards(context, true));
        arrayList.addAll(parseCards(context, false));
        // After a rebuild, the result follows GenderUtil.isMale() rather than the flag.
        return GenderUtil.isMale() ? arrayList3 : arrayList;
    }

    public final ArrayList getCardsFor(int i, Context context) {
        context.getClass();
        // Category 0 returns every card. Other values keep only cards whose categories contain
        // them. Each branch sorts with its own DateComparator argument and returns a new list, but
        // the CardModel objects are shared with the cache.
        if (i == 0) {
            return new ArrayList((Collection) ListUtil.sortedWith(getCards(this, context), new DateComparator(17)));
        }
        ArrayList<CardModel> cards = getCards(this, context);
        ArrayList arrayList = new ArrayList();
        for (CardModel cardModel : cards) {
            if (cardModel.categories.contains(i)) {
                arrayList.add(cardModel);
            }
        }
        return new ArrayList((Collection) ListUtil.sortedWith(arrayList, new DateComparator(18)));
    }

    public final synchronized JSONObject getDataJson(Context context) {
        // A cache hit needs a parsed object plus a current locale key equal to localeKey, which
        // only loadCards sets.
        JSONObject jSONObject2 = cachedJson;
        if (jSONObject2 != null) {
            String localeKey2 = getLocaleKey();
            String str = localeKey;
            localeKey2.getClass();
            if (localeKey2.equals(str)) {
                return jSONObject2;
            }
        }
        // Resetting the status makes getAssetFileName list the assets again, so a new locale can
        // switch between the localized file and the fallback file.
        assetStatus = 0;
        String text = AssetUtils.readText(context.getAssets(), getAssetFileName(context));
        if (text == null) {
            text = "";
        }
        try {
            cachedJson = new JSONObject(text);
            return cachedJson;
        } catch (Exception e2) {
            e2.printStackTrace();
            return new JSONObject();
        }
    }

    public final CardModel findCardContaining(Context context, long j, boolean z) {
        Object obj;
        // Searches the list for z first, then the list for !z. The found card's male field is set
        // to the flag of the list it came from, which changes the shared cached object. Returns
        // null when neither list has the id.
        ArrayList loadCards = loadCards(context, z);
        Iterator it = loadCards.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                ArrayList<PartEntry> arrayList = ((CardModel) obj).parts;
                // The part ids of each card are collected first. j is boxed to Long, so contains
                // compares by value.
                ArrayList arrayList2 = new ArrayList(ListUtils.collectionSizeOrDefault(arrayList, 10));
                Iterator<PartEntry> it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(Long.valueOf(it2.next().id));
                }
                if (arrayList2.contains(j)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        CardModel cardModel = (CardModel) obj;
        if (cardModel != null) {
            cardModel.male = z;
            return cardModel;
        }
        // Once both lists are cached, this call returns the other list. Only after a rebuild does
        // loadCards choose by GenderUtil.isMale().
        ArrayList loadCards2 = loadCards(context, !z);
        Iterator it3 = loadCards2.iterator();
        Object obj2;
        while (true) {
            if (it3.hasNext()) {
                obj2 = it3.next();
                ArrayList<PartEntry> arrayList3 = ((CardModel) obj2).parts;
                ArrayList arrayList4 = new ArrayList(ListUtils.collectionSizeOrDefault(arrayList3, 10));
                Iterator<PartEntry> it4 = arrayList3.iterator();
                while (it4.hasNext()) {
                    arrayList4.add(Long.valueOf(it4.next().id));
                }
                if (arrayList4.contains(j)) {
                    break;
                }
            } else {
                obj2 = null;
                break;
            }
        }
        CardModel cardModel2 = (CardModel) obj2;
        if (cardModel2 != null) {
            cardModel2.male = !z;
        }
        return cardModel2;
    }

    public final CardModel findCardByType(Activity activity, int i) {
        activity.getClass();
        // Returns the first card of the current gender's list with the given type, or null when
        // none has it.
        ArrayList<CardModel> cards = getCards(this, activity);
        for (CardModel cardModel : cards) {
            if (cardModel.type == i) {
                return cardModel;
            }
        }
        return null;
    }

    /** The same look-up from a fragment's context (the workouts tab's card taps). */
    public final CardModel findCardByType(Context context, int type) {
        for (CardModel cardModel : (ArrayList<CardModel>) getCards(this, context)) {
            if (cardModel.type == type) {
                return cardModel;
            }
        }
        return null;
    }

    public final ReminderGroup buildFastSection(Context context) {
        context.getClass();
        // Single item of type 34. Its title comes from the data JSON, and one argument is a string
        // resource, so the item needs a valid context.
        JSONObject dataJson = getDataJson(context);
        return new ReminderGroup(2, CollectionUtil.listOfOne(new CardItemTemplate(34, BuilderHelper.readString("", "", dataJson), 16, GenderUtil.isMale() ? R.drawable.img_dishome_mfast : R.drawable.img_dishome_ffast, 0, null, context.getString(R.string.UnlimitedFastingText), null, 0, 432)));
    }

    public final ReminderGroup buildGoalSection(Context context) {
        context.getClass();
        JSONObject dataJson = getDataJson(context);
        // Three items with types 11, 12 and 13, the values that getGoalCategory returns. Only the
        // images depend on gender.
        return GenderUtil.isMale() ? new ReminderGroup(1, CollectionUtil.listOf(new CardItemTemplate(11, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_mgoal_lose, 0, null, null, null, 0, 496), new CardItemTemplate(12, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_mgoal_muscle, 0, null, null, null, 0, 496), new CardItemTemplate(13, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_mgoal_fit, 0, null, null, null, 0, 496))) : new ReminderGroup(1, CollectionUtil.listOf(new CardItemTemplate(11, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_fgoal_lose, 0, null, null, null, 0, 496), new CardItemTemplate(12, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_fgoal_muscle, 0, null, null, null, 0, 496), new CardItemTemplate(13, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_fgoal_fit, 0, null, null, null, 0, 496)));
    }

    public final ReminderGroup buildAreaSection(Context context) {
        context.getClass();
        JSONObject dataJson = getDataJson(context);
        // Area items use the same type numbers as getSelectedPartIds and getMuscleImage. The male
        // section has seven items and the female six, without 23, and both are in a different
        // order from getAreaOrder.
        return GenderUtil.isMale() ? new ReminderGroup(3, CollectionUtil.listOf(new CardItemTemplate(22, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_marea_abs, 0, null, null, null, 0, 496), new CardItemTemplate(23, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_marea_chest, 0, null, null, null, 0, 496), new CardItemTemplate(21, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_marea_full, 0, null, null, null, 0, 496), new CardItemTemplate(24, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_marea_arm, 0, null, null, null, 0, 496), new CardItemTemplate(25, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_marea_shoulder, 0, null, null, null, 0, 496), new CardItemTemplate(26, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_marea_leg, 0, null, null, null, 0, 496), new CardItemTemplate(27, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_marea_butt, 0, null, null, null, 0, 496))) : new ReminderGroup(3, CollectionUtil.listOf(new CardItemTemplate(22, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_farea_abs, 0, null, null, null, 0, 496), new CardItemTemplate(27, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_farea_butt, 0, null, null, null, 0, 496), new CardItemTemplate(21, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_farea_full, 0, null, null, null, 0, 496), new CardItemTemplate(24, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_farea_arm, 0, null, null, null, 0, 496), new CardItemTemplate(25, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_farea_shoulder, 0, null, null, null, 0, 496), new CardItemTemplate(26, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_farea_leg, 0, null, null, null, 0, 496)));
    }

    public final ReminderGroup buildNeedSection(Context context) {
        context.getClass();
        JSONObject dataJson = getDataJson(context);
        // Three items with types 32, 33 and 31, in that order. Only the images depend on gender.
        return GenderUtil.isMale() ? new ReminderGroup(5, CollectionUtil.listOf(new CardItemTemplate(32, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_mneed_hiit, 0, null, null, null, 0, 496), new CardItemTemplate(33, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_mneed_dumbbell, 0, null, null, null, 0, 496), new CardItemTemplate(31, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_mneed_stretch, 0, null, null, null, 0, 496))) : new ReminderGroup(5, CollectionUtil.listOf(new CardItemTemplate(32, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_fneed_hiit, 0, null, null, null, 0, 496), new CardItemTemplate(33, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_fneed_dumbbell, 0, null, null, null, 0, 496), new CardItemTemplate(31, BuilderHelper.readString("", "", dataJson), 16, R.drawable.img_dishome_fneed_stretch, 0, null, null, null, 0, 496)));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates as it is.
        // The RuntimeException return type only lets callers write throw rethrow(t) so the
        // compiler sees that the path ends.
        throw (T) thrown;
    }
}
