package unnamed;

import android.content.Context;

import androidx.lifecycle.data.vo.WorkoutVo;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.adjustlevel.LevelAdjustPreviewActivity;
import evbevex.workoutplanner.weightloss.feature.editplan.ReplaceExerciseActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import androidx.fragment.app.FragmentManager;

public final class UiSuspendLambda extends ContinuationImpl implements Function3 {
    public final Object owner;
    public Object firstArg;
    public Object secondArg;
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                LevelSnapshot levelSnapshot = (LevelSnapshot) obj;
                LevelSnapshot levelSnapshot2 = (LevelSnapshot) obj2;
                Continuation2 continuation2 = (Continuation2) obj3;
                UiSuspendLambda uiSuspendLambda = new UiSuspendLambda((LevelAdjustPreviewActivity) this.owner, continuation2, 0);
                uiSuspendLambda.firstArg = levelSnapshot;
                uiSuspendLambda.secondArg = levelSnapshot2;
                uiSuspendLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                String str = (String) obj2;
                Continuation2 continuation22 = (Continuation2) obj3;
                UiSuspendLambda uiSuspendLambda2 = new UiSuspendLambda((ReplaceExerciseActivity) this.owner, continuation22, 1);
                uiSuspendLambda2.firstArg = (List) list;
                uiSuspendLambda2.secondArg = str;
                return uiSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                List list2 = (List) obj;
                List list3 = (List) obj2;
                Continuation2 continuation23 = (Continuation2) obj3;
                UiSuspendLambda uiSuspendLambda3 = new UiSuspendLambda((WorkoutsTagActivity) this.owner, continuation23, 2);
                uiSuspendLambda3.firstArg = (List) list2;
                uiSuspendLambda3.secondArg = (List) list3;
                uiSuspendLambda3.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x xVar = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x) obj;
                Boolean bool = (Boolean) obj2;
                Continuation2 continuation24 = (Continuation2) obj3;
                UiSuspendLambda uiSuspendLambda4 = new UiSuspendLambda((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.m) this.owner, continuation24, 3);
                uiSuspendLambda4.firstArg = xVar;
                uiSuspendLambda4.secondArg = bool;
                return uiSuspendLambda4.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                LevelSnapshot levelSnapshot = (LevelSnapshot) this.firstArg;
                LevelSnapshot levelSnapshot2 = (LevelSnapshot) this.secondArg;
                ActivityHelper.throwOnFailure(obj);
                LevelAdjustPreviewActivity levelAdjustPreviewActivity = (LevelAdjustPreviewActivity) this.owner;
                KProperty[] kPropertyArr = LevelAdjustPreviewActivity.delegatedProperties;
                ArrayList oldItems = new ArrayList();
                LevelField levelField = LevelField.LEVEL;
                oldItems.add(new LevelInfoItem(levelField, String.valueOf(levelSnapshot.levelIndex + 1), 0, 12));
                LevelField levelField2 = LevelField.AMOUNT;
                int amount = levelSnapshot.amount;
                oldItems.add(new LevelInfoItem(levelField2, ActivityHelper.formatAmount(levelAdjustPreviewActivity, amount, true), 0, 12));
                LevelField levelField3 = LevelField.DECIMAL_VALUE;
                double decimalValue = levelSnapshot.decimalValue;
                oldItems.add(new LevelInfoItem(levelField3, String.valueOf(decimalValue), 0, 12));
                LevelField levelField4 = LevelField.COUNT;
                int count = levelSnapshot.count;
                oldItems.add(new LevelInfoItem(levelField4, String.valueOf(count), 0, 12));
                int levelChange = CollectionUtils2.compareValues(levelSnapshot2.levelIndex, levelSnapshot.levelIndex);
                ArrayList newItems = new ArrayList();
                int newAmount = levelSnapshot2.amount;
                int amountChange = CollectionUtils2.compareValues(newAmount, amount);
                double newDecimalValue = levelSnapshot2.decimalValue;
                int compare = Double.compare(newDecimalValue, decimalValue);
                int newCount = levelSnapshot2.count;
                int countChange = CollectionUtils2.compareValues(newCount, count);
                newItems.add(new LevelInfoItem(levelField, String.valueOf(levelSnapshot2.levelIndex + 1), levelChange, 8));
                newItems.add(new LevelInfoItem(levelField2, ActivityHelper.formatAmount(levelAdjustPreviewActivity, newAmount, true), amountChange, 8));
                newItems.add(new LevelInfoItem(levelField3, String.valueOf(newDecimalValue), compare, 8));
                newItems.add(new LevelInfoItem(levelField4, String.valueOf(newCount), countChange, 8));
                ArrayList units = new ArrayList(CollectionUtils.collectionSizeOrDefault(newItems, 10));
                Iterator it = newItems.iterator();
                while (it.hasNext()) {
                    LevelInfoItem levelInfoItem = (LevelInfoItem) it.next();
                    LevelField itemField = levelInfoItem.field;
                    int change = levelInfoItem.change;
                    // Flag values that move against the direction of the level change
                    if (itemField != LevelField.LEVEL) {
                        levelInfoItem.highlighted = (levelChange == 1 && change <= 0) || (levelChange == -1 && change >= 0);
                    }
                    units.add(unit);
                }
                Iterable iterable = newItems;
                List fieldOrder = CollectionUtils2.listOf(new LevelField[]{levelField, levelField2, levelField3, levelField4});
                AboutDialogFragment aboutDialogFragment = new AboutDialogFragment(3);
                List sortedNewItems = ListHelper.sortedWith(iterable, new ComparatorWrapper2(3, aboutDialogFragment, fieldOrder));
                ArrayList sortedFields = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedNewItems, 10));
                Iterator it2 = sortedNewItems.iterator();
                while (it2.hasNext()) {
                    sortedFields.add(((LevelInfoItem) it2.next()).field);
                }
                List sortedOldItems = ListHelper.sortedWith(oldItems, new FieldOrderComparator(sortedFields, 0));
                ActivityBinding binding = levelAdjustPreviewActivity.getBinding();
                RecyclerView rvLevelInfoBefore = binding.rvLevelInfoBefore;
                rvLevelInfoBefore.setLayoutManager(new LinearLayoutManager(levelAdjustPreviewActivity));
                StringUtils.decode("", "");
                rvLevelInfoBefore.setAdapter(new LevelAdjustPreviewActivity.BeforeLevelInfoAdapter(R.layout.item_level_info_before, sortedOldItems));
                RecyclerView rvLevelInfoAfter = binding.rvLevelInfoAfter;
                rvLevelInfoAfter.setLayoutManager(new LinearLayoutManager(levelAdjustPreviewActivity));
                StringUtils.decode("", "");
                rvLevelInfoAfter.setAdapter(new LevelAdjustPreviewActivity.AfterLevelInfoAdapter(R.layout.item_level_info_after, sortedNewItems));
                return unit;
            case 1:
                ReplaceExerciseActivity replaceExerciseActivity = (ReplaceExerciseActivity) this.owner;
                List list = (List) this.firstArg;
                String str = (String) this.secondArg;
                ActivityHelper.throwOnFailure(obj);
                Pattern patternCompile = str == null ? null : Pattern.compile(Pattern.quote(str), 2);
                Context applicationContext = replaceExerciseActivity.getApplicationContext();
                int color = applicationContext.getColor(R.color.colorAccent);
                Iterable<ListItem> iterable2 = list;
                ArrayList resultItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
                for (ListItem listItem : iterable2) {
                    if (listItem instanceof ExerciseItem) {
                        LiveValue workoutData = replaceExerciseActivity.getViewModel().workoutData;
                        String name;
                        if (workoutData != null) {
                            WorkoutVo workoutVo = (WorkoutVo) workoutData.getValue();
                            if (workoutVo != null) {
                                Map<Integer, AreaData> exerciseVoMap = workoutVo.getExerciseVoMap();
                                if (exerciseVoMap != null) {
                                    AreaData areaData = exerciseVoMap.get(new Integer(((ExerciseItem) listItem).exercise.actionId));
                                    if (areaData == null || (name = areaData.name) == null) {
                                        name = "";
                                    }
                                } else {
                                    name = "";
                                }
                            } else {
                                name = "";
                            }
                        } else {
                            name = "";
                        }
                        if (patternCompile != null) {
                            StringBuilder sb = new StringBuilder();
                            Matcher matcher = patternCompile.matcher(name);
                            int lastEnd = 0;
                            while (matcher.find()) {
                                int start = matcher.start();
                                int end = matcher.end();
                                sb.append(name.substring(lastEnd, start));
                                StringBuilder tagBuilder = new StringBuilder();
                                StringBuilderUtils.appendColorTag("", "", tagBuilder, color);
                                sb.append(tagBuilder.append(StringUtils.decode("", "")).toString());
                                sb.append(name.substring(start, end));
                                sb.append(StringUtils.decode("", ""));
                                lastEnd = end;
                            }
                            name = sb.append(name.substring(lastEnd)).toString();
                        }
                        listItem = ExerciseItem.copy((ExerciseItem) listItem, name, 11);
                    }
                    resultItems.add(listItem);
                }
                return resultItems;
            case 2:
                List list2 = (List) this.firstArg;
                List list3 = (List) this.secondArg;
                ActivityHelper.throwOnFailure(obj);
                if (!list2.isEmpty() && !list3.isEmpty()) {
                    WorkoutsTagActivity workoutsTagActivity = (WorkoutsTagActivity) this.owner;
                    KProperty[] kPropertyArr2 = WorkoutsTagActivity.delegatedProperties;
                    if (workoutsTagActivity.getTagBinding().viewPager.getAdapter() == null) {
                        ViewPager viewPager = workoutsTagActivity.getTagBinding().viewPager;
                        FragmentManager supportFragmentManager = workoutsTagActivity.getSupportFragmentManager();
                        viewPager.setAdapter(new WorkoutsTagPagerAdapter(supportFragmentManager, list2, list3));
                        workoutsTagActivity.getTagBinding().tabLayout.setupWithViewPager(workoutsTagActivity.getTagBinding().viewPager);
                        SearchUtils.enabled = false;
                        SearchUtils.setupTabs(workoutsTagActivity, workoutsTagActivity.getTagBinding().tabLayout, 0);
                        TabItem tabItem = workoutsTagActivity.getTagBinding().tabLayout.g(((WorkoutsTagUiState) ((WorkoutsTagViewModel) workoutsTagActivity.viewModel.getValue()).uiState.state.getValue()).selectedIndex);
                        if (tabItem != null) {
                            tabItem.select();
                        }
                        workoutsTagActivity.getTagBinding().tabLayout.a(new TabSelectedListener(workoutsTagActivity));
                    }
                }
                return unit;
            default:
                ActivityHelper.throwOnFailure(obj);
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x xVar = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x) this.firstArg;
                Boolean bool = (Boolean) this.secondArg;
                return !(xVar == null || !xVar.equals(ListHelper.firstOrNull(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.m) this.owner).a)) || CollectionUtils2.areEqual(bool, Boolean.TRUE));
        }
    }

    public UiSuspendLambda(Object obj, Continuation2 continuation2, int i) {
        super(3, continuation2);
        this.variant = i;
        this.owner = obj;
    }
}
