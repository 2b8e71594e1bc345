/*
 * Runs many small, unrelated coroutine bodies from one SuspendLambda, and the integer kind set at
 * construction selects which body runs. A launch site builds an instance holding an owner and
 * sometimes an arg. When the coroutine starts, create makes a fresh copy bound to a new
 * continuation, and for many kinds that copy stores the start value in arg. invoke then runs
 * invokeSuspend on the copy. invokeSuspend switches on kind again: some bodies work inline (card
 * catalog, streak tips, error reporting, data merge, feel buttons, splash start-up) and others
 * call the private helpers below. None of the bodies reaches a suspension point.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.lg.sync.FileSyncUserDataWorker;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import com.zaldadex.workout.data.model.Workout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldadex.adjustdifficult.utils.AdjustLinearLayoutManager;
import com.zaldadex.workout.framework.db.PlanStatus;
import com.zaldadex.workout.framework.model.FineAdjustmentData;
import com.google.code.health.UserWeightInfo;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.adjustlevel.FineAdjustPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.disrecommend.CourseRecommendActivity;
import evbevex.workoutplanner.weightloss.feature.disrecommend.ExerciseResultFeelActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseResultActivity;
import evbevex.workoutplanner.weightloss.feature.guide.GuideIapActivity;
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuidePlanActivity;
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;
import evbevex.workoutplanner.weightloss.feature.me.IapActivity;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.regex.Pattern;

import kotlin.reflect.KProperty;

import org.json.JSONObject;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import timber.log.Timber;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body. create, invoke and invokeSuspend each switch on it, so one class serves
     * many launch sites. It is final, so a copy made by create keeps its kind, except that
     * create's default branch always builds kind 29.
     */
    public final int kind;
    /**
     * The object a body works on, such as a view model, activity, callback, set or, for kinds 5
     * and 14, the payload itself (a Throwable or a String). Each branch casts it back to a
     * concrete type, so it must match what that kind expects.
     */
    public final Object owner;
    /**
     * Not final, because create assigns it after construction. For kinds built with the two-value
     * constructor it receives the value the coroutine is started with (a list, option, string or
     * scope). For the other kinds it carries a value copied from the launching instance.
     */
    public Object arg;

    /**
     * Leaves arg null. create fills it in for the kinds that take their input from the start
     * value.
     */
    public CoroutineTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = obj;
    }

    /**
     * The first value goes to arg and the second to owner. create relies on this order when it
     * passes this.arg first and obj2 second, so the copy keeps both fields in place.
     */
    public CoroutineTask(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.arg = obj;
        this.owner = obj2;
    }

    /**
     * Fixes kind 9 and stores the query as owner and the context as arg, the reverse of the
     * parameter order. create's case 9 calls this with owner first and arg second, so the two
     * values stay where they were.
     */
    public CoroutineTask(String query, Context context, Continuation continuation) {
        super(2, continuation);
        this.kind = 9;
        this.owner = query;
        this.arg = context;
    }

    /**
     * Called by the coroutine machinery to start a body. It builds a fresh instance bound to the
     * given continuation, so each start gets its own state. Kinds whose input is fixed at launch
     * copy this.arg and owner across. Kinds whose input is the start value (1, 4, 11, 12, 15, 16,
     * 20, 24, 26, 27, 28 and the default) store obj in the copy's arg. Any kind without its own
     * case is rebuilt as kind 29, with owner cast to SplashActivity.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                // Kinds with fixed inputs pass this.arg and owner to the four-value constructor in
                // the order they were stored. The start value obj is ignored for these kinds.
                return new CoroutineTask((Context) this.arg, (CardListModel) obj2, continuation, 0);
            case 1:
                CoroutineTask coroutineTask = new CoroutineTask((MeSettingsFragment) obj2, continuation, 1);
                coroutineTask.arg = obj;
                return coroutineTask;
            case 2:
                return new CoroutineTask((Context) this.arg, (Function0) obj2, continuation, 2);
            case 3:
                return new CoroutineTask((Context) this.arg, (ResultFunction) obj2, continuation, 3);
            case 4:
                CoroutineTask coroutineTask2 = new CoroutineTask((CourseRecommendActivity) obj2, continuation, 4);
                coroutineTask2.arg = obj;
                return coroutineTask2;
            case 5:
                return new CoroutineTask((ErrorReporter) this.arg, (Throwable) obj2, continuation, 5);
            case 8:
                return new CoroutineTask((ProgressViewModel) this.arg, (UserCountResult) obj2, continuation, 8);
            case 9:
                // Kind 9 goes through its own constructor, which puts the String back in owner and
                // the Context back in arg.
                return new CoroutineTask((String) obj2, (Context) this.arg, continuation);
            case 10:
                return new CoroutineTask((ExerciseResultActivity) this.arg, (ResultPayload) obj2, continuation, 10);
            case 11:
                CoroutineTask coroutineTask4 = new CoroutineTask((ExerciseResultFeelActivity) obj2, continuation, 11);
                coroutineTask4.arg = obj;
                return coroutineTask4;
            case 12:
                CoroutineTask coroutineTask5 = new CoroutineTask((ProgressViewModel) obj2, continuation, 12);
                coroutineTask5.arg = obj;
                return coroutineTask5;
            case 14:
                return new CoroutineTask((FileSyncUserDataWorker) this.arg, (String) obj2, continuation, 14);
            case 15:
                CoroutineTask coroutineTask6 = new CoroutineTask((FineAdjustPreviewActivity) obj2, continuation, 15);
                coroutineTask6.arg = obj;
                return coroutineTask6;
            case 16:
                CoroutineTask coroutineTask7 = new CoroutineTask((GuideIapActivity) obj2, continuation, 16);
                coroutineTask7.arg = obj;
                return coroutineTask7;
            case 17:
                return new CoroutineTask((Bundle) this.arg, (IapActivity) obj2, continuation, 17);
            case 18:
                return new CoroutineTask((Context) this.arg, (SubscribeSource) obj2, continuation, 18);
            case 19:
                return new CoroutineTask((AdActivityHost) this.arg, (Function0) obj2, continuation, 19);
            case 20:
                CoroutineTask coroutineTask8 = new CoroutineTask((Function0) obj2, continuation, 20);
                coroutineTask8.arg = obj;
                return coroutineTask8;
            case 24:
                CoroutineTask coroutineTask12 = new CoroutineTask((NewUserGuidePlanActivity) obj2, continuation, 24);
                coroutineTask12.arg = obj;
                return coroutineTask12;
            case 26:
                CoroutineTask coroutineTask13 = new CoroutineTask((ActionEditViewModel) obj2, continuation, 26);
                coroutineTask13.arg = obj;
                return coroutineTask13;
            case 27:
                CoroutineTask coroutineTask14 = new CoroutineTask((Function2) obj2, continuation, 27);
                coroutineTask14.arg = obj;
                return coroutineTask14;
            case 28:
                CoroutineTask coroutineTask15 = new CoroutineTask((Set) obj2, continuation, 28);
                coroutineTask15.arg = obj;
                return coroutineTask15;
            default:
                CoroutineTask coroutineTask16 = new CoroutineTask((SplashActivity) obj2, continuation, 29);
                coroutineTask16.arg = obj;
                return coroutineTask16;
        }
    }

    /**
     * Entry point when the lambda is called as a two-argument function: the first argument is the
     * start value and the second the continuation. The cast in each case only records the type
     * expected for that kind, since create takes Object either way. Kinds 9, 14, 20 and 27 return
     * whatever invokeSuspend produced, such as kind 14's merged string. Most other cases drop the
     * body's result and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((CoroutineTask) create((List) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 10:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((CoroutineTask) create((FeelOption) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((CoroutineTask) create((List) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 15:
                ((CoroutineTask) create((List) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                ((CoroutineTask) create((String) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 20:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 22:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 23:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                throw null;
            case 24:
                ((CoroutineTask) create((GuidePlanData) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 25:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 26:
                ((CoroutineTask) create((String) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 27:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Runs the body for this kind with the resume value obj. No branch reaches a suspension point,
     * so each runs to completion in one call and returns its result directly. str and z are shared
     * defaults: str stays null as kind 14's result when merging fails, and z starts false for the
     * feel button state and the splash ad flag.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        String str = null;
        boolean z = false;
        switch (i) {
            // Builds the card catalog the first time and reuses it afterwards.
            // CardCatalog.allCards is a shared static list. When it already holds entries, the
            // build is skipped and the same list is posted again.
            case 0:
                FeatureFlags.D(obj);
                CardCatalog cardCatalog = CardCatalog.INSTANCE;
                Context context = (Context) this.arg;
                // Calling getClass() on a null reference throws NullPointerException, so this ends
                // the branch early if no Context was supplied. The same idiom follows each
                // getString call below.
                context.getClass();
                ArrayList sections = CardCatalog.allCards;
                if (sections.isEmpty()) {
                    // The sections are first collected in a local list and copied into allCards
                    // only at the end. A failure partway through therefore leaves allCards as it
                    // was.
                    ArrayList arrayList = new ArrayList();
                    String string = context.getString(2131952146);
                    string.getClass();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Groups built with type 0, an empty item list and a string title sit between
                    // the built sections. The order of the adds is the order of the final posted
                    // list.
                    arrayList.add(new ReminderGroup(0, emptyList, string));
                    arrayList.add(cardCatalog.buildFastSection(context));
                    arrayList.add(cardCatalog.buildGoalSection(context));
                    String string2 = context.getString(2131952453);
                    string2.getClass();
                    arrayList.add(new ReminderGroup(0, emptyList, string2));
                    arrayList.add(cardCatalog.buildAreaSection(context));
                    String string3 = context.getString(2131952837);
                    string3.getClass();
                    arrayList.add(new ReminderGroup(0, emptyList, string3));
                    // Read once and passed to every localizeTitle call below, so each template's
                    // title is resolved against the same JSON configuration.
                    JSONObject config = cardCatalog.getDataJson(context);
                    // The gender check picks one of two fixed sets of ten templates. Both sets use
                    // the same constructor shape and differ in the first value (80 or 81), the
                    // drawable, the id list and the later integer arguments.
                    if (GenderUtil.isMale()) {
                        CardItemTemplate[] cardItemTemplateArr = new CardItemTemplate[10];
                        // Templates built from a three-id array pass 3 as their third argument and
                        // single-id templates pass 1. That value equals the id list's length in
                        // every template in both sets.
                        Long[] lArr = {656L, 657L, 658L};
                        String strN = StringUtils.join("", "");
                        String strN2 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate = new CardItemTemplate(80, strN, 3, R.drawable.img_workout_thumb_m656, 0, strN2, null, CollectionsKt.listOf(lArr), 8, 64);
                        // localizeTitle runs right after each template is built and before it
                        // enters the array, so every template has passed through it before the
                        // group is created.
                        CardCatalog.localizeTitle(cardItemTemplate, config);
                        Long[] lArr2 = {665L, 666L, 667L};
                        String strN3 = StringUtils.join("", "");
                        String strN4 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate2 = new CardItemTemplate(80, strN3, 3, R.drawable.img_workout_thumb_m665, 0, strN4, null, CollectionsKt.listOf(lArr2), 9, 64);
                        CardCatalog.localizeTitle(cardItemTemplate2, config);
                        String strN5 = StringUtils.join("", "");
                        String strN6 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate3 = new CardItemTemplate(80, strN5, 1, R.drawable.img_workout_thumb_m688, 1, strN6, null, CollectionsKt.listOf(688L), 10, 64);
                        CardCatalog.localizeTitle(cardItemTemplate3, config);
                        Long[] lArr4 = {659L, 660L, 661L};
                        String strN7 = StringUtils.join("", "");
                        String strN8 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate4 = new CardItemTemplate(80, strN7, 3, R.drawable.img_workout_thumb_m659, 0, strN8, null, CollectionsKt.listOf(lArr4), 12, 64);
                        CardCatalog.localizeTitle(cardItemTemplate4, config);
                        String strN9 = StringUtils.join("", "");
                        String strN10 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate5 = new CardItemTemplate(80, strN9, 1, R.drawable.img_workout_thumb_m691, 2, strN10, null, CollectionsKt.listOf(691L), 15, 64);
                        CardCatalog.localizeTitle(cardItemTemplate5, config);
                        String strN11 = StringUtils.join("", "");
                        String strN12 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate6 = new CardItemTemplate(80, strN11, 1, R.drawable.img_workout_thumb_m698, 0, strN12, null, CollectionsKt.listOf(698L), 22, 64);
                        CardCatalog.localizeTitle(cardItemTemplate6, config);
                        String strN13 = StringUtils.join("", "");
                        String strN14 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate7 = new CardItemTemplate(80, strN13, 1, R.drawable.img_workout_thumb_m693, 2, strN14, null, CollectionsKt.listOf(693L), 17, 64);
                        CardCatalog.localizeTitle(cardItemTemplate7, config);
                        String strN15 = StringUtils.join("", "");
                        String strN16 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate8 = new CardItemTemplate(80, strN15, 1, R.drawable.img_workout_thumb_m690, 0, strN16, null, CollectionsKt.listOf(690L), 14, 64);
                        CardCatalog.localizeTitle(cardItemTemplate8, config);
                        String strN17 = StringUtils.join("", "");
                        String strN18 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate9 = new CardItemTemplate(80, strN17, 1, R.drawable.img_workout_thumb_m692, 2, strN18, null, CollectionsKt.listOf(692L), 16, 64);
                        CardCatalog.localizeTitle(cardItemTemplate9, config);
                        Long[] lArr10 = {662L, 663L, 664L};
                        String strN19 = StringUtils.join("", "");
                        String strN20 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate10 = new CardItemTemplate(80, strN19, 3, R.drawable.img_workout_thumb_m662, 0, strN20, null, CollectionsKt.listOf(lArr10), 11, 64);
                        CardCatalog.localizeTitle(cardItemTemplate10, config);
                        // The array slots follow construction order, which fixes the order of the
                        // ten cards inside the group.
                        cardItemTemplateArr[0] = cardItemTemplate;
                        cardItemTemplateArr[1] = cardItemTemplate2;
                        cardItemTemplateArr[2] = cardItemTemplate3;
                        cardItemTemplateArr[3] = cardItemTemplate4;
                        cardItemTemplateArr[4] = cardItemTemplate5;
                        cardItemTemplateArr[5] = cardItemTemplate6;
                        cardItemTemplateArr[6] = cardItemTemplate7;
                        cardItemTemplateArr[7] = cardItemTemplate8;
                        cardItemTemplateArr[8] = cardItemTemplate9;
                        cardItemTemplateArr[9] = cardItemTemplate10;
                        // The ten-card group uses type 4 and passes no title, unlike the type 0
                        // groups that carry only a title and no items.
                        arrayList.add(new ReminderGroup(4, CollectionsKt.listOf(cardItemTemplateArr)));
                    } else {
                        CardItemTemplate[] cardItemTemplateArr2 = new CardItemTemplate[10];
                        Long[] lArr11 = {656L, 657L, 658L};
                        String strN21 = StringUtils.join("", "");
                        String strN22 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate11 = new CardItemTemplate(81, strN21, 3, R.drawable.img_workout_thumb_f656, 2, strN22, null, CollectionsKt.listOf(lArr11), 7, 64);
                        CardCatalog.localizeTitle(cardItemTemplate11, config);
                        String strN23 = StringUtils.join("", "");
                        String strN24 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate12 = new CardItemTemplate(81, strN23, 1, R.drawable.img_workout_thumb_f705, 0, strN24, null, CollectionsKt.listOf(705L), 11, 64);
                        CardCatalog.localizeTitle(cardItemTemplate12, config);
                        String strN25 = StringUtils.join("", "");
                        String strN26 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate13 = new CardItemTemplate(81, strN25, 1, R.drawable.img_workout_thumb_f688, 1, strN26, null, CollectionsKt.listOf(688L), 8, 64);
                        CardCatalog.localizeTitle(cardItemTemplate13, config);
                        String strN27 = StringUtils.join("", "");
                        String strN28 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate14 = new CardItemTemplate(81, strN27, 1, R.drawable.img_workout_thumb_f719, 0, strN28, null, CollectionsKt.listOf(719L), 17, 64);
                        CardCatalog.localizeTitle(cardItemTemplate14, config);
                        String strN29 = StringUtils.join("", "");
                        String strN30 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate15 = new CardItemTemplate(81, strN29, 1, R.drawable.img_workout_thumb_f690, 0, strN30, null, CollectionsKt.listOf(690L), 10, 64);
                        CardCatalog.localizeTitle(cardItemTemplate15, config);
                        String strN31 = StringUtils.join("", "");
                        String strN32 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate16 = new CardItemTemplate(81, strN31, 1, R.drawable.img_workout_thumb_f698, 0, strN32, null, CollectionsKt.listOf(698L), 27, 64);
                        CardCatalog.localizeTitle(cardItemTemplate16, config);
                        String strN33 = StringUtils.join("", "");
                        String strN34 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate17 = new CardItemTemplate(81, strN33, 1, R.drawable.img_workout_thumb_f696, 0, strN34, null, CollectionsKt.listOf(696L), 19, 64);
                        CardCatalog.localizeTitle(cardItemTemplate17, config);
                        String strN35 = StringUtils.join("", "");
                        String strN36 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate18 = new CardItemTemplate(81, strN35, 1, R.drawable.img_workout_thumb_f703, 2, strN36, null, CollectionsKt.listOf(703L), 13, 64);
                        CardCatalog.localizeTitle(cardItemTemplate18, config);
                        String strN37 = StringUtils.join("", "");
                        String strN38 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate19 = new CardItemTemplate(81, strN37, 1, R.drawable.img_workout_thumb_f722, 1, strN38, null, CollectionsKt.listOf(722L), 14, 64);
                        CardCatalog.localizeTitle(cardItemTemplate19, config);
                        String strN39 = StringUtils.join("", "");
                        String strN40 = StringUtils.join("", "");
                        CardItemTemplate cardItemTemplate20 = new CardItemTemplate(81, strN39, 1, R.drawable.img_workout_thumb_f717, 1, strN40, null, CollectionsKt.listOf(717L), 15, 64);
                        CardCatalog.localizeTitle(cardItemTemplate20, config);
                        cardItemTemplateArr2[0] = cardItemTemplate11;
                        cardItemTemplateArr2[1] = cardItemTemplate12;
                        cardItemTemplateArr2[2] = cardItemTemplate13;
                        cardItemTemplateArr2[3] = cardItemTemplate14;
                        cardItemTemplateArr2[4] = cardItemTemplate15;
                        cardItemTemplateArr2[5] = cardItemTemplate16;
                        cardItemTemplateArr2[6] = cardItemTemplate17;
                        cardItemTemplateArr2[7] = cardItemTemplate18;
                        cardItemTemplateArr2[8] = cardItemTemplate19;
                        cardItemTemplateArr2[9] = cardItemTemplate20;
                        arrayList.add(new ReminderGroup(4, CollectionsKt.listOf(cardItemTemplateArr2)));
                    }
                    // A last titled group, followed by the built need section, closes the catalog
                    // in both gender cases.
                    String string4 = context.getString(2131953170);
                    string4.getClass();
                    arrayList.add(new ReminderGroup(0, emptyList, string4));
                    arrayList.add(cardCatalog.buildNeedSection(context));
                    // Calling clear and then addAll replaces the contents of the shared list in
                    // place, so any holder of the allCards reference sees the new sections. After
                    // the if, the list, freshly built or cached, goes to the owner's cards through
                    // postValue.
                    sections.clear();
                    sections.addAll(arrayList);
                }
                ((CardListModel) this.owner).cards.postValue(sections);
                return Unit.INSTANCE;
            // Shows recommended courses: the start value is the list, and it replaces the
            // adapter's data. If the adapter field is still null, the branch throws
            // UninitializedPropertyAccessException. The throw null after it is never reached,
            // because that call always throws.
            case 4:
                List list = (List) this.arg;
                FeatureFlags.D(obj);
                BaseQuickAdapter baseQuickAdapter = ((CourseRecommendActivity) this.owner).adapter;
                if (baseQuickAdapter != null) {
                    baseQuickAdapter.setNewData(list);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringUtils.join("", ""));
                throw null;
            // Reports the throwable held in owner. Device details are first written into an
            // insertion-ordered map, which is then passed to report with the throwable. Any
            // failure while collecting or reporting is printed and swallowed, so reporting an
            // error cannot itself fail the coroutine.
            case 5:
                ErrorReporter errorReporter = (ErrorReporter) this.arg;
                FeatureFlags.D(obj);
                try {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    ErrorReporter.fillDeviceInfo(errorReporter, linkedHashMap);
                    ErrorReporter.report(errorReporter, (Throwable) this.owner, linkedHashMap);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return Unit.INSTANCE;
            // Recomputes the progress card state from five inputs: a mode read from saved state,
            // this week's workout days, the current streak, whether the count result is from
            // today, and a tip list chosen by mode and counts. It ends by pushing a
            // StreakProgressUpdate and launching a log event.
            case 8:
                FeatureFlags.D(obj);
                ProgressViewModel progressViewModel = (ProgressViewModel) this.arg;
                // A missing saved value counts as mode 0. Any other mode, not only 1, takes the
                // plan-based tip branch below.
                Integer num = (Integer) progressViewModel.savedState.get(StringUtils.join("", ""));
                int iIntValue = num != null ? num.intValue() : 0;
                // One timestamp is reused for the week range, the today check and the tip choice.
                // All three therefore agree, even if the clock crosses midnight during the branch.
                long jCurrentTimeMillis = System.currentTimeMillis();
                // Only workouts from the start of this week to the end of today are read. The
                // streak below therefore never counts days before the week began.
                List listD = HistoryDataSource.workoutsBetween(TimeHelper.startOfWeek(jCurrentTimeMillis), ToolkitUtils.getEndOfDay(jCurrentTimeMillis));
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listD, 10));
                Iterator it3 = listD.iterator();
                while (it3.hasNext()) {
                    // Each workout date is cut to the start of its day. Converting to a set and
                    // back removes repeated days while keeping first-seen order; for example,
                    // three sessions on one day become one entry.
                    arrayList2.add(Long.valueOf(TimeHelper.startOfDay(((Workout) it3.next()).getDate())));
                }
                List list2X0 = CollectionsKt.toList(CollectionsKt.toSet(arrayList2));
                // Streak length. It stays 0 when there are no workout days or when the newest day
                // is not today.
                int i2 = 0;
                // An empty day list skips sorting and the streak walk entirely.
                if (!list2X0.isEmpty()) {
                    // Sorted newest first, so the walk starts at the most recent day and moves
                    // back in time.
                    List sortedDays = CollectionsKt.sortedWith(list2X0, ComparisonsKt.reverseOrder());
                    long jLongValue = ((Number) CollectionsKt.first(sortedDays)).longValue();
                    // Counts consecutive workout days ending today.
                    if (DateUtils.daysBetween(jLongValue, System.currentTimeMillis()) == 0) {
                        // Today counts as 1. Each older day then extends the streak only if it is
                        // exactly one day before the last counted day. Example: today, yesterday
                        // and three days ago give 2, because the two-day gap ends the loop.
                        i2 = 1;
                        for (Number number : (List<Number>) CollectionsKt.drop(sortedDays, 1)) {
                            long day = number.longValue();
                            if (DateUtils.daysBetween(day, jLongValue) != 1) {
                                break;
                            }
                            i2++;
                            jLongValue = day;
                        }
                    }
                }
                int i3 = 0;
                UserCountResult userCountResult = (UserCountResult) this.owner;
                // A null owner means no result was passed in, so the latest stored result is used
                // instead. That result may also be null, and every later read falls back to 0 in
                // that case.
                if (userCountResult == null) {
                    userCountResult = UserCountStore.getLatest();
                }
                // True only when a result exists and its date equals the start of the current day.
                boolean z2 = userCountResult != null && userCountResult.date == TimeHelper.startOfDay(jCurrentTimeMillis);
                ArrayList tips;
                // Mode 0 picks tips from totalCount and count. All other modes use count together
                // with the stored plan totals.
                if (iIntValue == 0) {
                    Context contextF = progressViewModel.getAppContext();
                    contextF.getClass();
                    // An absent result counts as zero for both values, so it takes the first tip
                    // case.
                    int i4 = userCountResult != null ? userCountResult.totalCount : 0;
                    int i5 = userCountResult != null ? userCountResult.count : 0;
                    // Tests run in order and the first match wins. Both values zero gives two
                    // tips. A total with no current count gives three. A count that is negative or
                    // from today gives three fixed tips. Otherwise three tips are formatted with
                    // the count. Example: count 4 from yesterday reaches the last case, and each
                    // string gets "4".
                    if (i4 == 0 && i5 == 0) {
                        String[] strArr = new String[2];
                        String string5 = contextF.getString(2131952756);
                        string5.getClass();
                        strArr[0] = string5;
                        String string6 = contextF.getString(2131952757);
                        string6.getClass();
                        strArr[1] = string6;
                        tips = CollectionsKt.arrayListOf(strArr);
                    } else if (i5 == 0) {
                        String[] strArr2 = new String[3];
                        String string7 = contextF.getString(2131952764);
                        string7.getClass();
                        strArr2[0] = string7;
                        String string8 = contextF.getString(2131952765);
                        string8.getClass();
                        strArr2[1] = string8;
                        String string9 = contextF.getString(2131952766);
                        string9.getClass();
                        strArr2[2] = string9;
                        tips = CollectionsKt.arrayListOf(strArr2);
                    } else if (i5 <= 0 || z2) {
                        String[] strArr3 = new String[3];
                        String string10 = contextF.getString(2131952761);
                        string10.getClass();
                        strArr3[0] = string10;
                        String string11 = contextF.getString(2131952762);
                        string11.getClass();
                        strArr3[1] = string11;
                        String string12 = contextF.getString(2131952763);
                        string12.getClass();
                        strArr3[2] = string12;
                        tips = CollectionsKt.arrayListOf(strArr3);
                    } else {
                        String[] strArr4 = new String[3];
                        String string13 = contextF.getString(2131952758, String.valueOf(i5));
                        string13.getClass();
                        strArr4[0] = string13;
                        String string14 = contextF.getString(2131952759, String.valueOf(i5));
                        string14.getClass();
                        strArr4[1] = string14;
                        String string15 = contextF.getString(2131952760, String.valueOf(i5));
                        string15.getClass();
                        strArr4[2] = string15;
                        tips = CollectionsKt.arrayListOf(strArr4);
                    }
                } else {
                    // Plan modes combine the count with PreferenceProperty.planTotal and planDone.
                    Context contextF2 = progressViewModel.getAppContext();
                    contextF2.getClass();
                    int i6 = userCountResult != null ? userCountResult.count : 0;
                    int planTotal = PreferenceProperty.planTotal;
                    // The three plan tests run before the count ranges. Example: count 1 with
                    // planTotal 5 and planDone 2 fails all three, matches no range, and ends in
                    // the final four-tip case.
                    if (planTotal == 0 && i6 == 1) {
                        String[] strArr0 = new String[1];
                        String string16 = contextF2.getString(2131952143);
                        string16.getClass();
                        strArr0[0] = string16;
                        tips = CollectionsKt.arrayListOf(strArr0);
                    } else if (planTotal != 0 && PreferenceProperty.planDone == planTotal) {
                        String[] strArr5 = new String[3];
                        String string17 = contextF2.getString(2131951704);
                        string17.getClass();
                        strArr5[0] = string17;
                        String string18 = contextF2.getString(2131951705);
                        string18.getClass();
                        strArr5[1] = string18;
                        String string19 = contextF2.getString(2131951706);
                        string19.getClass();
                        strArr5[2] = string19;
                        tips = CollectionsKt.arrayListOf(strArr5);
                    } else if (PreferenceProperty.planDone == 0 && i6 == 1) {
                        String[] strArr6 = new String[3];
                        String string20 = contextF2.getString(2131951697);
                        string20.getClass();
                        strArr6[0] = string20;
                        String string21 = contextF2.getString(2131951698);
                        string21.getClass();
                        strArr6[1] = string21;
                        String string22 = contextF2.getString(2131951699);
                        string22.getClass();
                        strArr6[2] = string22;
                        tips = CollectionsKt.arrayListOf(strArr6);
                    } else if (i6 == 2) {
                        String[] strArr7 = new String[3];
                        String string23 = contextF2.getString(2131953027);
                        string23.getClass();
                        strArr7[0] = string23;
                        String string24 = contextF2.getString(2131953028);
                        string24.getClass();
                        strArr7[1] = string24;
                        String string25 = contextF2.getString(2131953029);
                        string25.getClass();
                        strArr7[2] = string25;
                        tips = CollectionsKt.arrayListOf(strArr7);
                    } else if (i6 == 3) {
                        String[] strArr8 = new String[3];
                        String string26 = contextF2.getString(2131952805);
                        string26.getClass();
                        strArr8[0] = string26;
                        String string27 = contextF2.getString(2131952806);
                        string27.getClass();
                        strArr8[1] = string27;
                        String string28 = contextF2.getString(2131952807);
                        string28.getClass();
                        strArr8[2] = string28;
                        tips = CollectionsKt.arrayListOf(strArr8);
                    } else if (4 <= i6 && i6 < 7) {
                        String[] strArr9 = new String[4];
                        String string29 = contextF2.getString(2131952521, String.valueOf(i6), BuilderHelper.concat(MessageBuilder.format(Random.Default.nextInt(76, 80)), "", ""));
                        string29.getClass();
                        strArr9[0] = string29;
                        String string30 = contextF2.getString(2131952522, String.valueOf(i6 + 1));
                        string30.getClass();
                        strArr9[1] = string30;
                        String string31 = contextF2.getString(2131952523, String.valueOf(i6));
                        string31.getClass();
                        strArr9[2] = string31;
                        String string32 = contextF2.getString(2131952524, String.valueOf(i6 + 1));
                        string32.getClass();
                        strArr9[3] = string32;
                        tips = CollectionsKt.arrayListOf(strArr9);
                    } else if (i6 == 7) {
                        String[] strArr10 = new String[3];
                        String string33 = contextF2.getString(2131952711);
                        string33.getClass();
                        strArr10[0] = string33;
                        String string34 = contextF2.getString(2131952712);
                        string34.getClass();
                        strArr10[1] = string34;
                        String string35 = contextF2.getString(2131952713, BuilderHelper.concat(MessageBuilder.format(Random.Default.nextInt(81, 85)), "", ""));
                        string35.getClass();
                        strArr10[2] = string35;
                        tips = CollectionsKt.arrayListOf(strArr10);
                    } else if (8 <= i6 && i6 < 14) {
                        String[] strArr11 = new String[4];
                        String string36 = contextF2.getString(2131952525, String.valueOf(i6));
                        string36.getClass();
                        strArr11[0] = string36;
                        String string37 = contextF2.getString(2131952526, String.valueOf(i6));
                        string37.getClass();
                        strArr11[1] = string37;
                        String string38 = contextF2.getString(2131952527, String.valueOf(i6));
                        string38.getClass();
                        strArr11[2] = string38;
                        String string39 = contextF2.getString(2131952517, BuilderHelper.concat(MessageBuilder.format(Random.Default.nextInt(87, 90)), "", ""), String.valueOf(i6 + 1));
                        string39.getClass();
                        strArr11[3] = string39;
                        tips = CollectionsKt.arrayListOf(strArr11);
                    } else if (i6 == 14) {
                        String[] strArr12 = new String[3];
                        String string40 = contextF2.getString(2131952150);
                        string40.getClass();
                        strArr12[0] = string40;
                        String string41 = contextF2.getString(2131952151, BuilderHelper.concat(MessageBuilder.format(Random.Default.nextInt(6, 10)), "", ""));
                        string41.getClass();
                        strArr12[1] = string41;
                        String string42 = contextF2.getString(2131952152, BuilderHelper.concat(MessageBuilder.format(Random.Default.nextInt(6, 10)), "", ""));
                        string42.getClass();
                        strArr12[2] = string42;
                        tips = CollectionsKt.arrayListOf(strArr12);
                    } else {
                        String[] strArr13 = new String[4];
                        String string43 = contextF2.getString(2131952518);
                        string43.getClass();
                        strArr13[0] = string43;
                        String string44 = contextF2.getString(2131952519, String.valueOf(i6), String.valueOf(i6));
                        string44.getClass();
                        strArr13[1] = string44;
                        String string45 = contextF2.getString(2131952520, String.valueOf(i6));
                        string45.getClass();
                        strArr13[2] = string45;
                        String string46 = contextF2.getString(2131952516, String.valueOf(i6), BuilderHelper.concat(MessageBuilder.format(Random.Default.nextInt(1, 5)), "", ""));
                        string46.getClass();
                        strArr13[3] = string46;
                        tips = CollectionsKt.arrayListOf(strArr13);
                    }
                }
                // The day list passed here is the deduplicated list in workout order. It is not
                // the newest-first copy used for the streak.
                progressViewModel.setState(new StreakProgressUpdate(userCountResult, iIntValue, list2X0, z2, tips, i2));
                // Modes 0, 1 and 2 map to fixed labels, and any other mode is logged as its
                // number.
                String strN41 = iIntValue != 0 ? iIntValue != 1 ? iIntValue != 2 ? String.valueOf(iIntValue) : StringUtils.join("", "") : StringUtils.join("", "") : StringUtils.join("", "");
                // A missing result logs 0 for both counts.
                int i7 = userCountResult != null ? userCountResult.count : 0;
                if (userCountResult != null) {
                    i3 = userCountResult.totalCount;
                }
                StringBuilder sb = new StringBuilder();
                BuilderHelper.append("", "", strN41, sb);
                Errors.appendInt("", "", sb, i7);
                Errors.appendInt("", "", sb, i3);
                Errors.appendInt("", "", sb, i2);
                String logMessage = sb.append(StringUtils.join("", "")).append(z2).toString();
                // The log event is skipped when no App is held. Otherwise it is launched in
                // GlobalScope on the IO dispatcher, so it runs apart from this coroutine and is
                // not cancelled with it.
                App app = AppHolder.app;
                if (app != null) {
                    GlobalScope globalScope = GlobalScope.INSTANCE;
                    CoroutineBuilders.launch(globalScope, Dispatchers.getIO(), new LogEvent(app, true, true, logMessage, null), 2);
                }
                return Unit.INSTANCE;
            // Forwards the ResultPayload held in owner to the workout view model as a
            // FeelSelectedAction. The activity is the arg copied from the launching instance.
            case 10:
                FeatureFlags.D(obj);
                ExerciseResultActivity exerciseResultActivity = (ExerciseResultActivity) this.arg;
                WorkoutViewModel workoutViewModel = exerciseResultActivity.getViewModel();
                ResultPayload feelResult = (ResultPayload) this.owner;
                workoutViewModel.handleAction(new FeelSelectedAction(feelResult));
                return Unit.INSTANCE;
            // Redraws the three feel options for the value in arg. Each row gets true only when it
            // is the selected option, so at most one row is marked, and a null selection clears
            // all three.
            case 11:
                FeelOption feelOption = (FeelOption) this.arg;
                FeatureFlags.D(obj);
                ExerciseResultFeelActivity exerciseResultFeelActivity = (ExerciseResultFeelActivity) this.owner;
                exerciseResultFeelActivity.updateSelection(exerciseResultFeelActivity.getBinding().lowLayout, exerciseResultFeelActivity.getBinding().lowCheck, exerciseResultFeelActivity.getBinding().lowText, feelOption == FeelOption.LOW);
                exerciseResultFeelActivity.updateSelection(exerciseResultFeelActivity.getBinding().mediumLayout, exerciseResultFeelActivity.getBinding().mediumCheck, exerciseResultFeelActivity.getBinding().mediumText, feelOption == FeelOption.MEDIUM);
                exerciseResultFeelActivity.updateSelection(exerciseResultFeelActivity.getBinding().highLayout, exerciseResultFeelActivity.getBinding().highCheck, exerciseResultFeelActivity.getBinding().highText, feelOption == FeelOption.HIGH);
                // Next is enabled at full opacity once any option is chosen. With no choice it is
                // disabled and drawn at half opacity, since z is still false here.
                exerciseResultFeelActivity.getBinding().btnNext.setEnabled(feelOption != null ? true : z);
                exerciseResultFeelActivity.getBinding().btnNext.setAlpha(feelOption != null ? 1.0f : 0.5f);
                return Unit.INSTANCE;
            case 12:
                return reportFineAdjust(obj);
            // Merges the user data string held in owner through the worker and returns the merged
            // value. If an Exception is thrown, it is printed and the branch returns null instead,
            // which invoke passes back to the caller.
            case 14:
                FeatureFlags.D(obj);
                try {
                    str = ((FileSyncUserDataWorker) this.arg).mergeUserData((String) this.owner);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return str;
            case 15:
                return updatePreviewList(obj);
            case 16:
                return updateButtonState(obj);
            case 17:
                return setupBilling(obj);
            case 18:
                return logSubscribeShow(obj);
            case 19:
                return observeSubscriptions(obj);
            // A null plan leaves the screen as it is. Otherwise the plan view gets the data before
            // the card intro animation starts, so the animation runs on filled content.
            case 24:
                NewUserGuidePlanActivity newUserGuidePlanActivity = (NewUserGuidePlanActivity) this.owner;
                Unit unit2 = Unit.INSTANCE;
                GuidePlanData planData = (GuidePlanData) this.arg;
                FeatureFlags.D(obj);
                if (planData != null) {
                    KProperty[] kPropertyArr = NewUserGuidePlanActivity.bindingProperties;
                    newUserGuidePlanActivity.getBinding().planView.setPlanData(planData);
                    newUserGuidePlanActivity.animateCardIntro();
                }
                return unit2;
            case 26:
                return refreshActionList(obj);
            // Splash start-up. It first decides the open-ad click limit. With the ab_test_debug
            // preference on, the value comes from a debug preference; otherwise it comes from the
            // remote value of open_ad_limit_click, which defaults to "true".
            default:
                CoroutineScope splashScope = (CoroutineScope) this.arg;
                FeatureFlags.D(obj);
                SplashActivity splashActivity = (SplashActivity) this.owner;
                if (Clock.getBoolean(splashActivity, "ab_test_debug", false)) {
                    z = Clock.getBoolean(splashActivity, "open_ad_limit_clickdebug", false);
                } else {
                    String strA = AppUtils.getRemoteConfig("open_ad_limit_click", "true");
                    // Only the exact text "true" turns the flag on. "false" or any other value
                    // leaves z false.
                    if (!TextUtils.equals("true", strA)) {
                        TextUtils.equals("false", strA);
                    } else {
                        z = true;
                    }
                }
                // Stored globally before any initialisation, so code run by the init calls already
                // sees the decided value.
                FeatureFlags.openAdLimitClick = z;
                // Initialisation runs when the splash config is enabled or the app has not been
                // launched before. newUserMode is set before the init calls.
                if (SplashConfig.instance.isEnabled() || !PrefsStore.INSTANCE.hasLaunched()) {
                    AdLoader2.newUserMode = true;
                    try {
                        if (splashActivity.getIntent() != null) {
                            splashActivity.getIntent().getBooleanExtra(StringUtils.join("", ""), false);
                        }
                        // The four calls run in this order inside one try. An exception in one
                        // skips the calls after it; the error is printed and start-up continues.
                        AppInitializer.initBasic(splashActivity);
                        StepDataHelper.init(splashActivity);
                        AppInitializer.initData(splashActivity);
                        AppInitializer.initUser(splashActivity);
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                // Launches a kind 20 task on the IO dispatcher inside the scope passed in as the
                // start value. The task is tied to that scope's lifetime, unlike the GlobalScope
                // launch used for logging.
                CoroutineBuilders.launch(splashScope, Dispatchers.getIO(), new TaskContinuation(splashActivity, null, 20), 2);
                Timber.i(StringUtils.join("", ""), new Object[0]);
                // When the intent carries the flag, all of this app's notifications are cancelled.
                // A failure there is printed and ignored.
                if (splashActivity.getIntent().getBooleanExtra(StringUtils.join("", ""), false)) {
                    try {
                        ((NotificationManager) splashActivity.getSystemService("notification")).cancelAll();
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
                if (splashActivity.getIntent() != null && splashActivity.getIntent().getAction() != null) {
                    AppUtils.getActionName(splashActivity, StringUtils.join("", "")).equals(splashActivity.getIntent().getAction());
                    AppUtils.getActionName(splashActivity, StringUtils.join("", "")).equals(splashActivity.getIntent().getAction());
                }
                return Unit.INSTANCE;
        }
    }

    // Finds the entry with the highest adjust index and reports whether the difficulty was raised.
    private final Object reportFineAdjust(Object obj) {
        // The start value is the list of FineAdjustmentData entries to scan.
        List list = (List) this.arg;
        FeatureFlags.D(obj);
        // A mutable box rather than a plain boolean, because the box itself is passed to
        // AdjustResultUpdater at the end.
        kotlin.jvm.internal.Ref.BooleanRef adjusted = new kotlin.jvm.internal.Ref.BooleanRef();
        Iterator iterator = list.iterator();
        Object maxItem;
        // An empty list leaves maxItem null and skips the scan.
        if (!iterator.hasNext()) {
            maxItem = null;
        } else {
            maxItem = iterator.next();
            if (iterator.hasNext()) {
                int adjustIndex = ((FineAdjustmentData) maxItem).getAdjustIndex();
                do {
                    Object next = iterator.next();
                    int nextIndex = ((FineAdjustmentData) next).getAdjustIndex();
                    // The strict comparison keeps the first entry on ties; for example, indexes 2,
                    // 5, 5 select the first 5.
                    if (adjustIndex < nextIndex) {
                        maxItem = next;
                        adjustIndex = nextIndex;
                    }
                } while (iterator.hasNext());
            }
        }
        FineAdjustmentData data = (FineAdjustmentData) maxItem;
        boolean raised;
        // With an entry found, adjusted becomes true, and raised is true when the time factor
        // exceeds 1.0 or the count step exceeds 1. For example, time 1.2 with count 1 gives true,
        // and time 1.0 with count 1 gives false. With no entry, adjusted stays false and raised is
        // set to true.
        if (data != null) {
            adjusted.element = true;
            if (data.getExerciseTimeAdjustValue() <= 1.0F && data.getExerciseCountAdjustValue() <= 1) {
                raised = false;
            } else {
                raised = true;
            }
        } else {
            raised = true;
        }
        timber.log.Timber.Tree logger = timber.log.Timber.tag(StringUtils.join("", ""));
        String prefix;
        String suffix;
        if (adjusted.element) {
            prefix = "";
            suffix = "";
        } else {
            prefix = "";
            suffix = "";
        }
        String label = StringUtils.join(prefix, suffix);
        StringBuilder builder = new StringBuilder();
        BuilderHelper.append("", "", label, builder);
        // Logs the adjusted state and raised flag under a fixed tag. The setState that follows
        // passes the BooleanRef box itself, not its value, together with raised and 1.
        logger.i(builder.append(StringUtils.join("", "")).append(raised).toString());
        ((ProgressViewModel) this.owner).setState(new AdjustResultUpdater(adjusted, raised, 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the adjusted preview list, and an empty list is ignored, leaving any current list on
     * screen. The first non-empty list creates the adapter, installs an AdjustLinearLayoutManager
     * in mode 1 and attaches both to the RecyclerView. Later lists only replace the adapter's
     * data.
     */
    private final Object updatePreviewList(Object obj) {
        List list = (List) this.arg;
        FeatureFlags.D(obj);
        if (!list.isEmpty()) {
            FineAdjustPreviewActivity fineAdjustPreviewActivity = (FineAdjustPreviewActivity) this.owner;
            BaseQuickAdapter baseQuickAdapter = fineAdjustPreviewActivity.adapter;
            if (baseQuickAdapter == null) {
                // The field is set before setAdapter, so the field and the RecyclerView refer to
                // the same adapter and later calls take the else branch.
                fineAdjustPreviewActivity.adapter = fineAdjustPreviewActivity.new DiffPreviewListAdapter(list);
                AdjustLinearLayoutManager adjustLinearLayoutManager = new AdjustLinearLayoutManager(fineAdjustPreviewActivity);
                adjustLinearLayoutManager.mode = 1;
                fineAdjustPreviewActivity.getBinding().recyclerView.setLayoutManager(adjustLinearLayoutManager);
                fineAdjustPreviewActivity.getBinding().recyclerView.setAdapter(fineAdjustPreviewActivity.adapter);
                // post queues the SwitchRunnable on the view's message queue. It therefore runs
                // after the adapter and layout manager are attached, not during this call.
                fineAdjustPreviewActivity.getBinding().recyclerView.post(new SwitchRunnable(7, fineAdjustPreviewActivity, list));
            } else {
                baseQuickAdapter.setNewData(list);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The start value is a SKU string compared with the current plan state. The free-trial switch
     * is enabled only when the string equals the selected SKU. The trial hint is VISIBLE (0) when
     * it equals the trial SKU and GONE (8) otherwise. areEqual accepts null on either side, so a
     * null string matches only a null SKU.
     */
    private final Object updateButtonState(Object obj) {
        String str = (String) this.arg;
        FeatureFlags.D(obj);
        GuideIapActivity guideIapActivity = (GuideIapActivity) this.owner;
        View view = guideIapActivity.switchFreeTrial;
        if (view != null) {
            view.setEnabled(Intrinsics.areEqual(str, ((PlanState) guideIapActivity.getViewModel().state.flow.getValue()).selectedSku));
            guideIapActivity.getBinding().trialHint.setVisibility(Intrinsics.areEqual(str, ((PlanState) guideIapActivity.getViewModel().state.flow.getValue()).trialSku) ? 0 : 8);
            return Unit.INSTANCE;
        }
        // When switchFreeTrial is null, the branch throws UninitializedPropertyAccessException
        // instead of updating either view.
        Intrinsics.throwUninitializedPropertyAccessException(StringUtils.join("", ""));
        throw null;
    }

    /**
     * Runs only when the Bundle in arg is non-null. It initialises the IAP cache for the activity,
     * then wraps an IapActionHandler in a PurchaseVerifiedHandler, an ObjectWrapperAdapter (1) and
     * a BillingListenerProxy, and installs the result as the billing manager's listener.
     */
    private final Object setupBilling(Object obj) {
        FeatureFlags.D(obj);
        if (((Bundle) this.arg) != null) {
            DataHelper dataHelper = IapHelper.INSTANCE;
            dataHelper.getCacheInstance().init((IapActivity) this.owner, null);
            IapActivity iapActivity = (IapActivity) this.owner;
            IapActionHandler iapActionHandler = new IapActionHandler(iapActivity, 2);
            dataHelper.getCacheInstance();
            Context context = AppContextHolder.get();
            PurchaseVerifiedHandler callbackDispatcherHolder = new PurchaseVerifiedHandler(iapActionHandler);
            BillingManager billingManager = BillingManager.getInstance();
            ObjectWrapperAdapter objectWrapperAdapter = new ObjectWrapperAdapter(callbackDispatcherHolder, 1);
            // Locks on the manager instance, the same monitor observeSubscriptions holds around
            // queryPurchases. The two locked sections therefore never run at the same time.
            synchronized (billingManager) {
                // The listener is registered with the application context taken from
                // AppContextHolder, not with the activity.
                Context applicationContext = context.getApplicationContext();
                BillingManager.log(applicationContext, "setBillingListener");
                billingManager.setListener(applicationContext, new BillingListenerProxy(billingManager, objectWrapperAdapter));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs a subscribe_show event for the source held in owner. Any Throwable is turned into a
     * Result failure and logged with Timber. The method returns Unit either way, so a logging
     * failure never reaches the caller.
     */
    private final Object logSubscribeShow(Object obj) {
        Unit unit = Unit.INSTANCE;
        FeatureFlags.D(obj);
        Context context = (Context) this.arg;
        SubscribeSource source = (SubscribeSource) this.owner;
        Object result;
        try {
            // item_id is the page and position joined with an underscore, cut to at most 100
            // characters. For example, page "home" with position 3 gives "home_3".
            String itemId = StringsKt.take(source.page + "_" + source.position + "", 100);
            Bundle bundle = new Bundle();
            bundle.putString("item_id", itemId);
            HealthDataHelper.logEvent(context, "subscribe_show", bundle, true);
            result = unit;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Only a failure result carries an exception. On success, result is Unit and nothing is
        // logged.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            Timber.e(error);
        }
        return unit;
    }

    /**
     * Initialises the IAP cache for the host and queries its subscription purchases through the
     * billing manager, under the manager's lock. If the user already counts as premium at this
     * point, a purchase history query also starts, with the owner callback wrapped in an
     * ActionDispatcher and a DelegatingAdapter.
     */
    private final Object observeSubscriptions(Object obj) {
        FeatureFlags.D(obj);
        IapHelper.INSTANCE.getCacheInstance().init((AdActivityHost) this.arg, new AppMiscHelper(14));
        AdActivityHost host = (AdActivityHost) this.arg;
        PurchaseVerifiedHandler purchaseCallback = new PurchaseVerifiedHandler(new PurchaseCallback(11));
        BillingManager billingManager = BillingManager.getInstance();
        ObjectWrapperAdapter objectWrapperAdapter = new ObjectWrapperAdapter(purchaseCallback, 0);
        synchronized (billingManager) {
            billingManager.queryPurchases(host, "subscriptions", objectWrapperAdapter);
        }
        if (PurchaseManager.instance.isPremium()) {
            AdActivityHost host2 = (AdActivityHost) this.arg;
            Function0 callback = (Function0) this.owner;
            ActionDispatcher actionDispatcher = new ActionDispatcher(callback, 29);
            BillingManager.getInstance().queryHistory(host2, new DelegatingAdapter(actionDispatcher, 28));
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-filters the action list for the query string in arg. It does nothing when there is no
     * workout value, when the query is null, when the workout's data list is empty (a null list
     * still passes), or when the state index is -1.
     */
    private final Object refreshActionList(Object obj) {
        String str = (String) this.arg;
        FeatureFlags.D(obj);
        ActionEditViewModel viewModel = (ActionEditViewModel) this.owner;
        StateHolder stateHolder = viewModel.state;
        WorkoutVo workoutVo = (WorkoutVo) viewModel.workout.getValue();
        Unit unit = Unit.INSTANCE;
        if (workoutVo != null && str != null) {
            List<ActionListVo> dataList = workoutVo.getDataList();
            if ((dataList == null || !dataList.isEmpty()) && ((ActionEditState) stateHolder.flow.getValue()).index != -1) {
                StateHolder currentState = viewModel.state;
                List items = ((ActionEditState) currentState.flow.getValue()).items;
                // Filtering and rebuilding both use the current index. The rebuilt items and the
                // query then go to the view model through an ActionListReducer (7).
                List filtered = viewModel.filterActions(((ActionEditState) currentState.flow.getValue()).index, str);
                List rebuilt = viewModel.buildItems(((ActionEditState) stateHolder.flow.getValue()).index, filtered);
                viewModel.setState(new ActionListReducer(7, viewModel, str, rebuilt));
            }
        }
        return unit;
    }

    /**
     * The cast to T is erased at run time, so the throwable is rethrown unchanged, and a checked
     * exception can leave without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
