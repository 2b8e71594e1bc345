/*
 * Runs one of seventeen coroutine bodies, chosen by the label each instance carries, to load and
 * rebuild cached action data, check app-version changes, pick the latest weight record, log
 * missing action resources, refresh counters and flags, report session length, or schedule work. A
 * caller builds an instance with a label; create copies that label onto a new instance bound to a
 * fresh continuation; invoke calls create and then runs invokeSuspend on the copy. The bodies
 * share static state held elsewhere, mainly ActionCache's media map, snapshots and stored app
 * version, and the label-3 body relaunches the label-1 body after a version change. Each body runs
 * to completion without suspending.
 */
package unnamed;

import android.util.Log;
import android.view.Choreographer;
import android.widget.Toast;

import androidx.core.content.db.ActionDownload;
import androidx.core.content.db.ActionJson;

import com.google.android.gms.internal.ads.zzgca;
import com.google.code.health.UserWeightInfo;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KProperty;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class WorkoutTask extends BaseContinuation implements CoroutineFunction {
    /**
     * Selects the body that invokeSuspend runs, and is copied unchanged by create; values 0 to 15
     * each have their own branch, and create maps any other value to 16, which reaches the default
     * branch.
     */
    public final int label;

    /**
     * The arity and continuation go to the base class; the label is fixed for the instance's
     * lifetime.
     */
    public WorkoutTask(int arity, Continuation continuation, int label) {
        super(arity, continuation);
        this.label = label;
    }

    /**
     * Builds a fresh instance with arity 2 and the same label, bound to the given continuation.
     * The obj argument is ignored, so the receiver scope never reaches the body. For example,
     * label 7 yields a new label-7 task, while a label of 20 yields a label-16 task.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new WorkoutTask(2, continuation, 0);
            case 1:
                return new WorkoutTask(2, continuation, 1);
            case 2:
                return new WorkoutTask(2, continuation, 2);
            case 3:
                return new WorkoutTask(2, continuation, 3);
            case 4:
                return new WorkoutTask(2, continuation, 4);
            case 5:
                return new WorkoutTask(2, continuation, 5);
            case 6:
                return new WorkoutTask(2, continuation, 6);
            case 7:
                return new WorkoutTask(2, continuation, 7);
            case 8:
                return new WorkoutTask(2, continuation, 8);
            case 9:
                return new WorkoutTask(2, continuation, 9);
            case 10:
                return new WorkoutTask(2, continuation, 10);
            case 11:
                return new WorkoutTask(2, continuation, 11);
            case 12:
                return new WorkoutTask(2, continuation, 12);
            case 13:
                return new WorkoutTask(2, continuation, 13);
            case 14:
                return new WorkoutTask(2, continuation, 14);
            case 15:
                return new WorkoutTask(2, continuation, 15);
            default:
                return new WorkoutTask(2, continuation, 16);
        }
    }

    /**
     * Starts a body by creating a bound copy and passing Unit as the resume value. Labels 2, 4, 6,
     * 10, 11 and 16 return whatever the body produces, such as a Choreographer, a weight record or
     * a storage directory; every other label drops the result and returns Unit. The cast applied
     * to obj depends on the label, so a receiver of the wrong type fails with ClassCastException
     * before the body runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                ((WorkoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((WorkoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((WorkoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((WorkoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                return ((WorkoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((WorkoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return ((WorkoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                ((WorkoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((WorkoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((WorkoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                return ((WorkoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((WorkoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                ((WorkoutTask) create((CoroutineScopeWrapper) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((WorkoutTask) create((SuspendCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((WorkoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((WorkoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((WorkoutTask) create((zzgca) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Dispatches on the label to one straight-line body and returns its value directly. No branch
     * suspends or saves state for later resumption.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Any exception from a branch, including the checked JSONException and IOException raised
        // inside, is rethrown unchanged and unwrapped through sneakyThrow.
        try {
            // Stays null unless the label-4 branch finds a record, so that branch can return null
            // for "no recent weight".
            UserWeightInfo userWeightInfo = null;
            switch (this.label) {
                // Shows a short toast with a fixed error text using the application context from
                // WorkoutCache.
                case 0: {
                    ResultThrower.throwOnFailure(obj);
                    WorkoutCache cache = WorkoutCache.INSTANCE;
                    Toast.makeText(WorkoutCache.getApplication(), "Error: 103", 0).show();
                    return Unit.INSTANCE;
                }

                // Fills ActionCache.mediaMap from the JSON cache file, rebuilds one snapshot per
                // known action id, installs a repository listener, and writes the media map back
                // to the file when it did not come from the file.
                case 1: {
                    ResultThrower.throwOnFailure(obj);
                    long currentTimeMillis = System.currentTimeMillis();
                    ConcurrentHashMap mediaMap = ActionCache.mediaMap;
                    mediaMap.getClass();
                    // A missing file leaves the map as it was, so whether it is empty is then
                    // decided by whatever the map already held.
                    File file = new File(AssetUtil.getCacheFilePath());
                    if (file.exists()) {
                        String jsonString = FileIo.readText(file);
                        // An empty file is skipped; malformed JSON throws JSONException, which
                        // escapes through the outer catch and aborts the whole branch.
                        if (jsonString.length() > 0) {
                            JSONObject jsonObject = new JSONObject(jsonString);
                            // Each of the three sections is optional and is stored only when
                            // present, so a file holding only "text" fills just that key.
                            if (jsonObject.has("text")) {
                                JSONObject textJson = jsonObject.getJSONObject("text");
                                textJson.getClass();
                                mediaMap.put("text", AssetUtil.jsonToMap(textJson));
                            }
                            if (jsonObject.has("attr")) {
                                JSONObject attrJson = jsonObject.getJSONObject("attr");
                                attrJson.getClass();
                                mediaMap.put("attr", AssetUtil.jsonToMap(attrJson));
                            }
                            if (jsonObject.has("2d_img")) {
                                JSONObject imgJson = jsonObject.getJSONObject("2d_img");
                                imgJson.getClass();
                                mediaMap.put("2d_img", AssetUtil.jsonToMap(imgJson));
                            }
                        }
                    }
                    // 1 when the media map was filled from the cache file, 0 when it has to be written back
                    int loadedFromCache;
                    // A map that already holds any entry counts as loaded, even if only one of the
                    // three sections was found.
                    if (!mediaMap.isEmpty()) {
                        Map textMap = (Map) mediaMap.get("text");
                        if (textMap != null) {
                            int size = textMap.size();
                            new Integer(size);
                        }
                        Map attrMap = (Map) mediaMap.get("attr");
                        if (attrMap != null) {
                            int size = attrMap.size();
                            new Integer(size);
                        }
                        Map imgMap = (Map) mediaMap.get("2d_img");
                        if (imgMap != null) {
                            int size = imgMap.size();
                            new Integer(size);
                        }
                        WorkoutCache cache = WorkoutCache.INSTANCE;
                        loadedFromCache = 1;
                    } else {
                        // Installs empty, insertion-ordered maps for all three sections so later
                        // lookups find a map rather than null.
                        mediaMap.put("text", new LinkedHashMap<>());
                        mediaMap.put("attr", new LinkedHashMap<>());
                        mediaMap.put("2d_img", new LinkedHashMap<>());
                        WorkoutCache cache = WorkoutCache.INSTANCE;
                        loadedFromCache = 0;
                    }

                    WorkoutCache cache = WorkoutCache.INSTANCE;
                    // Stores the current app version; the label-3 branch later compares against
                    // this value to detect an upgrade.
                    ActionCache.appVersion = DeviceInfo.getAppVersion(WorkoutCache.getApplication());
                    ArrayList allDownloads = ActionDownloadRepo.getAllDownloads();
                    // Pairs each download with its action id so toMapFromPairs can index downloads
                    // by id for buildSnapshot.
                    ArrayList pairs = new ArrayList<>(ListMapper.createList(allDownloads, 10));
                    int size = allDownloads.size();
                    int index = 0;
                    while (index < size) {
                        Object next = allDownloads.get(index);
                        index++;
                        ActionDownload download = (ActionDownload) next;
                        int actionId = download.getActionId();
                        Integer key = new Integer(actionId);
                        pairs.add(new Pair1(key, download));
                    }
                    Map mapFromPairs = ConfigFactory.toMapFromPairs(pairs);
                    AbstractMap all = ActionSettings.getAll();
                    ArrayList collection = new ArrayList<>();
                    // Collects ids from the settings keys and then the download ids, so an action
                    // appears if it has settings, a download, or both.
                    collection.addAll((Collection) all.keySet());
                    ArrayList downloadIds = new ArrayList<>(ListMapper.createList(allDownloads, 10));
                    int downloadCount = allDownloads.size();
                    int downloadIndex = 0;
                    while (downloadIndex < downloadCount) {
                        Object next = allDownloads.get(downloadIndex);
                        downloadIndex++;
                        int actionId = ((ActionDownload) next).getActionId();
                        downloadIds.add(new Integer(actionId));
                    }
                    collection.addAll(downloadIds);
                    // The distinct step ensures an id found in both sources is built and announced
                    // only once, with settings ids coming first in order.
                    for (Number number : (List<Number>) ListUtil.toList(ListUtil.distinct(collection))) {
                        ActionSnapshot snapshot = ActionCache.buildSnapshot(number.intValue(), all, mapFromPairs);
                        ActionCache.putSnapshot(snapshot);
                        ActionCache.notifyUpdate(snapshot);
                    }
                    // Installed only after the initial snapshots are in place.
                    ActionDownloadRepo.listener = new RepoListener(9);
                    // Runs only when the map was not filled from the file, so a successful load
                    // never rewrites the file.
                    if (loadedFromCache == 0) {
                        ConcurrentHashMap cachedMedia = ActionCache.mediaMap;
                        cachedMedia.getClass();
                        try {
                            JSONObject jsonObject = new JSONObject();
                            Map textEntries = (Map) cachedMedia.get("text");
                            // Empty or absent sections are left out, so a map with three empty
                            // sections is written as an empty JSON object.
                            if (textEntries != null && !textEntries.isEmpty()) {
                                JSONObject textJson = new JSONObject();
                                Map textMap = (Map) cachedMedia.get("text");
                                if (textMap != null) {
                                    for (Map.Entry entry : (Set<Map.Entry>) textMap.entrySet()) {
                                        // Keys are written as decimal strings, for example key 12
                                        // becomes "12"; a key that is not a Number throws
                                        // ClassCastException, which the catch below absorbs.
                                        textJson.put(String.valueOf(((Number) entry.getKey()).intValue()), entry.getValue());
                                    }
                                }
                                jsonObject.put("text", textJson);
                            }
                            Map attrEntries = (Map) cachedMedia.get("attr");
                            if (attrEntries != null && !attrEntries.isEmpty()) {
                                JSONObject attrJson = new JSONObject();
                                Map attrMap = (Map) cachedMedia.get("attr");
                                if (attrMap != null) {
                                    for (Map.Entry entry : (Set<Map.Entry>) attrMap.entrySet()) {
                                        attrJson.put(String.valueOf(((Number) entry.getKey()).intValue()), entry.getValue());
                                    }
                                }
                                jsonObject.put("attr", attrJson);
                            }
                            Map imgEntries = (Map) cachedMedia.get("2d_img");
                            if (imgEntries != null && !imgEntries.isEmpty()) {
                                JSONObject imgJson = new JSONObject();
                                Map imgMap = (Map) cachedMedia.get("2d_img");
                                if (imgMap != null) {
                                    for (Map.Entry entry : (Set<Map.Entry>) imgMap.entrySet()) {
                                        imgJson.put(String.valueOf(((Number) entry.getKey()).intValue()), entry.getValue());
                                    }
                                }
                                jsonObject.put("2d_img", imgJson);
                            }
                            String jsonText = jsonObject.toString();
                            jsonText.getClass();
                            String filePath = AssetUtil.getCacheFilePath();
                            File cacheFile = new File(filePath);
                            // The file is created first if absent and then overwritten with the
                            // full JSON text.
                            if (!cacheFile.exists()) {
                                cacheFile.createNewFile();
                            }
                            FileIo.writeText(cacheFile, jsonText);
                            WorkoutCache savedCache = WorkoutCache.INSTANCE;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    System.currentTimeMillis();
                    WorkoutCache finishedCache = WorkoutCache.INSTANCE;
                    return Unit.INSTANCE;
                }

                // Returns the Choreographer of the calling thread.
                case 2:
                    ResultThrower.throwOnFailure(obj);
                    return Choreographer.getInstance();

                // Discards cached snapshots and media only when an earlier version was recorded
                // and differs from the current one, then rebuilds them in the background.
                case 3: {
                    ResultThrower.throwOnFailure(obj);
                    ConcurrentHashMap pending = ActionCache.pending;
                    WorkoutCache cache = WorkoutCache.INSTANCE;
                    String appVersion = DeviceInfo.getAppVersion(WorkoutCache.getApplication());
                    String cachedVersion = ActionCache.appVersion;
                    // A null or empty stored version counts as a first run and triggers nothing;
                    // for example, a stored "1.0" with a current "1.1" clears both caches.
                    if (cachedVersion != null && cachedVersion.length() != 0 && !appVersion.equals(ActionCache.appVersion)) {
                        ActionCache.snapshots.clear();
                        ActionCache.mediaMap.clear();
                        TaskDispatcher dispatcher = TaskDispatchers.defaultDispatcher;
                        // Launches a label-1 task with no continuation on the app scope, so this
                        // branch returns before the rebuild finishes.
                        ScopeLauncher.launch(AppScopes.appScope, new WorkoutTask(2, null, 1));
                    }
                    return Unit.INSTANCE;
                }

                // Returns the first record, in the comparator's order, among weight records dated
                // strictly after a cutoff 30 days before now, or null if none qualify.
                case 4: {
                    ResultThrower.throwOnFailure(obj);
                    long currentTimeMillis = System.currentTimeMillis();
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(currentTimeMillis);
                    // Field 7 is Calendar.DAY_OF_WEEK, and adding to it moves the date by whole
                    // days, here 30 days back.
                    instance.add(7, -30);
                    long timeInMillis = instance.getTimeInMillis();
                    Iterator iterator = WeightRepository.dataSource.getAll().iterator();
                    ArrayList arrayList = new ArrayList();
                    while (true) {
                        boolean isRecent = true;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        // A record dated exactly at the cutoff is excluded because the test is
                        // less than or equal.
                        if (((UserWeightInfo) next).getDate() <= timeInMillis) {
                            isRecent = false;
                        }
                        if (isRecent) {
                            arrayList.add(next);
                        }
                    }
                    // Sorting happens after filtering, so only recent records are ordered; which
                    // record comes first depends on the IndexedPredicate comparator.
                    List sortedWith = ListUtil.sortedWith(arrayList, new IndexedPredicate(6));
                    if (!sortedWith.isEmpty()) {
                        userWeightInfo = (UserWeightInfo) ListUtil.first(sortedWith);
                    }
                    return userWeightInfo;
                }

                // Scans every action JSON for four media entries and logs what is missing,
                // collecting two id lists that are printed at the end.
                case 5: {
                    ResultThrower.throwOnFailure(obj);
                    // Fixed list of ids that the checks below test with contains.
                    ArrayList builtInIds = CollectionUtil.toArrayList(new Integer[]{new Integer(0), new Integer(1), new Integer(2), new Integer(3), new Integer(6), new Integer(7), new Integer(8), new Integer(12), new Integer(15), new Integer(17), new Integer(18), new Integer(19), new Integer(20), new Integer(21), new Integer(22), new Integer(23), new Integer(24), new Integer(26), new Integer(26), new Integer(27), new Integer(28), new Integer(29), new Integer(30), new Integer(31), new Integer(32), new Integer(33), new Integer(34), new Integer(35), new Integer(36), new Integer(37), new Integer(38), new Integer(39), new Integer(40), new Integer(45), new Integer(47), new Integer(48), new Integer(49), new Integer(50), new Integer(51), new Integer(53), new Integer(55), new Integer(59), new Integer(62), new Integer(63), new Integer(64), new Integer(65), new Integer(66), new Integer(67), new Integer(70), new Integer(76), new Integer(78), new Integer(80), new Integer(82), new Integer(83), new Integer(86), new Integer(87), new Integer(88), new Integer(89), new Integer(91), new Integer(92), new Integer(93), new Integer(94), new Integer(120), new Integer(121), new Integer(124), new Integer(125), new Integer(127), new Integer(128), new Integer(129), new Integer(133), new Integer(136), new Integer(140), new Integer(141), new Integer(143), new Integer(144), new Integer(149), new Integer(155), new Integer(159), new Integer(165), new Integer(168), new Integer(175), new Integer(179), new Integer(180), new Integer(181), new Integer(182), new Integer(183), new Integer(184), new Integer(185), new Integer(186), new Integer(187), new Integer(188), new Integer(189), new Integer(190), new Integer(191), new Integer(192), new Integer(193), new Integer(194), new Integer(195), new Integer(196), new Integer(197), new Integer(198), new Integer(199), new Integer(200), new Integer(201), new Integer(202), new Integer(203), new Integer(204), new Integer(214), new Integer(215), new Integer(217), new Integer(218), new Integer(219), new Integer(220), new Integer(221), new Integer(222), new Integer(223), new Integer(224), new Integer(226), new Integer(227), new Integer(228), new Integer(241), new Integer(244), new Integer(258), new Integer(259), new Integer(260), new Integer(261), new Integer(262), new Integer(263), new Integer(264), new Integer(265), new Integer(266), new Integer(267), new Integer(268), new Integer(269), new Integer(270), new Integer(271), new Integer(272), new Integer(273), new Integer(274), new Integer(275), new Integer(280), new Integer(281), new Integer(287), new Integer(300), new Integer(312), new Integer(318), new Integer(319), new Integer(320), new Integer(321), new Integer(325), new Integer(330), new Integer(331), new Integer(332), new Integer(333), new Integer(334), new Integer(355), new Integer(358), new Integer(363), new Integer(364), new Integer(369), new Integer(379), new Integer(428), new Integer(430), new Integer(477), new Integer(478), new Integer(479), new Integer(541), new Integer(543), new Integer(544), new Integer(559), new Integer(566), new Integer(736), new Integer(737), new Integer(738), new Integer(739), new Integer(791), new Integer(792), new Integer(793), new Integer(798), new Integer(799)});
                    ArrayList imageOnlyIds = new ArrayList<>();
                    ArrayList actionJsons = Preconditions2.getActionJsons();
                    ArrayList missingLottieIds = new ArrayList<>();
                    int size = actionJsons.size();
                    int index = 0;
                    while (index < size) {
                        Object next = actionJsons.get(index);
                        index++;
                        ActionJson actionJson = (ActionJson) next;
                        actionJson.getClass();
                        int gender;
                        try {
                            // Each probe parses the JSON again and reads one integer; a missing
                            // section, a missing key or unparsable JSON all yield -1 and count as
                            // missing.
                            JSONObject section = new JSONObject(actionJson.getJson()).optJSONObject("2d");
                            if (section != null) {
                                gender = section.optInt("men_black", -1);
                            } else {
                                gender = -1;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            gender = -1;
                        }
                        // Any negative value counts as missing, not only the -1 default.
                        boolean missingImage = gender < 0;

                        int lottieJson;
                        try {
                            JSONObject section = new JSONObject(actionJson.getJson()).optJSONObject("lottie");
                            if (section != null) {
                                lottieJson = section.optInt("men_black", -1);
                            } else {
                                lottieJson = -1;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            lottieJson = -1;
                        }
                        boolean missingLottie = lottieJson < 0;

                        int liveJson;
                        try {
                            JSONObject section = new JSONObject(actionJson.getJson()).optJSONObject("live");
                            if (section != null) {
                                liveJson = section.optInt("men_black", -1);
                            } else {
                                liveJson = -1;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            liveJson = -1;
                        }
                        boolean missingMenLive = liveJson < 0;

                        int woLiveJson;
                        try {
                            JSONObject section = new JSONObject(actionJson.getJson()).optJSONObject("live");
                            if (section != null) {
                                woLiveJson = section.optInt("women_black", -1);
                            } else {
                                woLiveJson = -1;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            woLiveJson = -1;
                        }
                        boolean missingWomenLive = woLiveJson < 0;

                        // Missing lottie is logged for every action, but only ids outside the
                        // fixed list are collected.
                        if (missingLottie) {
                            Log.w("缺失资源", actionJson.getActionId() + " 缺失男性lottie");
                            int actionId = actionJson.getActionId();
                            if (!builtInIds.contains(new Integer(actionId))) {
                                missingLottieIds.add(new Integer(actionJson.getActionId()));
                            }
                        }
                        // Only one summary line is logged per action; the live checks run only
                        // when the lottie entry is present, because the lottie cases come first.
                        if (missingLottie && missingImage) {
                            Log.w("缺失资源", actionJson.getActionId() + " 缺失男性image和lottie");
                        } else if (missingLottie && !missingImage) {
                            // Ids from the fixed list that lack lottie but have an image are
                            // collected for the second summary line.
                            Log.w("缺失资源", actionJson.getActionId() + " 缺失男性lottie但有image");
                            int actionId = actionJson.getActionId();
                            if (builtInIds.contains(new Integer(actionId))) {
                                imageOnlyIds.add(new Integer(actionJson.getActionId()));
                            }
                        } else if (missingMenLive && missingWomenLive) {
                            Log.w("缺失资源", actionJson.getActionId() + " 缺失男性Live和女性Live");
                        } else if (missingMenLive) {
                            Log.w("缺失资源", actionJson.getActionId() + " 缺失男性Live");
                        } else if (missingWomenLive) {
                            Log.w("缺失资源", actionJson.getActionId() + " 缺失女性Live");
                        }
                    }
                    // Both summaries are logged even when the lists are empty.
                    Log.w("缺失资源", "initActions: " + ListUtil.formatList(missingLottieIds));
                    Log.w("缺失资源", "只有image的内置ids: " + ListUtil.formatList(imageOnlyIds));
                    return Unit.INSTANCE;
                }

                // Same as label 2: returns the calling thread's Choreographer.
                case 6:
                    ResultThrower.throwOnFailure(obj);
                    return Choreographer.getInstance();

                // Copies the user count and total into PreferenceProperty, or resets both to 0
                // when getUserCount returns null.
                case 7: {
                    ResultThrower.throwOnFailure(obj);
                    UserCountResult userCountResponse = FileHelpers.getUserCount();
                    if (userCountResponse != null) {
                        PreferenceProperty.localCount = userCountResponse.count;
                        PreferenceProperty.localTotal = userCountResponse.total;
                    } else {
                        PreferenceProperty.localCount = 0;
                        PreferenceProperty.localTotal = 0;
                    }
                    return Unit.INSTANCE;
                }

                // Adjusts WorkoutCache flags and app state only when billing is inactive, all four
                // named flags are enabled and nothing is purchased.
                case 8: {
                    ResultThrower.throwOnFailure(obj);
                    boolean annualEnabled = false;
                    if (!BillingManager.getInstance().isActive()) {
                        AdConfig5 updated = AdConfig5.INSTANCE;
                        if (updated.isEnabled("evbevex.workoutplanner.weightloss.annual")) {
                            annualEnabled = true;
                        }
                        // The four isEnabled calls short-circuit, so the first disabled flag stops
                        // the check and the method returns Unit without changes.
                        if (annualEnabled && updated.isEnabled("evbevex.workoutplanner.weightloss.lifetime") && updated.isEnabled("evbevex.weightloss.year") && updated.isEnabled("evbevex.weightloss.month") && !PurchaseManager.INSTANCE.isPurchased()) {
                            AppState appState = AppState.INSTANCE;
                            int state = appState.getState();
                            // State 0 and state 1 both go on to store state 2, set
                            // WorkoutCache.version to 1 and clear ActionCache.objects, ending with
                            // the flag true; any other state only sets the flag true and returns.
                            if (state != 0) {
                                if (state != 1) {
                                    WorkoutCache.isCacheEnabled = true;
                                    return Unit.INSTANCE;
                                }
                                WorkoutCache.isCacheEnabled = false;
                            } else {
                                WorkoutCache.isCacheEnabled = true;
                            }
                            appState.getClass();
                            AppState.statePref.setValue(appState, AppState.delegatedProperties[6], 2);
                            WorkoutCache.isCacheEnabled = true;
                            WorkoutCache.version = 1;
                            ActionCache.objects.clear();
                        }
                    }
                    return Unit.INSTANCE;
                }

                // Turns the stored duration plus the last start-to-end span into minutes, maps it
                // to a bucket, and logs the bucket.
                case 9: {
                    ResultThrower.throwOnFailure(obj);
                    SyncSettings workoutSettings = SyncSettings.INSTANCE;
                    workoutSettings.getClass();
                    PreferenceProperty durationPref = SyncSettings.durationPref;
                    KProperty[] properties = SyncSettings.delegatedProperties;
                    // The stored duration is divided by 60 with integer division, so 150 becomes 2
                    // minutes.
                    int durationMinutes = ((Number) durationPref.getValue(workoutSettings, properties[1])).intValue() / 60;
                    long startTime = ((Number) SyncSettings.startTimePref.getValue(workoutSettings, properties[2])).longValue();
                    long endTime = ((Number) SyncSettings.endTimePref.getValue(workoutSettings, properties[3])).longValue();
                    // A start time of -1 marks no recorded session; only the checked flag is set
                    // and nothing is logged.
                    if (startTime == -1L) {
                        ActionSettings.durationChecked = true;
                    } else {
                        // The stored duration is reset to 0 before logging, so the same time is
                        // not counted again on the next run.
                        durationPref.setValue(workoutSettings, properties[1], 0);
                        long elapsed = endTime - startTime;
                        // A negative span counts as 0; for example, a stored 600 plus a 7-minute
                        // span gives 10 + 7 = 17 minutes.
                        long totalMinutes = durationMinutes + (elapsed < 0L ? 0L : elapsed) / 1000L / 60L;
                        // Session length bucket reported to analytics
                        int bucket;
                        // Buckets are under 5 minutes to 0, 5 to 10 to 1, 11 to 15 to 2, 16 to 20
                        // to 3, 21 to 35 to 4, and 36 or more to 5; the 17 minutes above lands in
                        // bucket 3.
                        if (totalMinutes < 5L) {
                            bucket = 0;
                        } else if (5L <= totalMinutes && totalMinutes < 11L) {
                            bucket = 1;
                        } else if (11L <= totalMinutes && totalMinutes < 16L) {
                            bucket = 2;
                        } else if (16L > totalMinutes || totalMinutes >= 21L) {
                            bucket = 21L <= totalMinutes && totalMinutes < 36L ? 4 : 5;
                        } else {
                            bucket = 3;
                        }
                        ActionSettings.durationChecked = true;
                        LazyValue lazyValue2 = AnalyticsLogger.logger;
                        AnalyticsLogger.log(BindingMessageBuilder.build("", ""), String.valueOf(bucket));
                    }
                    return Unit.INSTANCE;
                }

                // Posts an ActionGuideResultEvent built with 5 before returning the storage
                // directory, so subscribers are notified even if the caller ignores the result.
                case 10: {
                    ResultThrower.throwOnFailure(obj);
                    ActionGuideResultEvent guideResultEvent = new ActionGuideResultEvent(5);
                    EventBus.post(guideResultEvent);
                    return FileHelpers.getStorageDir();
                }

                // Returns the storage directory without posting any event.
                case 11:
                    ResultThrower.throwOnFailure(obj);
                    return FileHelpers.getStorageDir();

                // Labels 12 and 13 only check the incoming result and do no work.
                case 12:
                    ResultThrower.throwOnFailure(obj);
                    return Unit.INSTANCE;
                case 13:
                    ResultThrower.throwOnFailure(obj);
                    return Unit.INSTANCE;
                // Labels 14 and 15 both enqueue the same shared WorkScheduler.request.
                case 14:
                    ResultThrower.throwOnFailure(obj);
                    WorkScheduler.enqueue(WorkScheduler.request);
                    return Unit.INSTANCE;

                case 15:
                    ResultThrower.throwOnFailure(obj);
                    WorkScheduler.enqueue(WorkScheduler.request);
                    return Unit.INSTANCE;

                // Calls zzgca.I and returns its result; the getClass call throws
                // NullPointerException if that result is null.
                default: {
                    ResultThrower.throwOnFailure(obj);
                    zzgca value = zzgca.I();
                    value.getClass();
                    return value;
                }
            }
        } catch (Throwable thrown) {
            // The throwable passes through sneakyThrow unchanged, so callers see the original
            // exception type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
