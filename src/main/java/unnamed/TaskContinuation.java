/*
 * Runs one of several small coroutine bodies, chosen by the integer kind, against a single
 * receiver object. A caller invokes an instance with a value and a continuation. invoke asks
 * create for a fresh instance that carries the same receiver and kind, then runs that instance's
 * invokeSuspend once with Unit as the previous result. invokeSuspend switches on kind to pick
 * suggested workout cards, scroll a list, load progress, restore a feeling choice, save a fine
 * adjustment, load a banner ad, set up history tabs, seed a reminder, order category cards, or
 * rebuild a plan preview. No shown body suspends, so each returns its result at once, and any
 * Throwable is rethrown unwrapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import com.cylalor.workouthelper.vo.WorkoutVo;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.utils.reminder.ReminderItem;
import com.zaldadex.adjustdifficult.model.WorkoutDiff;
import com.zaldadex.adjustdifficult.model.WorkoutDiffMap;
import com.zaldadex.workout.framework.db.PlanStatus;
import com.zaldadex.workout.framework.model.FineAdjustmentData;
import com.zaldadex.workout.waterplan.data.WaterRecord;
import com.zaldadex.workout.waterplan.data.WaterRecordRepository;
import com.google.android.material.tabs.TabLayout;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daily.MyWorkoutDataDetailActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.AdjustSuggestWorkoutActivity;
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.FastWorkoutsActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.TagCategoriesAdapter;
import evbevex.workoutplanner.weightloss.widget.LevelBarView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.reflect.KProperty;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.random.Random;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A SuspendLambda built with arity 2, so the coroutine runtime can call invoke with two arguments.
 * The kind and receiver pair fixes which body runs and which object it works on.
 */
