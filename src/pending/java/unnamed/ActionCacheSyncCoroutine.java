/*
 * Runs one of sixteen unrelated coroutine bodies, picked by classId, that rebuild the action
 * cache, read weight, workout and step data, update paywall state or restart the process. create
 * makes a fresh instance with the same classId, and invoke passes that instance to invokeSuspend,
 * whose switch holds the bodies. The bodies share static state with other code, mainly
 * ActionCacheStore's cache maps and locale, AppState, ProgressState and the step and purchase
 * settings. Case 1 must run before case 3 can act, because case 3 compares against the locale that
 * case 1 records, and case 3 then relaunches case 1 after clearing the caches.
 */
package unnamed;

import android.util.Log;
import android.view.Choreographer;
import android.widget.Toast;

import androidx.core.content.db.ActionDownload;
import androidx.core.content.db.ActionJson;
import androidx.room.data.db.WorkoutDao;
import androidx.room.data.model.Workout;

import com.google.android.gms.internal.ads.zzgca;
import com.google.code.health.UserWeightInfo;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KProperty;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Each instance runs the single body in invokeSuspend chosen by classId, so one class serves many
 * launch sites.
 */
public final class ActionCacheSyncCoroutine extends s17 implements b33 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; it is fixed per instance, and create
     * copies it into every new instance.
     */
    public final int classId;

    /**
     * The first two arguments go to the superclass unchanged, and every instance built here by
     * create passes 2 as the first one.
     */
    public ActionCacheSyncCoroutine(int i, ContinuationImpl continuation, int i2) {
        super(i, continuation);
        this.classId = i2;
    }

    /**
     * Ignores obj and only copies classId into a new instance with the given continuation, so each
     * start of the coroutine runs on fresh state. Any classId of 15 or more falls to default and
     * becomes 15, which still reaches the same default body in invokeSuspend.
     */
    @Override
    public final ContinuationImpl create(Object obj, ContinuationImpl continuation) {
        int i = this.classId;
        ContinuationImpl continuation2 = continuation;
        switch (i) {
            case 0:
                return new ActionCacheSyncCoroutine(2, continuation2, 0);
            case 1:
                return new ActionCacheSyncCoroutine(2, continuation2, 1);
            case 2:
                return new ActionCacheSyncCoroutine(2, continuation2, 2);
            case 3:
                return new ActionCacheSyncCoroutine(2, continuation2, 3);
            case 4:
                return new ActionCacheSyncCoroutine(2, continuation2, 4);
            case 5:
                return new ActionCacheSyncCoroutine(2, continuation2, 5);
            case 6:
                return new ActionCacheSyncCoroutine(2, continuation2, 6);
            case 7:
                return new ActionCacheSyncCoroutine(2, continuation2, 7);
            case 8:
                return new ActionCacheSyncCoroutine(2, continuation2, 8);
            case 9:
                return new ActionCacheSyncCoroutine(2, continuation2, 9);
            case 10:
                return new ActionCacheSyncCoroutine(2, continuation2, 10);
            case 11:
                return new ActionCacheSyncCoroutine(2, continuation2, 11);
            case 12:
                return new ActionCacheSyncCoroutine(2, continuation2, 12);
            case 13:
                return new ActionCacheSyncCoroutine(2, continuation2, 13);
            case 14:
                return new ActionCacheSyncCoroutine(2, continuation2, 14);
            default:
                return new ActionCacheSyncCoroutine(2, continuation2, 15);
        }
    }

    /**
     * Casts obj to the receiver type the body expects: zt2 for case 12, zzgca for default and v91
     * otherwise, so a wrong receiver fails with ClassCastException before any work is done. Cases
     * 2, 4, 10, 11 and default return what invokeSuspend produced. Every other case drops that
     * result and returns the shared jj7.a value, because those bodies only have side effects.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // The same jj7.a object is both the input handed to invokeSuspend and the return value of
        // the side-effect-only cases.
        jj7 unit = jj7.a;
        Object obj3 = obj2;
        switch (i) {
            case 0:
                ActionCacheSyncCoroutine actionCacheSyncCoroutine = (ActionCacheSyncCoroutine) create((v91) obj, (ContinuationImpl) obj3);
                actionCacheSyncCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                ActionCacheSyncCoroutine actionCacheSyncCoroutine2 = (ActionCacheSyncCoroutine) create((v91) obj, (ContinuationImpl) obj3);
                actionCacheSyncCoroutine2.invokeSuspend(unit);
                return unit;
            case 2:
                return ((ActionCacheSyncCoroutine) create((v91) obj, (ContinuationImpl) obj3)).invokeSuspend(unit);
            case 3:
                ActionCacheSyncCoroutine actionCacheSyncCoroutine3 = (ActionCacheSyncCoroutine) create((v91) obj, (ContinuationImpl) obj3);
                actionCacheSyncCoroutine3.invokeSuspend(unit);
                return unit;
            case 4:
                return ((ActionCacheSyncCoroutine) create((v91) obj, (ContinuationImpl) obj3)).invokeSuspend(unit);
            case 5:
                ActionCacheSyncCoroutine actionCacheSyncCoroutine4 = (ActionCacheSyncCoroutine) create((v91) obj, (ContinuationImpl) obj3);
                actionCacheSyncCoroutine4.invokeSuspend(unit);
                return unit;
            case 6:
                ActionCacheSyncCoroutine actionCacheSyncCoroutine5 = (ActionCacheSyncCoroutine) create((v91) obj, (ContinuationImpl) obj3);
                actionCacheSyncCoroutine5.invokeSuspend(unit);
                return unit;
            case 7:
                ActionCacheSyncCoroutine actionCacheSyncCoroutine6 = (ActionCacheSyncCoroutine) create((v91) obj, (ContinuationImpl) obj3);
                actionCacheSyncCoroutine6.invokeSuspend(unit);
                return unit;
            case 8:
                ActionCacheSyncCoroutine actionCacheSyncCoroutine7 = (ActionCacheSyncCoroutine) create((v91) obj, (ContinuationImpl) obj3);
                actionCacheSyncCoroutine7.invokeSuspend(unit);
                return unit;
            case 9:
                ActionCacheSyncCoroutine actionCacheSyncCoroutine8 = (ActionCacheSyncCoroutine) create((v91) obj, (ContinuationImpl) obj3);
                actionCacheSyncCoroutine8.invokeSuspend(unit);
                return unit;
            case 10:
                return ((ActionCacheSyncCoroutine) create((v91) obj, (ContinuationImpl) obj3)).invokeSuspend(unit);
            case 11:
                return ((ActionCacheSyncCoroutine) create((v91) obj, (ContinuationImpl) obj3)).invokeSuspend(unit);
            case 12:
                ActionCacheSyncCoroutine actionCacheSyncCoroutine10 = (ActionCacheSyncCoroutine) create((zt2) obj, (ContinuationImpl) obj3);
                actionCacheSyncCoroutine10.invokeSuspend(unit);
                return unit;
            case 13:
                ActionCacheSyncCoroutine actionCacheSyncCoroutine11 = (ActionCacheSyncCoroutine) create((v91) obj, (ContinuationImpl) obj3);
                actionCacheSyncCoroutine11.invokeSuspend(unit);
                return unit;
            case 14:
                ActionCacheSyncCoroutine actionCacheSyncCoroutine12 = (ActionCacheSyncCoroutine) create((v91) obj, (ContinuationImpl) obj3);
                actionCacheSyncCoroutine12.invokeSuspend(unit);
                return unit;
            default:
                return ((ActionCacheSyncCoroutine) create((zzgca) obj, (ContinuationImpl) obj3)).invokeSuspend(unit);
        }
    }

    /**
     * Every body calls ActivityHelper.throwOnFailure on the incoming value first. Any Throwable
     * raised in a body, including checked ones such as JSONException, leaves unchanged through
     * sneakyThrow instead of being wrapped.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.classId) {
                case 0:
                    ActivityHelper.throwOnFailure(obj);
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(AppState.getContext(), "Error: 103", 0).show();
                    return jj7.a;
                case 1: {
                    ActivityHelper.throwOnFailure(obj);
                    System.currentTimeMillis();
                    // The local name points at the shared ActionCacheStore.cache, so every put
                    // below changes the store that other code reads.
                    ConcurrentHashMap concurrentHashMap = ActionCacheStore.cache;
                    // The cache file is optional. When it is missing, empty or has none of the
                    // three sections, the map stays empty and is rebuilt from scratch further
                    // down.
                    File file = new File(CacheFileHelper.getCacheFilePath());
                    if (file.exists()) {
                        String readFileText = FileIoHelper.readFileText(file);
                        if (readFileText.length() > 0) {
                            // A malformed file throws JSONException here, which ends the whole
                            // body through the outer catch before any fallback maps are created.
                            JSONObject jSONObject = new JSONObject(readFileText);
                            // Only the text, attr and 2d_img sections are read; other keys in the
                            // file are ignored, and a missing section leaves no entry in the map.
                            if (jSONObject.has("text")) {
                                JSONObject jSONObject2 = jSONObject.getJSONObject("text");
                                jSONObject2.getClass();
                                concurrentHashMap.put("text", CacheFileHelper.toMap(jSONObject2));
                            }
                            if (jSONObject.has("attr")) {
                                JSONObject jSONObject3 = jSONObject.getJSONObject("attr");
                                jSONObject3.getClass();
                                concurrentHashMap.put("attr", CacheFileHelper.toMap(jSONObject3));
                            }
                            if (jSONObject.has("2d_img")) {
                                JSONObject jSONObject4 = jSONObject.getJSONObject("2d_img");
                                jSONObject4.getClass();
                                concurrentHashMap.put("2d_img", CacheFileHelper.toMap(jSONObject4));
                            }
                        }
                    }
                    // z records whether anything came from the file. It is taken before the
                    // rebuild, so the write-back at the end depends on the file's state and not on
                    // the entries added below.
                    boolean z = !concurrentHashMap.isEmpty();
                    if (z) {
                        Map map = (Map) concurrentHashMap.get("text");
                        if (map != null) {
                            map.size();
                        }
                        Map map2 = (Map) concurrentHashMap.get("attr");
                        if (map2 != null) {
                            map2.size();
                        }
                        Map map3 = (Map) concurrentHashMap.get("2d_img");
                        if (map3 != null) {
                            map3.size();
                        }
                    } else {
                        // Empty insertion-ordered maps give putEntry and the write-back below a
                        // map to work with for each of the three sections.
                        concurrentHashMap.put("text", new LinkedHashMap());
                        concurrentHashMap.put("attr", new LinkedHashMap());
                        concurrentHashMap.put("2d_img", new LinkedHashMap());
                    }
                    // Recording the locale here is what later lets case 3 spot a locale change;
                    // case 3 does nothing while this is still null or empty.
                    ActionCacheStore.currentLocale = LocaleHelper.getLocaleTag(AppState.getContext());
                    ArrayList downloads = ActionRepository.getDownloads();
                    // CollectionUtils.collectionSizeOrDefault presizes the list from the downloads
                    // collection, with 10 as the fallback size.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(downloads, 10));
                    Iterator it = downloads.iterator();
                    while (it.hasNext()) {
                        ActionDownload download = (ActionDownload) it.next();
                        // Pairs each download with its action id; associateById turns these pairs
                        // into the lookup that buildActionCacheEntry receives next to the action
                        // map.
                        arrayList.add(new ActionIdPair(new Integer(download.getActionId()), download));
                    }
                    Map associateById = MapHelper.associateById(arrayList);
                    AbstractMap loadActionMap = ActivityUtils.loadActionMap();
                    ArrayList arrayList2 = new ArrayList();
                    // The ids to build are the keys of the loaded action map plus the ids of all
                    // downloads, collected before duplicates are removed.
                    arrayList2.addAll(loadActionMap.keySet());
                    ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(downloads, 10));
                    Iterator it2 = downloads.iterator();
                    while (it2.hasNext()) {
                        arrayList3.add(new Integer(((ActionDownload) it2.next()).getActionId()));
                    }
                    arrayList2.addAll(arrayList3);
                    // toSet drops repeats, so an id that is both in the action map and downloaded
                    // is built only once, and sorted fixes the order in which entries are stored
                    // and persisted.
                    for (Number number : (List<Number>) ListHelper.sorted(ListHelper.toSet(arrayList2))) {
                        ActionCacheEntry buildActionCacheEntry = ActionCacheStore.buildActionCacheEntry(number.intValue(), loadActionMap, associateById);
                        // Each entry is put into the in-memory store first and then persisted, one
                        // id at a time.
                        ActionCacheStore.putEntry(buildActionCacheEntry);
                        ActionCacheStore.persistEntry(buildActionCacheEntry);
                    }
                    // The repository factory is replaced only after every entry exists in the
                    // cache.
                    ActionRepository.factory = new ActionRepositoryFactory(9);
                    // A freshly created cache is written back to its file
                    if (!z) {
                        // Reads the static field again, which points at the same map the loop
                        // above just filled.
                        ConcurrentHashMap savedCache = ActionCacheStore.cache;
                        try {
                            JSONObject jSONObject5 = new JSONObject();
                            Map map4 = (Map) savedCache.get("text");
                            // Empty sections are left out of the written JSON entirely, so a file
                            // written with nothing cached can be "{}", and the next run treats
                            // that as an empty cache again.
                            if (!(map4 == null || map4.isEmpty())) {
                                JSONObject jSONObject6 = new JSONObject();
                                Map map5 = (Map) savedCache.get("text");
                                if (map5 != null) {
                                    for (Map.Entry entry : (Set<Map.Entry>) map5.entrySet()) {
                                        // Keys must be Numbers and are written as decimal strings,
                                        // so an entry keyed 42 becomes "42". A key of another type
                                        // throws ClassCastException, and the catch below prints
                                        // it.
                                        jSONObject6.put(String.valueOf(((Number) entry.getKey()).intValue()), entry.getValue());
                                    }
                                }
                                jSONObject5.put("text", jSONObject6);
                            }
                            Map map6 = (Map) savedCache.get("attr");
                            if (!(map6 == null || map6.isEmpty())) {
                                JSONObject jSONObject7 = new JSONObject();
                                Map map7 = (Map) savedCache.get("attr");
                                if (map7 != null) {
                                    for (Map.Entry entry2 : (Set<Map.Entry>) map7.entrySet()) {
                                        jSONObject7.put(String.valueOf(((Number) entry2.getKey()).intValue()), entry2.getValue());
                                    }
                                }
                                jSONObject5.put("attr", jSONObject7);
                            }
                            Map map8 = (Map) savedCache.get("2d_img");
                            if (!(map8 == null || map8.isEmpty())) {
                                JSONObject jSONObject8 = new JSONObject();
                                Map map9 = (Map) savedCache.get("2d_img");
                                if (map9 != null) {
                                    for (Map.Entry entry3 : (Set<Map.Entry>) map9.entrySet()) {
                                        jSONObject8.put(String.valueOf(((Number) entry3.getKey()).intValue()), entry3.getValue());
                                    }
                                }
                                jSONObject5.put("2d_img", jSONObject8);
                            }
                            String json = jSONObject5.toString();
                            File file2 = new File(CacheFileHelper.getCacheFilePath());
                            // The file is created first when absent, so writeFileText always gets
                            // an existing file.
                            if (!file2.exists()) {
                                file2.createNewFile();
                            }
                            FileIoHelper.writeFileText(file2, json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    System.currentTimeMillis();
                    return jj7.a;
                }
                case 2:
                    ActivityHelper.throwOnFailure(obj);
                    // Choreographer.getInstance returns the instance for the calling thread, and
                    // it throws IllegalStateException on a thread without a Looper, so this body
                    // must run on a Looper thread such as the main thread.
                    return Choreographer.getInstance();
                case 3: {
                    ActivityHelper.throwOnFailure(obj);
                    String localeTag = LocaleHelper.getLocaleTag(AppState.getContext());
                    String currentLocale = ActionCacheStore.currentLocale;
                    // Acts only when case 1 has already recorded a locale and the current tag
                    // differs from it. The first run, or an unchanged locale, leaves the caches as
                    // they are.
                    if (currentLocale != null && currentLocale.length() != 0 && !localeTag.equals(ActionCacheStore.currentLocale)) {
                        // Both caches are cleared before the relaunch, so the new case-1 run finds
                        // an empty store and rebuilds it from the file and the repositories for
                        // the new locale.
                        ActionCacheStore.entryCache.clear();
                        ActionCacheStore.cache.clear();
                        CoroutineLauncher.launch(DispatcherMain.MAIN, new ActionCacheSyncCoroutine(2, null, 1));
                    }
                    return jj7.a;
                }
                case 4: {
                    ActivityHelper.throwOnFailure(obj);
                    long currentTimeMillis = System.currentTimeMillis();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(currentTimeMillis);
                    // Field 7 is Calendar.DAY_OF_WEEK, and adding -30 to it moves the time back
                    // thirty days, giving the lower bound for the filter below.
                    calendar.add(7, -30);
                    long timeInMillis = calendar.getTimeInMillis();
                    Iterable all = ChartDataProvider.INSTANCE.getAll();
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj2 : all) {
                        // The comparison is strict, so a record whose date equals the bound
                        // exactly is left out.
                        if (((UserWeightInfo) obj2).getDate() > timeInMillis) {
                            arrayList4.add(obj2);
                        }
                    }
                    List sortedWeights = ListHelper.sortedWith(arrayList4, new ComparatorFactory(12));
                    // Returns null when no weight record falls within the last thirty days;
                    // otherwise it returns the first record in the order set by
                    // ComparatorFactory(12).
                    return !sortedWeights.isEmpty() ? (UserWeightInfo) ListHelper.firstOrNull(sortedWeights) : null;
                }
                case 5: {
                    ActivityHelper.throwOnFailure(obj);
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTime(new Date());
                    // Fields 1, 2, 5 and 14 are YEAR, MONTH (counted from zero), DAY_OF_MONTH and
                    // MILLISECOND. This fixes a calendar day but keeps the current hour, minute
                    // and second, so the start time differs with the time of day the body runs.
                    calendar2.set(1, 2018);
                    calendar2.set(2, 9);
                    calendar2.set(5, 12);
                    calendar2.set(14, 0);
                    Date time = calendar2.getTime();
                    long time2 = time.getTime();
                    String key = StringCodec.decode("", "");
                    // The start time is saved to preferences before any workout is generated, so
                    // it is stored even if the loop adds nothing.
                    PreferenceProvider.getPrefs().edit().putLong(key.concat(""), time2).apply();
                    // The loop runs while the day is not after this end time, end day included. A
                    // start later than the end produces no workouts.
                    long endTime = DateConstants.START_DATE.getTime();
                    // Fills every day up to the end date with random sample workouts
                    for (; time2 <= endTime; time2 = TimeHelper.nextDay(time2)) {
                        // nextInt(3) gives 0, 1 or 2. A 0 leaves the day empty, while 1 and 2 are
                        // raised to 2 and 3, so a day gets either no workouts or two to three of
                        // them, never exactly one.
                        int nextInt = new Random().nextInt(3);
                        if (nextInt > 0) {
                            nextInt++;
                            for (int count = 0; count < nextInt; count++) {
                                // The second time value is the day's start plus a random offset
                                // under 18000000 milliseconds, which is less than five hours. A
                                // new Random is made for each value.
                                Workout workout = new Workout(1L, new Random().nextInt(30), TimeHelper.startOfDay(time2), TimeHelper.startOfDay(time2) + new Random().nextInt(18000000), new Random().nextInt(60), new Random().nextInt(60), 5, 10, new Random().nextInt(50));
                                WorkoutDatabase database = WorkoutDatabaseHolder.database;
                                // While the database holder is still null, the generated workout
                                // is dropped without any error.
                                if (database != null) {
                                    ((WorkoutDao) database.workoutDao).g(workout);
                                }
                            }
                        }
                    }
                    return jj7.a;
                }
                case 6: {
                    ActivityHelper.throwOnFailure(obj);
                    int[] ids = ActionIdList.ids;
                    // Reads exactly the first 180 ids of ActionIdList.ids, so that array must hold
                    // at least 180 entries or the loop throws ArrayIndexOutOfBoundsException.
                    LinkedHashSet linkedHashSet = new LinkedHashSet(SetHelper.setOfCapacity(180));
                    for (int i = 0; i < 180; i++) {
                        linkedHashSet.add(ids[i]);
                    }
                    ArrayList arrayList5 = new ArrayList();
                    ArrayList arrayList6 = new ArrayList();
                    // Each record's JSON is parsed four times below. A missing section, a missing
                    // field or a parse failure all give -1, so every later check only tests for a
                    // negative value.
                    ArrayList allJson = ActionJsonRepository.getAllJson();
                    int size = allJson.size();
                    int index = 0;
                    while (index < size) {
                        ActionJson actionJson = (ActionJson) allJson.get(index);
                        index++;
                        actionJson.getClass();
                        int defaultMenBlack;
                        try {
                            JSONObject optJSONObject = new JSONObject(actionJson.getJson()).optJSONObject("");
                            if (optJSONObject != null) {
                                defaultMenBlack = optJSONObject.optInt("men_black", -1);
                            } else {
                                defaultMenBlack = -1;
                            }
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                            defaultMenBlack = -1;
                        }
                        // A stored value of 0 counts as present; only negative values, including
                        // the -1 fallback, count as missing.
                        boolean missingDefault = defaultMenBlack < 0;
                        int lottieMenBlack;
                        try {
                            JSONObject optJSONObject2 = new JSONObject(actionJson.getJson()).optJSONObject("lottie");
                            if (optJSONObject2 != null) {
                                lottieMenBlack = optJSONObject2.optInt("men_black", -1);
                            } else {
                                lottieMenBlack = -1;
                            }
                        } catch (JSONException e3) {
                            e3.printStackTrace();
                            lottieMenBlack = -1;
                        }
                        boolean missingLottie = lottieMenBlack < 0;
                        int liveMenBlack;
                        try {
                            JSONObject optJSONObject3 = new JSONObject(actionJson.getJson()).optJSONObject("live");
                            if (optJSONObject3 != null) {
                                liveMenBlack = optJSONObject3.optInt("men_black", -1);
                            } else {
                                liveMenBlack = -1;
                            }
                        } catch (JSONException e4) {
                            e4.printStackTrace();
                            liveMenBlack = -1;
                        }
                        boolean missingLiveMen = liveMenBlack < 0;
                        int liveWomenBlack;
                        try {
                            JSONObject optJSONObject4 = new JSONObject(actionJson.getJson()).optJSONObject("live");
                            if (optJSONObject4 != null) {
                                liveWomenBlack = optJSONObject4.optInt("women_black", -1);
                            } else {
                                liveWomenBlack = -1;
                            }
                        } catch (JSONException e5) {
                            e5.printStackTrace();
                            liveWomenBlack = -1;
                        }
                        boolean missingLiveWomen = liveWomenBlack < 0;
                        // An action with no lottie value that is not among the 180 listed ids is
                        // collected into arrayList6, whatever its other values are.
                        if (missingLottie) {
                            Log.w(StringCodec.decode("", ""), TextBuilder.startWith(actionJson.getActionId()).append(StringCodec.decode("", "")).toString());
                            if (!linkedHashSet.contains(new Integer(actionJson.getActionId()))) {
                                arrayList6.add(new Integer(actionJson.getActionId()));
                            }
                        }
                        // The chain reports only the first matching problem per action. A missing
                        // lottie value takes priority, so live values are checked only when lottie
                        // is present.
                        if (missingLottie && missingDefault) {
                            Log.w(StringCodec.decode("", ""), TextBuilder.startWith(actionJson.getActionId()).append(StringCodec.decode("", "")).toString());
                        } else if (missingLottie) {
                            Log.w(StringCodec.decode("", ""), TextBuilder.startWith(actionJson.getActionId()).append(StringCodec.decode("", "")).toString());
                            // A listed action that lacks a lottie value but has a default value is
                            // collected into arrayList5.
                            if (linkedHashSet.contains(new Integer(actionJson.getActionId()))) {
                                arrayList5.add(new Integer(actionJson.getActionId()));
                            }
                        } else if (missingLiveMen && missingLiveWomen) {
                            Log.w(StringCodec.decode("", ""), TextBuilder.startWith(actionJson.getActionId()).append(StringCodec.decode("", "")).toString());
                        } else if (missingLiveMen) {
                            Log.w(StringCodec.decode("", ""), TextBuilder.startWith(actionJson.getActionId()).append(StringCodec.decode("", "")).toString());
                        } else if (missingLiveWomen) {
                            Log.w(StringCodec.decode("", ""), TextBuilder.startWith(actionJson.getActionId()).append(StringCodec.decode("", "")).toString());
                        }
                    }
                    String tag = StringCodec.decode("", "");
                    // Both collected lists are logged once after the scan. They keep the order in
                    // which actions came from the repository and may be empty.
                    List missingIds = ListHelper.toList(arrayList6);
                    Log.w(tag, StringCodec.decode("", "") + missingIds);
                    String tag2 = StringCodec.decode("", "");
                    List knownIds = ListHelper.toList(arrayList5);
                    Log.w(tag2, StringCodec.decode("", "") + knownIds);
                    return jj7.a;
                }
                case 7: {
                    ActivityHelper.throwOnFailure(obj);
                    WorkoutStatus status = WorkoutRepository.getStatus();
                    // A null status resets both progress values to zero, so readers of
                    // ProgressState never keep values from an earlier status.
                    if (status != null) {
                        ProgressState.goal = status.dailyGoal;
                        ProgressState.progress = status.completed;
                    } else {
                        ProgressState.goal = 0;
                        ProgressState.progress = 0;
                    }
                    return jj7.a;
                }
                case 8:
                    ActivityHelper.throwOnFailure(obj);
                    // Premium users skip this whole block, and so does anyone for whom any of the
                    // four SKUs is unavailable or a trial is active.
                    if (!BillingManager.getInstance().isPremium()) {
                        SkuChecker skuChecker = SkuChecker.INSTANCE;
                        if (skuChecker.isSkuAvailable("evbevex.workoutplanner.weightloss.annual") && skuChecker.isSkuAvailable("evbevex.workoutplanner.weightloss.lifetime") && skuChecker.isSkuAvailable("evbevex.weightloss.year") && skuChecker.isSkuAvailable("evbevex.weightloss.month") && !TrialManager.INSTANCE.isActive()) {
                            PurchaseState purchaseState = PurchaseState.INSTANCE;
                            int state = purchaseState.getState();
                            // Only purchase state 0 or 1 goes on to the update below; any other
                            // state sets the flag and returns with the purchase state unchanged.
                            if (state == 0) {
                                AppState.paywallShown = true;
                            } else if (state != 1) {
                                AppState.paywallShown = true;
                                return jj7.a;
                            } else {
                                AppState.paywallShown = false;
                            }
                            purchaseState.getClass();
                            // Writes 2 through the delegate for the seventh declared property, so
                            // later reads of the purchase state see 2 and the block won't run
                            // again through the state check.
                            PurchaseState.stateDelegate.setValue(purchaseState, PurchaseState.properties[6], 2);
                            AppState.paywallShown = true;
                            AppState.paywallState = 1;
                            // The state cache is cleared last, after the paywall fields are set,
                            // so entries rebuilt later are based on the new values.
                            ActionCacheStore.stateCache.clear();
                        }
                    }
                    return jj7.a;
                case 9: {
                    ActivityHelper.throwOnFailure(obj);
                    StepSettings stepSettings = StepSettings.INSTANCE;
                    stepSettings.getClass();
                    PrefDelegate lastStepCount = StepSettings.lastStepCount;
                    KProperty[] properties = StepSettings.properties;
                    // Integer division by 60 drops the remainder, so a stored 150 contributes 2
                    // minutes.
                    int intValue2 = ((Number) lastStepCount.getValue(stepSettings, properties[1])).intValue() / 60;
                    long longValue = ((Number) StepSettings.startStepTime.getValue(stepSettings, properties[2])).longValue();
                    long longValue2 = ((Number) StepSettings.currentStepTime.getValue(stepSettings, properties[3])).longValue();
                    // A start time of -1 means no timing is recorded. The dirty flag is set, but
                    // nothing is reset and no event is logged.
                    if (longValue == -1L) {
                        SyncFlags.dirty = true;
                    } else {
                        // The stored count is reset before the total is logged, so the next run
                        // starts again from zero.
                        lastStepCount.setValue(stepSettings, properties[1], 0);
                        long j2 = longValue2 - longValue;
                        // A negative span, with the current time before the start, counts as zero.
                        // Milliseconds become whole minutes by two integer divisions, so a stored
                        // 600 plus a 300000 ms span gives 10 + 5 = 15 minutes.
                        long j3 = intValue2 + (j2 < 0L ? 0L : j2) / 1000L / 60L;
                        // Bucket of the total minutes; 5 means 36 minutes or more
                        int bucket = 5;
                        if (j3 < 5L) {
                            bucket = 0;
                        } else if (5L <= j3 && j3 < 11L) {
                            bucket = 1;
                        } else if (11L <= j3 && j3 < 16L) {
                            bucket = 2;
                        } else if (16L <= j3 && j3 < 21L) {
                            bucket = 3;
                        } else if (21L <= j3 && j3 < 36L) {
                            bucket = 4;
                        }
                        SyncFlags.dirty = true;
                        // The bucket number is sent as its decimal string, from "0" to "5".
                        Analytics2.logEvent(StringCodec.decode("", ""), String.valueOf(bucket));
                    }
                    return jj7.a;
                }
                case 10:
                    ActivityHelper.throwOnFailure(obj);
                    // The task is only handed to TaskRunner before the result is loaded; this body
                    // does not wait for it to finish.
                    TaskRunner.runTask(new TaskFactory(6));
                    return WorkoutRepository.loadResult();
                case 11:
                    ActivityHelper.throwOnFailure(obj);
                    // The same result load as case 10, without starting the task first.
                    return WorkoutRepository.loadResult();
                case 12:
                    ActivityHelper.throwOnFailure(obj);
                    return jj7.a;
                case 13:
                    ActivityHelper.throwOnFailure(obj);
                    // Cases 13 and 14 run the same restart with the same code.
                    ProcessHelper.restartProcess(ProcessHelper.PROCESS_KILL_CODE);
                    return jj7.a;
                case 14:
                    ActivityHelper.throwOnFailure(obj);
                    ProcessHelper.restartProcess(ProcessHelper.PROCESS_KILL_CODE);
                    return jj7.a;
                default: {
                    ActivityHelper.throwOnFailure(obj);
                    // The instance from zzgca.I() is the value returned to the caller; invoke
                    // passes it back unchanged.
                    zzgca instance = zzgca.I();
                    instance.getClass();
                    return instance;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns because it always throws. The throw here only lets the
            // catch block end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure and T is inferred as RuntimeException at
        // the call site, so the original Throwable, checked or not, propagates with its own type
        // and stack trace.
        throw (T) thrown;
    }
}