public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The object the selected body works on. Its runtime type depends on kind and is cast back in
     * create and invokeSuspend. A receiver that does not match its kind therefore fails with
     * ClassCastException as soon as create runs.
     */
    public final Object receiver;
    /**
     * Selects the body to run. create keeps the kind for the listed kinds and replaces any other
     * kind with 29.
     */
    public final int kind;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores value and returns a new instance bound to the given continuation, copying
        // receiver and kind. Every body therefore reads its inputs from the receiver, not from the
        // invoke argument. The cast in each case checks the receiver's type here, before any work
        // starts.
        switch (kind) {
            case 0 -> {
                return new TaskContinuation((AdjustSuggestWorkoutActivity) receiver, continuation, 0);
            }
            case 1 -> {
                return new TaskContinuation((AllWorkoutFragment) receiver, continuation, 1);
            }
            case 2 -> {
                return new TaskContinuation((Callable) receiver, continuation, 2);
            }
            case 4 -> {
                return new TaskContinuation((ProgressViewModel) receiver, continuation, 4);
            }
            case 9 -> {
                return new TaskContinuation((FeelViewModel) receiver, continuation, 9);
            }
            case 10 -> {
                return new TaskContinuation((FastWorkoutsActivity) receiver, continuation, 10);
            }
            case 11 -> {
                return new TaskContinuation((AdActivityHost) receiver, continuation, 11);
            }
            case 12 -> {
                return new TaskContinuation((ProgressRepository) receiver, continuation, 12);
            }
            case 14 -> {
                return new TaskContinuation((ProfileFragment) receiver, continuation, 14);
            }
            case 15 -> {
                return new TaskContinuation((MyWorkoutDataDetailActivity) receiver, continuation, 15);
            }
            case 17 -> {
                return new TaskContinuation((List) receiver, continuation, 17);
            }
            case 18 -> {
                return new TaskContinuation((ProPlanPreviewFragment) receiver, continuation, 18);
            }
            case 20 -> {
                return new TaskContinuation((SplashActivity) receiver, continuation, 20);
            }
            case 21 -> {
                return new TaskContinuation((TagCategoriesFragment) receiver, continuation, 21);
            }
            case 24 -> {
                return new TaskContinuation((WorkoutsViewModel) receiver, continuation, 24);
            }
            case 28 -> {
                return new TaskContinuation((String) receiver, continuation, 28);
            }
            // Any kind without its own case above, for example 3, becomes kind 29 with the
            // receiver passed through uncast.
            default -> {
                return new TaskContinuation(receiver, continuation, 29);
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each branch casts value to the type it expects, builds a fresh instance through create
        // and runs its body once with Unit.INSTANCE as the previous result. Most branches then
        // discard that result and return Unit.
        switch (kind) {
            case 0 -> {
                TaskContinuation task = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1 -> {
                TaskContinuation task1 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task1.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2 -> {
                // Kinds 2, 8, 10, 13 and 28 return whatever invokeSuspend returns instead of Unit.
                // For kind 10 this is the card list built in invokeSuspend, so the caller receives
                // that list.
                return ((TaskContinuation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 3 -> {
                TaskContinuation task3 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task3.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4 -> {
                TaskContinuation task4 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task4.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5 -> {
                TaskContinuation task5 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task5.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6 -> {
                TaskContinuation task6 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task6.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7 -> {
                TaskContinuation task7 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task7.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8 -> {
                return ((TaskContinuation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 9 -> {
                TaskContinuation task9 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task9.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10 -> {
                return ((TaskContinuation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 11 -> {
                // Kind 11 is called with a Boolean instead of a CoroutineScope. The booleanValue
                // call only unboxes it, so a null value throws NullPointerException before create
                // runs.
                Boolean isText = (Boolean) value;
                isText.booleanValue();
                TaskContinuation task11 = (TaskContinuation) create(isText, (Continuation) continuation);
                task11.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12 -> {
                TaskContinuation task12 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task12.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13 -> {
                return ((TaskContinuation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 14 -> {
                TaskContinuation task14 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task14.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15 -> {
                TaskContinuation task15 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task15.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16 -> {
                TaskContinuation task16 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task16.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17 -> {
                TaskContinuation task17 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task17.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18 -> {
                TaskContinuation task18 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task18.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20 -> {
                TaskContinuation task20 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task20.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21 -> {
                TaskContinuation task21 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task21.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22 -> {
                TaskContinuation task22 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task22.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23 -> {
                TaskContinuation task23 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task23.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24 -> {
                TaskContinuation task24 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task24.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25 -> {
                TaskContinuation task25 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task25.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26 -> {
                TaskContinuation task26 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task26.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27 -> {
                TaskContinuation task27 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task27.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 28 -> {
                return ((TaskContinuation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                TaskContinuation task29 = (TaskContinuation) create((CoroutineScope) value, (Continuation) continuation);
                task29.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    FeatureFlags.throwOnFailure(obj);
                    // Builds up to three suggested cards for the adjust screen. Each card is drawn
                    // at random from a pool that leaves out the current card's type.
                    AdjustSuggestWorkoutActivity adjustSuggestWorkoutActivity = (AdjustSuggestWorkoutActivity) this.receiver;
                    AnalyticsHolder analyticsHolder$delegate = adjustSuggestWorkoutActivity.marginInsetsLazy;
                    ArrayList arrayList = adjustSuggestWorkoutActivity.items;
                    // Cleared before the new picks are added, so running this body again replaces
                    // the suggestions instead of appending to them.
                    arrayList.clear();
                    CardCatalog cardCatalog = CardCatalog.INSTANCE;
                    // Looks up the current card by the id held in paddingInsetsLazy. Its type i is
                    // the type that every pool below leaves out.
                    CardModel cardModelByIdOrFirst = CardCatalog.findCard(adjustSuggestWorkoutActivity,
                            ((Number) adjustSuggestWorkoutActivity.paddingInsetsLazy.getValue()).longValue());
                    cardModelByIdOrFirst.getClass();
                    int i = cardModelByIdOrFirst.type;
                    // First pool: cards returned for category index 10 whose type differs from the
                    // current card's type.
                    ArrayList cardsFor = cardCatalog.getCardsFor(10, adjustSuggestWorkoutActivity);
                    ArrayList M0 = new ArrayList();
                    int size = cardsFor.size();
                    int i_8 = 0;
                    while (i_8 < size) {
                        Object entry = cardsFor.get(i_8);
                        i_8++;
                        if (((CardModel) entry).type != i) {
                            M0.add(entry);
                        }
                    }
                    CardModel firstPick;
                    // An empty pool gives null. The next filter reads a null pick as meaning there
                    // is no extra type to avoid.
                    if (AdErrorFactory.isNotEmpty(M0)) {
                        Random random = Random.Default;
                        firstPick = (CardModel) CollectionsHelper.random(M0);
                    } else {
                        firstPick = null;
                    }
                    // P0 holds the current card's categories in iteration order. The second pool
                    // uses its first entry and the third pool its second entry, so the card needs
                    // at least two categories for first and get(1) to succeed.
                    List P0 = CollectionsHelper.toList(cardModelByIdOrFirst.categories);
                    ArrayList cardsFor2 = cardCatalog.getCardsFor(((Number) CollectionsHelper.first(P0)).intValue(), adjustSuggestWorkoutActivity);
                    ArrayList M02 = new ArrayList();
                    int size2 = cardsFor2.size();
                    int i_9 = 0;
                    while (i_9 < size2) {
                        Object entry = cardsFor2.get(i_9);
                        i_9++;
                        int i_0 = ((CardModel) entry).type;
                        // The second pool also leaves out the first pick's type, so the first two
                        // suggestions differ in type. Example: with current type 2 and a first
                        // pick of type 5, cards of type 2 or 5 are dropped and a type 7 card
                        // stays.
                        if (i_0 != i && (firstPick == null || i_0 != firstPick.type)) {
                            M02.add(entry);
                        }
                    }
                    CardModel secondPick;
                    if (AdErrorFactory.isNotEmpty(M02)) {
                        Random random = Random.Default;
                        secondPick = (CardModel) CollectionsHelper.random(M02);
                    } else {
                        secondPick = null;
                    }
                    ArrayList cardsFor3 = cardCatalog.getCardsFor(((Number) P0.get(1)).intValue(), adjustSuggestWorkoutActivity);
                    ArrayList M03 = new ArrayList();
                    int size3 = cardsFor3.size();
                    int i_10 = 0;
                    while (i_10 < size3) {
                        Object entry = cardsFor3.get(i_10);
                        i_10++;
                        int i_1 = ((CardModel) entry).type;
                        // The third pool leaves out only the current type and the second pick's
                        // type. The third suggestion can therefore share its type with the first
                        // pick.
                        if (i_1 != i && (secondPick == null || i_1 != secondPick.type)) {
                            M03.add(entry);
                        }
                    }
                    CardModel thirdPick;
                    if (AdErrorFactory.isNotEmpty(M03)) {
                        Random random = Random.Default;
                        thirdPick = (CardModel) CollectionsHelper.random(M03);
                    } else {
                        thirdPick = null;
                    }
                    // Picks that came out null are skipped. The list holds zero to three cards,
                    // always in the order first, second, third.
                    ArrayList arrayList2 = new ArrayList();
                    if (firstPick != null) {
                        arrayList2.add(firstPick);
                    }
                    if (secondPick != null) {
                        arrayList2.add(secondPick);
                    }
                    if (thirdPick != null) {
                        arrayList2.add(thirdPick);
                    }
                    arrayList.addAll(arrayList2);
                    // The layout manager and the adapter from marginInsetsLazy are set after items
                    // is filled. Clicks are wired through ItemClickListener with kind 3.
                    adjustSuggestWorkoutActivity.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(adjustSuggestWorkoutActivity));
                    adjustSuggestWorkoutActivity.getBinding().recyclerView.setAdapter((TagCategoriesAdapter) analyticsHolder$delegate.getValue());
                    ((TagCategoriesAdapter) analyticsHolder$delegate.getValue()).setOnItemClickListener(new ItemClickListener(adjustSuggestWorkoutActivity, 3));
                    return Unit.INSTANCE;
                }
                case 1: {
                    Unit kotlinUnit2 = Unit.INSTANCE;
                    FeatureFlags.throwOnFailure(obj);
                    AllWorkoutFragment allWorkoutFragment = (AllWorkoutFragment) this.receiver;
                    // The scroll is skipped when the fragment is no longer added or its
                    // recyclerHelper was never set.
                    if (allWorkoutFragment.isAdded()) {
                        RecyclerHelper recyclerHolder = allWorkoutFragment.recyclerHelper;
                        if (recyclerHolder != null) {
                            recyclerHolder.recyclerView.scrollToPosition(0);
                        }
                    }
                    return kotlinUnit2;
                }
                case 4: {
                    FeatureFlags.throwOnFailure(obj);
                    // The user count is read on the thread running this body. The result is then
                    // passed to a CoroutineTask, launched in the view model's scope on the IO
                    // dispatcher.
                    UserCountResult userCountResult = FileHelpers.getUserCount();
                    ProgressViewModel progressVM = (ProgressViewModel) this.receiver;
                    CoroutineScope scope = CollectorHandle.getScope(progressVM);
                    CoroutineDispatcher taskDispatcher = Dispatchers.getDefault();
                    CoroutineBuilders.launch(scope, Dispatchers.getIO(), new CoroutineTask(progressVM, userCountResult, null, 8), 2);
                    return Unit.INSTANCE;
                }
                case 9: {
                    FeatureFlags.throwOnFailure(obj);
                    FeelViewModel streakRepository = (FeelViewModel) this.receiver;
                    // Reads the saved day start from savedState. A missing entry falls back to 0.
                    Long l = (Long) streakRepository.savedState.get(StringUtils.decode("", ""));
                    long startOfDayMillis = l != null ? l : 0L;
                    // Looks up the stored feel index for that day. A missing entry gives a null
                    // level, and so does an index past the last FeelOption, because getOrNull
                    // returns null outside the array's bounds.
                    Integer num = (Integer) FeelStore.INSTANCE.readFeels().get(startOfDayMillis);
                    FeelOption level = num != null ? ArraysKt.getOrNull(FeelOption.values(), num) : null;
                    // The day and the level are published together in one FeelUiState.
                    streakRepository.setState(new FeelUiState(startOfDayMillis, level));
                    return Unit.INSTANCE;
                }
                case 10:
                    FeatureFlags.throwOnFailure(obj);
                    // Returns the cards for category index 34 as this body's result, and invoke
                    // hands that result back to its caller.
                    return CardCatalog.INSTANCE.getCardsFor(34, (FastWorkoutsActivity) this.receiver);
                case 12: {
                    FeatureFlags.throwOnFailure(obj);
                    // Reads the pending adjustment from the current value of the adjust state
                    // flow. When no adjustment is pending, nothing is saved or logged.
                    AdjustUiState wrapperVal = (AdjustUiState) ((ProgressRepository) this.receiver).adjustState.flow.getValue();
                    FineAdjustmentData fineAdjustmentData = wrapperVal.pendingAdjustment;
                    if (fineAdjustmentData != null) {
                        boolean saved = false;
                        FineAdjustmentDao dao = LocaleUtil.fineAdjustmentDao;
                        // A missing DAO counts as -1. saved is therefore true only when insert
                        // returns a row id of 0 or more.
                        if ((dao != null
                                ? dao.insert(fineAdjustmentData)
                                : -1L) >= 0L) {
                            saved = true;
                        }
                        if (saved) {
                            // After a successful insert, the adjustment is appended to the
                            // in-memory caches keyed by workout id. The time value goes to
                            // timeAdjustments and the count value to countAdjustments, each as an
                            // (adjustType, value) pair.
                            long id = fineAdjustmentData.getWorkoutId();
                            int level = fineAdjustmentData.getAdjustType();
                            float f = fineAdjustmentData.getExerciseTimeAdjustValue();
                            int i5 = fineAdjustmentData.getExerciseCountAdjustValue();
                            LinkedHashMap decorMap2 = AdjustmentCache.timeAdjustments;
                            List timeList = (List) decorMap2.get(id);
                            // The first entry for an id starts a one-element list. Later entries
                            // build a new list with the pair appended, and that list replaces the
                            // old one in the map.
                            if (timeList == null) {
                                decorMap2.put(id, AdDialogBuilder.listOfSingle(new kotlin.Pair(level, f)));
                            } else {
                                decorMap2.put(id, CollectionsHelper.plusElement((Collection) timeList, new kotlin.Pair(level, f)));
                            }
                            LinkedHashMap decorMap3 = AdjustmentCache.countAdjustments;
                            List countList = (List) decorMap3.get(id);
                            if (countList == null) {
                                decorMap3.put(id, AdDialogBuilder.listOfSingle(new kotlin.Pair(level, i5)));
                            } else {
                                decorMap3.put(id, CollectionsHelper.plusElement((Collection) countList, new kotlin.Pair(level, i5)));
                            }
                            // Set only after both caches have been updated for a saved adjustment.
                            ActionSettings.adjustmentsChanged = true;
                        }
                        // Logs the adjust index only for saved adjustments whose count value is at
                        // most 1 and whose time value is at most 1.0. Example: count 1 with time
                        // 0.5 is logged, while count 2 with time 0.5 is not.
                        if (saved && fineAdjustmentData.getExerciseCountAdjustValue() <= 1 && fineAdjustmentData.getExerciseTimeAdjustValue() <= 1.0f) {
                            AnalyticsHolder lazyAlias3 = AnalyticsLogger.instanceLazy;
                            AnalyticsLogger.log(StringUtils.decode("", ""), String.valueOf(fineAdjustmentData.getAdjustIndex()));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    FeatureFlags.throwOnFailure(obj);
                    // Loads a banner ad for the profile screen. The checks and the updates to the
                    // shared AdHolder run inside one synchronized block, so concurrent runs cannot
                    // interleave their reads and writes of the timestamps and controller.
                    AdHolder adHolder = (AdHolder) AdHolder.viewPool.getValue();
                    BaseFragment profileFragment = (ProfileFragment) this.receiver;
                    Activity activity = profileFragment.requireActivity();
                    ProfileFragment profileFragment2 = (ProfileFragment) this.receiver;
                    TaskInvoker taskInvoker = new TaskInvoker(profileFragment2, 0);
                    synchronized (adHolder) {
                        // Returns without loading when there is no activity or when
                        // isSubscriptionMissing returns true.
                        if (activity == null) {
                            return Unit.INSTANCE;
                        } else if (AdLoader2.isSubscriptionMissing()) {
                            return Unit.INSTANCE;
                        } else {
                            // A loadTime of 0 means nothing has been loaded, so the age check is
                            // skipped. Otherwise an ad older than the reload interval is
                            // destroyed. Example: with a 60000 ms interval, a load 90000 ms ago is
                            // destroyed.
                            if (adHolder.loadTime != 0L && System.currentTimeMillis() - adHolder.loadTime > AdTimingConfig.getReloadInterval(activity)) {
                                DebugLogger.log(StringUtils.decode("", ""));
                                adHolder.destroyAd(activity);
                            }
                            long currentTimeMillis3 = System.currentTimeMillis();
                            long showExpiry = AdTimingConfig.getShowExpiry(activity);
                            // With an existing controller, an ad shown longer ago than showExpiry
                            // is destroyed and a new load follows. If it has not expired and a
                            // view exists, the body returns and keeps that ad. A shownTime of 0
                            // never counts as expired.
                            if (adHolder.adController != null) {
                                long showTime = adHolder.shownTime;
                                if (showTime != 0L && currentTimeMillis3 - showTime > showExpiry) {
                                    DebugLogger.log(StringUtils.decode("", ""));
                                    adHolder.destroyAd(activity);
                                } else if (adHolder.view != null) {
                                    return Unit.INSTANCE;
                                }
                            }
                            // The new controller is stored on the holder before its load starts.
                            // loadTime is stamped after load is called, so the next run measures
                            // the ad's age from this request.
                            AdList adListener = new AdList(taskInvoker);
                            AdController2 adController3 = adHolder.adController = new AdController2(0);
                            AdLoader2.addMeBanners(activity, adListener);
                            adController3.load(activity, adListener, false);
                            System.currentTimeMillis();
                            adHolder.loadTime = System.currentTimeMillis();
                            return Unit.INSTANCE;
                        }
                    }
                }
                case 15: {
                    FeatureFlags.throwOnFailure(obj);
                    MyWorkoutDataDetailActivity myWoDDA = (MyWorkoutDataDetailActivity) this.receiver;
                    // A one-time toast is shown when the launching intent carries the flag and
                    // restoredFlag is still false. Setting restoredFlag first stops later runs
                    // from showing it again.
                    if (myWoDDA.getIntent().getBooleanExtra(StringUtils.decode("", ""), false) && !myWoDDA.restoredFlag) {
                        myWoDDA.restoredFlag = true;
                        String message;
                        // A pending saved-toast flag takes priority and is cleared, so that
                        // message shows only once. Otherwise the message depends on how many
                        // workouts fall between the start of this week and now.
                        if (ActionSettings.showSavedToast) {
                            ActionSettings.showSavedToast = false;
                            message = myWoDDA.getString(2131952366);
                            message.getClass();
                        } else {
                            long currentTimeMillis4 = System.currentTimeMillis();
                            int size = HistoryDataSource.workoutsBetween(TimeHelper.startOfWeek(currentTimeMillis4), currentTimeMillis4).size();
                            // size - 1 > 0 holds for two or more workouts this week, and those
                            // counts use the message that includes the count. Zero or one workout
                            // uses the other string.
                            if (size - 1 > 0) {
                                message = myWoDDA.getString(2131952817, String.valueOf(size));
                            } else {
                                message = myWoDDA.getString(2131952821);
                            }
                            // Falls back to the plain string so the toast never receives a null
                            // message.
                            if (message == null) {
                                message = myWoDDA.getString(2131952821);
                                message.getClass();
                            }
                        }
                        try {
                            // An orientation of 2 is Configuration.ORIENTATION_LANDSCAPE. Any
                            // failure while building or showing the toast is printed and ignored,
                            // so the tabs below are still set up.
                            Configuration config = myWoDDA.getResources().getConfiguration();
                            boolean isLandscape = config != null && config.orientation == 2;
                            AdDialogBuilder.buildToast(new ToastConfigurator(isLandscape, message, myWoDDA, R.drawable.icon_toast_success), myWoDDA).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Adds one tab per title. Only the first tab added is selected, because
                    // getTabCount returns 0 only before that first add.
                    for (String tabTitle : (String[]) myWoDDA.tabTitles.getValue()) {
                        TabLayout tabLayout = myWoDDA.getBinding().tabLayout;
                        tabLayout.addTab(myWoDDA.getBinding().tabLayout.newTab(), tabLayout.getTabCount() == 0);
                    }
                    // The pager adapter and an offscreen limit of 2 are set before the tabs are
                    // linked to the pager. Clearing the old listeners first keeps the
                    // WorkoutTabListener added below from piling up alongside listeners from
                    // earlier runs.
                    myWoDDA.getBinding().viewPager.setAdapter(myWoDDA.createPagerAdapter());
                    myWoDDA.getBinding().viewPager.setOffscreenPageLimit(2);
                    myWoDDA.getBinding().tabLayout.clearOnTabSelectedListeners();
                    myWoDDA.getBinding().tabLayout.setupWithViewPager(myWoDDA.getBinding().viewPager);
                    // The first tab's text is set after linking, so the linking step cannot
                    // overwrite it.
                    TabLayout.Tab firstTab = myWoDDA.getBinding().tabLayout.getTabAt(0);
                    if (firstTab != null) {
                        firstTab.setText(myWoDDA.getString(2131952773));
                    }
                    myWoDDA.getBinding().tabLayout.addOnTabSelectedListener(new WorkoutTabListener(myWoDDA));
                    // Picks the page to show. A saved page takes priority over the intent extra,
                    // and the extra defaults to 0 when absent.
                    Integer pageIndex = myWoDDA.savedPage;
                    int intValue;
                    if (pageIndex != null) {
                        intValue = pageIndex;
                    } else {
                        intValue = myWoDDA.getIntent().getIntExtra("workout_history_detail_pager_index", 0);
                    }
                    myWoDDA.getBinding().viewPager.setCurrentItem(intValue);
                    // openLinkForIndex is called here only when the selected page is 0.
                    if (intValue == 0) {
                        myWoDDA.openLinkForIndex(0);
                    }
                    for (int i_3 = 0; i_3 < 3; i_3++) {
                        if (i_3 != intValue) {
                            MyWorkoutDataDetailActivity.styleSelectedTab(myWoDDA, myWoDDA.getBinding().tabLayout.getTabAt(intValue));
                        } else {
                            MyWorkoutDataDetailActivity.styleSelectedTab(myWoDDA, myWoDDA.getBinding().tabLayout.getTabAt(i_3));
                        }
                    }
                    // On wide screens the pager gets equal left and right padding, while its top
                    // and bottom padding stay as they were.
                    if (AdConfig2.isWideScreen(myWoDDA)) {
                        int sideInset = AdConfig2.getSideInset(myWoDDA);
                        View viewPager = myWoDDA.getBinding().viewPager;
                        viewPager.setPadding(sideInset, viewPager.getPaddingTop(), sideInset, viewPager.getPaddingBottom());
                    }
                    return Unit.INSTANCE;
                }
                case 18:
                    // refreshPlanViews calls throwOnFailure itself before doing any work.
                    return refreshPlanViews(obj);
                case 20: {
                    FeatureFlags.throwOnFailure(obj);
                    String logTag = StringUtils.decode("", "");
                    Object[] logArgs = new Object[0];
                    DebugLogger.logger.debug(logTag, logArgs);
                    // Seeds a default reminder at most once. The defaultReminderAdded preference,
                    // read through delegatedProperties index 3, records that this branch has
                    // already run.
                    SplashActivity splashActivity = (SplashActivity) this.receiver;
                    AppPrefs appPrefs = AppPrefs.INSTANCE;
                    appPrefs.getClass();
                    PrefProperty defaultReminderAdded = AppPrefs.defaultReminderAdded;
                    KProperty[] properties = AppPrefs.delegatedProperties;
                    if (!(Boolean) defaultReminderAdded.getValue(appPrefs, properties[3])) {
                        // Only when no reminders exist yet: one ReminderItem(20, 30, 0L) is saved
                        // and all reminders are rescheduled. The edit time is set to now before
                        // the reschedule and reset to 0 afterwards.
                        if (ReminderStore.getReminders(splashActivity, false).isEmpty()) {
                            ReminderItem next = new ReminderItem(20, 30, 0L);
                            ArrayList arrayList5 = new ArrayList();
                            arrayList5.add(next);
                            ReminderStore.saveReminders(splashActivity, arrayList5);
                            StepDataHelper.setReminderEditTime(splashActivity, System.currentTimeMillis());
                            AppHelper.rescheduleAllReminders(splashActivity);
                            StepDataHelper.setReminderEditTime(splashActivity, 0L);
                        }
                        // The flag is set even when reminders already existed, so this branch does
                        // not run again and cannot add to a list the user has built.
                        defaultReminderAdded.setValue(appPrefs, properties[3], Boolean.TRUE);
                    }
                    // Reminders are rescheduled on every run of this body, not only after seeding.
                    // Errors from prepareBaseData are printed and swallowed, so the rest of
                    // startup can continue.
                    AppHelper.rescheduleAllReminders(splashActivity);
                    try {
                        AppHelper.prepareBaseData(splashActivity);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    FeatureFlags.throwOnFailure(obj);
                    CardCatalog cardCatalog = CardCatalog.INSTANCE;
                    // Loads the cards for the fragment's category. Index 0 gets a custom order,
                    // and any other index shows the list exactly as returned.
                    TagCategoriesFragment fragment = (TagCategoriesFragment) this.receiver;
                    Activity activity = fragment.requireActivity();
                    ArrayList cardsFor4 = cardCatalog.getCardsFor(fragment.getCategoryIndex(), activity);
                    if (fragment.getCategoryIndex() == 0) {
                        List partOrder = CardCatalog.getAreaOrder();
                        Set selectedParts = CollectionsHelper.toSet((Iterable) CardCatalog.getSelectedPartIds());
                        ArrayList M06 = new ArrayList();
                        int size7 = cardsFor4.size();
                        int i_4 = 0;
                        while (i_4 < size7) {
                            Object entry = cardsFor4.get(i_4);
                            i_4++;
                            CardModel cardModel4 = (CardModel) entry;
                            // M06 collects cards tagged with both 10 and 31, in catalog order.
                            if (cardModel4.categories.contains(Integer.valueOf(10)) && cardModel4.categories.contains(Integer.valueOf(31))) {
                                M06.add(entry);
                            }
                        }
                        ArrayList M07 = new ArrayList();
                        int size8 = cardsFor4.size();
                        int i_5 = 0;
                        while (i_5 < size8) {
                            Object entry = cardsFor4.get(i_5);
                            i_5++;
                            CardModel cardModel5 = (CardModel) entry;
                            // M07 collects cards tagged with 10 but not 31. This group alone is
                            // sorted, using a comparator built from the selected part ids and the
                            // area order.
                            if (cardModel5.categories.contains(Integer.valueOf(10)) && !cardModel5.categories.contains(Integer.valueOf(31))) {
                                M07.add(entry);
                            }
                        }
                        SetFilterComparator setFilter = new SetFilterComparator(0, selectedParts);
                        List sortedCoach = CollectionsHelper.sortedWith(M07, new ChainedComparator(4, setFilter, partOrder));
                        ArrayList M08 = new ArrayList();
                        int size9 = cardsFor4.size();
                        int i_6 = 0;
                        while (i_6 < size9) {
                            Object entry = cardsFor4.get(i_6);
                            i_6++;
                            // M08 collects cards without tag 10, in catalog order.
                            if (!((CardModel) entry).categories.contains(Integer.valueOf(10))) {
                                M08.add(entry);
                            }
                        }
                        if (fragment.isAdded()) {
                            // The final order is sorted M07, then M06, then M08. Example: cards
                            // A{10,31}, B{10} and C{5} come out as B, A, C. The adapter is updated
                            // only while the fragment is still added.
                            fragment.getAdapter().setNewData(CollectionsHelper.plusAll(CollectionsHelper.plusAll((Collection) sortedCoach, M06), M08));
                        }
                    } else if (fragment.isAdded()) {
                        fragment.getAdapter().setNewData(cardsFor4);
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // Kinds that have no body in this switch reach this branch.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or unchecked, without wrapping, so callers
            // see the same exception type and stack trace.
            throw TaskContinuation.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * Loads the day data for the plan id held in planIdLazy and rebuilds the preview from it:
     * header, level bars, tags, expectations and stage rows. Nothing on screen changes unless the
     * fragment is added.
     */
    private final Object refreshPlanViews(Object result) {
        FeatureFlags.throwOnFailure(result);
        JSONObject indexJson = LocalizedDataLoader.indexJson;
        ProPlanPreviewFragment fragment = (ProPlanPreviewFragment) this.receiver;
        Activity activity = fragment.requireActivity();
        AnalyticsHolder planIdLazy = fragment.planIdLazy;
        PlanSnapshot snapshot = LocalizedDataLoader.getDayData(activity, ((Number) planIdLazy.getValue()).longValue());
        snapshot.getClass();
        if (fragment.isAdded()) {
            // Activities of type DarkThemeActivity get dark backgrounds and colors, and the light
            // decoration is hidden. Other activities keep the layout's own styling.
            if (fragment.requireActivity() instanceof DarkThemeActivity) {
                fragment.getBinding().topContainer.setBackground(fragment.requireActivity().getDrawable(R.drawable.bg_dark_dialog_top_round));
                fragment.getBinding().shadowView.setBackground(fragment.requireActivity().getDrawable(R.drawable.shadow_0_to_2c2c2e));
                fragment.getBinding().headerImage.setBackgroundColor(fragment.requireActivity().getColor(R.color.dark_2c2c2e));
                fragment.getBinding().rootLayout.setBackgroundColor(fragment.requireActivity().getColor(R.color.dark_2c2c2e));
                fragment.getBinding().lightDecor.setVisibility(View.GONE);
            }
            fragment.getBinding().titleText.setText(snapshot.title);
            fragment.getBinding().noteText.setText(Html.fromHtml(fragment.getString(2131952241)));
            AppCompatImageView headerImage = fragment.getBinding().headerImage;
            headerImage.setImageResource(PlanImages.getHeaderImage(((Number) planIdLazy.getValue()).longValue()));
            LevelBarView levelBar = fragment.getBinding().levelBar;
            Activity barActivity = fragment.requireActivity();
            // Both bars are driven by index 0 of the snapshot: levelBar by scoreFor(0) and
            // intensityBar by valueFor(0).
            int level = snapshot.scoreFor(0);
            int maxLevel = LevelBarView.MAX_LEVEL;
            levelBar.setLevel(barActivity, level, false);
            fragment.getBinding().intensityBar.setLevel(fragment.requireActivity(), snapshot.valueFor(0), false);
            fragment.getBinding().planIcon.setImageResource(PlanImages.getPlanIcon(fragment.requireActivity(),
                    ((Number) planIdLazy.getValue()).longValue(), snapshot.iconType));
            fragment.getBinding().countText.setText(String.valueOf(snapshot.dayCount));
            fragment.getBinding().levelText.setText(snapshot.levelTextFor(0));
            fragment.getBinding().levelBar.setLevel(fragment.requireActivity(), snapshot.scoreFor(0), false);
            fragment.getBinding().intensityBar.setLevel(fragment.requireActivity(), snapshot.valueFor(0), false);
            fragment.getBinding().descriptionText.setText(snapshot.description);
            // Views recorded in tagViews by an earlier run are removed from contentLayout, and the
            // list is cleared before new tags are inflated. This keeps repeated refreshes from
            // piling up tags.
            ArrayList tagViews = fragment.tagViews;
            if (fragment.isAdded()) {
                int size = tagViews.size();
                int i = 0;
                while (i < size) {
                    Object item = tagViews.get(i);
                    i++;
                    View view = (View) item;
                    fragment.getBinding().contentLayout.removeView(view);
                }
                // In right-to-left locales the tag container is rotated 180 degrees.
                if (LocaleHelper.isRtl(fragment.requireActivity())) {
                    fragment.getBinding().specialTagsLayout.setRotation(180.0F);
                }
                tagViews.clear();
                LayoutInflater inflater = LayoutInflater.from(fragment.requireActivity());
                for (String highlight : (List<String>) snapshot.highlights) {
                    View view = inflater.inflate(R.layout.layout_item_special_for_you, null);
                    view.getClass();
                    TextView tagView = (TextView) view;
                    // Each inflated tag gets a generated id and the dark or light rounded
                    // background that matches the activity type.
                    tagView.setId(View.generateViewId());
                    tagView.setText(highlight);
                    if (fragment.requireActivity() instanceof DarkThemeActivity) {
                        tagView.setBackground(fragment.requireActivity().getDrawable(R.drawable.bg_round_solid_3c_r15));
                    } else {
                        tagView.setBackground(fragment.requireActivity().getDrawable(R.drawable.bg_round_solid_2c_r15));
                    }
                    fragment.getBinding().specialTagsLayout.addView(tagView);
                    tagViews.add(tagView);
                }
            }
            if (fragment.isAdded()) {
                // Expectation rows are rebuilt from scratch each time. Every row after the first
                // gets dp_10 of top padding to space it from the row above.
                fragment.getBinding().expectLayout.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(fragment.requireActivity());
                Iterator iterator = ((Iterable) snapshot.expectations).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    String expectation = (String) iterator.next();
                    View view = inflater.inflate(R.layout.layout_item_expect, null);
                    view.getClass();
                    TextView expectView = (TextView) view;
                    expectView.setText(expectation);
                    if (index != 0) {
                        expectView.setPadding(0, (int) fragment.requireActivity().getResources().getDimension(R.dimen.dp_10), 0, 0);
                    }
                    fragment.getBinding().expectLayout.addView(expectView);
                    index = nextIndex;
                }
            }
            // Stage rows from an earlier run are removed from both programFlow and contentLayout,
            // because each row is added to both below.
            ArrayList programViews = fragment.programViews;
            if (fragment.isAdded()) {
                int size = programViews.size();
                int i = 0;
                while (i < size) {
                    Object item = programViews.get(i);
                    i++;
                    View view = (View) item;
                    fragment.getBinding().programFlow.removeView(view);
                    fragment.getBinding().contentLayout.removeView(view);
                }
                programViews.clear();
                LayoutInflater inflater = LayoutInflater.from(fragment.requireActivity());
                Iterator iterator = snapshot.stages.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    int nextPosition = position + 1;
                    ProgramItem stage = (ProgramItem) iterator.next();
                    // Right-to-left locales inflate the mirrored row layout.
                    View view = inflater.inflate(LocaleHelper.isRtl(fragment.requireActivity()) ? R.layout.layout_item_program_rtl
                            : R.layout.layout_item_program, null);
                    ImageView iconView = (ImageView) view.findViewById(R.id.iv_icon);
                    TextView durationView = (TextView) view.findViewById(R.id.tv_duration);
                    TextView titleView = (TextView) view.findViewById(R.id.tv_title);
                    TextView infoView = (TextView) view.findViewById(R.id.tv_info);
                    View lineTop = view.findViewById(R.id.view_line_top);
                    View lineBottom = view.findViewById(R.id.view_line_bottom);
                    View divider = view.findViewById(R.id.divider);
                    JSONObject stageIndex = LocalizedDataLoader.indexJson;
                    String type = stage.type;
                    String title = stage.title;
                    String duration = stage.duration;
                    type.getClass();
                    // Picks the stage icon by comparing the type against the encoded keys, switching on their hash codes.
                    int hashCode = type.hashCode();
                    int iconRes;
                    if (hashCode != -880905839) {
                        // The empty string's hash code is 0, so an empty type lands in this branch
                        // and gets the finish icon. A type that matches none of the keys falls
                        // back to the test icon.
                        if (hashCode != 0) {
                            if (hashCode != 3035599) {
                                if (hashCode != 3556498) {
                                    if (hashCode != 113226764) {
                                        if (hashCode == 1791316033 && type.equals(StringUtils.decode("", ""))) {
                                            iconRes = R.drawable.icon_planstages_strength;
                                        } else {
                                            iconRes = R.drawable.icon_planstages_test;
                                        }
                                    } else if (type.equals(StringUtils.decode("", ""))) {
                                        iconRes = R.drawable.icon_planstages_wlose;
                                    } else {
                                        iconRes = R.drawable.icon_planstages_test;
                                    }
                                } else {
                                    type.equals(StringUtils.decode("", ""));
                                    iconRes = R.drawable.icon_planstages_test;
                                }
                            } else if (type.equals(StringUtils.decode("", ""))) {
                                iconRes = R.drawable.icon_planstages_burn;
                            } else {
                                iconRes = R.drawable.icon_planstages_test;
                            }
                        } else if (type.equals("")) {
                            iconRes = R.drawable.icon_planstages_finish;
                        } else {
                            iconRes = R.drawable.icon_planstages_test;
                        }
                    } else if (type.equals(StringUtils.decode("", ""))) {
                        iconRes = R.drawable.icon_planstages_target;
                    } else {
                        iconRes = R.drawable.icon_planstages_test;
                    }
                    iconView.setImageResource(iconRes);
                    // The duration is lowercased with Locale.ROOT, so matching does not depend on
                    // the device language. Its content picks one of two format strings, and two
                    // keys are stripped from the lowercased duration before it fills the single
                    // format argument.
                    Context context = fragment.getContext();
                    context.getClass();
                    duration.getClass();
                    Locale locale = Locale.ROOT;
                    String lowerDuration = duration.toLowerCase(locale);
                    lowerDuration.getClass();
                    String format = context.getString(StringUtils2.contains(lowerDuration, StringUtils.decode("", ""), false) ? 2131951917
                            : 2131953068);
                    format.getClass();
                    Object[] args = new Object[1];
                    String durationValue = duration.toLowerCase(locale);
                    durationValue.getClass();
                    args[0] = StringUtils2.replace(StringUtils2.replace(durationValue, StringUtils.decode("", ""), "", false),
                            StringUtils.decode("", ""), "", false);
                    durationView.setText(String.format(format, Arrays.copyOf(args, 1)));
                    titleView.setText(title);
                    infoView.setText(stage.info);
                    // The first row hides its top connector line.
                    if (position == 0) {
                        lineTop.setVisibility(View.GONE);
                    }
                    // A row with an empty type and an empty duration is shown as a plain label.
                    // Its title moves into the duration view at sp_16; the title and bottom line
                    // are hidden, and the divider is made invisible so it still takes up space.
                    if (stage.type.length() == 0 && duration.length() == 0) {
                        lineBottom.setVisibility(View.GONE);
                        titleView.setVisibility(View.GONE);
                        divider.setVisibility(View.INVISIBLE);
                        durationView.setText(title);
                        durationView.setTextSize(0, fragment.getResources().getDimension(R.dimen.sp_16));
                    }
                    // Each row gets a generated id and is added to both contentLayout and
                    // programFlow. It is also recorded in programViews so the next refresh can
                    // remove it.
                    view.setId(View.generateViewId());
                    fragment.getBinding().contentLayout.addView(view);
                    fragment.getBinding().programFlow.addView(view);
                    programViews.add(view);
                    position = nextPosition;
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions (e.g. from Callable.call) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of type erasure, so the throwable is thrown exactly
        // as it was passed in. The method never returns normally.
        throw (T) thrown;
    }

    public TaskContinuation(Object receiver, Continuation continuation, int kind) {
        // An arity of 2 matches the two arguments that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
    }
}
