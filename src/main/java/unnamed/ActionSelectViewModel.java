/*
 * Produces the data for picking a substitute for one action. Search-text and selection events come
 * in through dispatch and handleEvent, which change an ActionSelectState through updateState. A
 * replace event rebuilds the WorkoutVo held in workoutRepository and then starts a coroutine.
 * searchActions turns that workout's data list into ActionItems filtered by name. buildActionItems
 * arranges such items into one flat list of StringHolder headers, each followed by its items:
 * suggested alternatives of the same, lower and higher difficulty, then plan-listed targets, then
 * every item grouped by its label. pickBalancedActions is the random sampler behind the
 * suggestions.
 */
package unnamed;

import com.zj.lib.guidetips.ExerciseVo;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.cylalor.workouthelper.vo.ActionFrames;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class ActionSelectViewModel extends BaseStateViewModel {
    /**
     * When true, an empty search token is ignored as long as the state has no filter yet.
     * handleEvent clears it on the first token it accepts, so later empty tokens do update the
     * filter.
     */
    public boolean searchPending;
    /**
     * Saved-state LiveData holding the WorkoutVo that searchActions and buildActionItems read;
     * handleEvent replaces it on an ExerciseReplaceEvent. While it holds null, both methods return
     * an empty list.
     */
    public final MutableLiveData workoutRepository;
    public final LazyValue uiStateFlow;

    public ActionSelectViewModel(final Application application, final SavedStateHandle repositoryFactory) {
        super(application, repositoryFactory);
        StringUtils.resolve("", "");
        // getClass on a null reference throws NullPointerException, so these calls reject null
        // arguments before any field is assigned.
        application.getClass();
        StringUtils.resolve("", "");
        repositoryFactory.getClass();
        StringUtils.resolve("", "");
        this.workoutRepository = repositoryFactory.getLiveData(StringUtils.resolve("", ""));
        final TaskInvoker taskInvoker = new TaskInvoker(this, 13);
        this.uiStateFlow = new LazyValue(taskInvoker);
    }

    /**
     * Picks up to {@code limit} items, walking the priority groups in order and
     * preferring hot actions within each group.
     */
    public static List pickBalancedActions(final List list, final int limit, final LinkedHashMap map) {
        // Bucket keys: 1 marks hot actions and 0 the rest, matching the values assigned when
        // splitting a priority group below.
        final Integer hotKey = 1;
        final Integer normalKey = 0;
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        final ArrayList result = new ArrayList<>();
        final LinkedHashMap byPriority = new LinkedHashMap<>();
        for (final Object item : (Iterable) list) {
            // An item whose action has no plan entry falls into priority 0, sharing that group
            // with entries whose priority is 0.
            final PlanEntry entry = (PlanEntry) map.get(((ActionItem) item).action.actionId);
            final Integer priority = entry != null ? entry.priority : 0;
            Object group = byPriority.get(priority);
            if (group == null) {
                group = new ArrayList<>();
                byPriority.put(priority, group);
            }
            ((List) group).add(item);
        }
        final Iterable priorities = (Iterable) byPriority.keySet();
        priorities.getClass();
        // Priorities are visited in ascending order, so lower values are filled first; e.g. with
        // limit 2 and groups {0: three items, 5: four items}, both results come from group 0 and
        // group 5 is never read.
        for (final Number number : (List<Number>) CollectionsHelper.sortedWith(priorities, Comparator.naturalOrder())) {
            final int priority = number.intValue();
            // A limit of 0 or less stops here on the first pass and yields an empty list.
            if (result.size() >= limit) {
                break;
            }
            final Object group = byPriority.get(priority);
            group.getClass();
            final LinkedHashMap byHot = new LinkedHashMap<>();
            for (final Object item : (Iterable) group) {
                final ActionItem actionItem = (ActionItem) item;
                final LinkedHashMap extInfoCache = ActionExtInfo.extInfoCache;
                final Integer hot = ActionExtInfo.isHot(actionItem.action.actionId) ? 1 : 0;
                Object hotGroup = byHot.get(hot);
                if (hotGroup == null) {
                    hotGroup = new ArrayList<>();
                    byHot.put(hot, hotGroup);
                }
                ((List) hotGroup).add(item);
            }
            if (byHot.containsKey(hotKey)) {
                final Object hotList = byHot.get(hotKey);
                hotList.getClass();
                // The hot bucket is shuffled and then cut to the room left. For example, limit 2
                // with one hot and three normal items gives the hot one plus one random normal
                // item.
                final List shuffled = CollectionsHelper.toMutableList((Iterable) hotList);
                Collections.shuffle(shuffled);
                result.addAll((Collection) CollectionsHelper.take(shuffled, limit - result.size()));
            }
            // Checked again so that normal items are drawn only when hot items did not fill the
            // limit.
            if (result.size() >= limit) {
                break;
            }
            if (byHot.containsKey(normalKey)) {
                final Object coldList = byHot.get(normalKey);
                coldList.getClass();
                final List shuffled = CollectionsHelper.toMutableList((Iterable) coldList);
                Collections.shuffle(shuffled);
                result.addAll((Collection) CollectionsHelper.take(shuffled, limit - result.size()));
            }
        }
        return result;
    }

    @Override
    public final ParcelableModel createInitialState() {
        final EmptyList empty = EmptyList.INSTANCE;
        // Both list slots share the same empty list. handleEvent later changes filter and
        // selectedAction through withFilter and withSelected.
        return (ActionSelectState) this.initState(new ActionSelectState(-1, empty, null, empty, null));
    }

    /**
     * Returns a flat list mixing StringHolder headers and ActionItems for replacing actionId. It
     * returns an empty list when the workout, its exercise map or the exercise for actionId is
     * null. Every ActionItem in the result comes from items; the suggested ones are added as
     * copies.
     */
    public final List buildActionItems(final int actionId, final List items) {
        // Difficulty keys relative to the current action: 2 is the same level, 1 is easier and 0
        // is harder, as assigned when grouping below.
        final Integer sameLevelKey = 2;
        final Integer harderKey = 0;
        final Integer easierKey = 1;
        final WorkoutVo workout = (WorkoutVo) this.workoutRepository.getValue();
        if (workout == null) {
            return EmptyList.INSTANCE;
        }
        final Map exerciseVoMap = workout.getExerciseVoMap();
        if (exerciseVoMap == null) {
            return EmptyList.INSTANCE;
        }
        final ExerciseVo current = (ExerciseVo) exerciseVoMap.get(actionId);
        if (current == null) {
            return EmptyList.INSTANCE;
        }
        // Only plan entries whose sourceId equals actionId are used; each one names a targetId.
        final ArrayList allEntries = PlanHolder.instance.getEntries();
        final ArrayList entries = new ArrayList<>();
        for (final Object entry : allEntries) {
            if (((PlanEntry) entry).sourceId == actionId) {
                entries.add(entry);
            }
        }
        // items that the plan already lists as replacements
        final ArrayList plannedItems = new ArrayList<>();
        // plannedItems follows the order of those entries and holds at most one item per entry:
        // the first item whose id is the entry's target.
        for (final Object entryObj : entries) {
            final PlanEntry entry = (PlanEntry) entryObj;
            ActionItem match = null;
            for (final Object item : (Iterable) items) {
                if (((ActionItem) item).action.actionId == entry.targetId) {
                    match = (ActionItem) item;
                    break;
                }
            }
            if (match != null) {
                plannedItems.add(match);
            }
        }
        final int capacity = MapUtils.capacity(ListUtils.sizeOrDefault(entries, 10));
        // Maps targetId to its entry, sized to at least 16. If two entries share a targetId, the
        // later one wins. The map supplies the priorities in pickBalancedActions and the
        // comparators below.
        final LinkedHashMap entryByTarget = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (final Object entry : entries) {
            entryByTarget.put(((PlanEntry) entry).targetId, entry);
        }
        final LinkedHashMap extInfoCache = ActionExtInfo.extInfoCache;
        final ActionExtraInfo currentInfo = (ActionExtraInfo) ActionExtInfo.loadExtInfo().get(current.id);
        // The current action's flags choose the candidate pool. Warmup is checked first, then
        // stretch, and otherwise hot actions are used; e.g. an action flagged both warmup and
        // stretch draws only warmup exercises.
        final boolean inFirstCategory = currentInfo != null ? currentInfo.warmup : false;
        final ActionExtraInfo currentInfo2 = (ActionExtraInfo) ActionExtInfo.loadExtInfo().get(current.id);
        final boolean inSecondCategory = currentInfo2 != null ? currentInfo2.stretch : false;
        final ArrayList candidates = new ArrayList<>();
        for (final Object exerciseObj : exerciseVoMap.values()) {
            final ExerciseVo exercise = (ExerciseVo) exerciseObj;
            final LinkedHashMap extInfoCache2 = ActionExtInfo.extInfoCache;
            final boolean related;
            if (inFirstCategory) {
                final ActionExtraInfo info = (ActionExtraInfo) ActionExtInfo.loadExtInfo().get(exercise.id);
                related = info != null ? info.warmup : false;
            } else if (inSecondCategory) {
                final ActionExtraInfo info = (ActionExtraInfo) ActionExtInfo.loadExtInfo().get(exercise.id);
                related = info != null ? info.stretch : false;
            } else {
                related = ActionExtInfo.isHot(exercise.id);
            }
            if (related) {
                candidates.add(exerciseObj);
            }
        }
        final ArrayList relatedItems = new ArrayList<>();
        // relatedItems keeps the order of items, not the order of the exercise map.
        for (final Object item : (Iterable) items) {
            final ActionItem actionItem = (ActionItem) item;
            for (final Object candidate : candidates) {
                if (((ExerciseVo) candidate).id == actionItem.action.actionId) {
                    relatedItems.add(item);
                    break;
                }
            }
        }
        final int currentDifficulty = ActionExtInfo.getDifficulty(actionId);
        final LinkedHashMap byDifficulty = new LinkedHashMap<>();
        for (final Object item : relatedItems) {
            final ActionItem actionItem = (ActionItem) item;
            final LinkedHashMap extInfoCache3 = ActionExtInfo.extInfoCache;
            final int difficulty = ActionExtInfo.getDifficulty(actionItem.action.actionId);
            // For example, with a current difficulty of 3, an item of difficulty 2 goes to key 1,
            // an item of 3 to key 2 and an item of 4 to key 0.
            final Integer key = difficulty < currentDifficulty ? 1 : difficulty == currentDifficulty ? 2 : 0;
            Object group = byDifficulty.get(key);
            if (group == null) {
                group = new ArrayList<>();
                byDifficulty.put(key, group);
            }
            ((List) group).add(item);
        }
        // picked receives up to two same-level items, then up to two easier ones and one harder
        // one, so it never holds more than five.
        final ArrayList picked = new ArrayList<>();
        if (byDifficulty.containsKey(sameLevelKey)) {
            final List sameLevel = pickBalancedActions((List) byDifficulty.get(sameLevelKey), 2, entryByTarget);
            final ArrayList matchedEntries = new ArrayList<>();
            for (final Object entryObj : entries) {
                final PlanEntry entry = (PlanEntry) entryObj;
                for (final Object item : (Iterable) sameLevel) {
                    if (((ActionItem) item).action.actionId == entry.targetId) {
                        matchedEntries.add(entryObj);
                        break;
                    }
                }
            }
            // sortedEntries is only used below to test membership. The same-level order is
            // therefore the shuffled order, with planned targets moved to the front; e.g.
            // sameLevel [A, B] with only B in the plan becomes [B, A].
            final List sortedEntries = CollectionsHelper.sortedWith(matchedEntries, new SortKeyComparator(5));
            // planned items first, the rest after them
            for (final ActionItem item : (List<ActionItem>) sameLevel) {
                boolean planned = false;
                for (final Object entry : (Iterable) sortedEntries) {
                    if (((PlanEntry) entry).targetId == item.action.actionId) {
                        planned = true;
                        break;
                    }
                }
                if (planned) {
                    picked.add(item);
                }
            }
            for (final ActionItem item : (List<ActionItem>) sameLevel) {
                boolean planned = false;
                for (final Object entry : (Iterable) sortedEntries) {
                    if (((PlanEntry) entry).targetId == item.action.actionId) {
                        planned = true;
                        break;
                    }
                }
                if (!planned) {
                    picked.add(item);
                }
            }
        }
        if (byDifficulty.containsKey(easierKey)) {
            picked.addAll((Collection) pickBalancedActions((List) byDifficulty.get(easierKey), 2, entryByTarget));
        }
        if (byDifficulty.containsKey(harderKey)) {
            picked.addAll((Collection) pickBalancedActions((List) byDifficulty.get(harderKey), 1, entryByTarget));
        }
        final ArrayList result = new ArrayList<>();
        if (!picked.isEmpty()) {
            // The suggestion header and its items are added only when something was picked.
            result.add(new StringHolder(Objects.requireNonNull(this.getAppContext().getString(2131952599))));
            final LinkedHashMap extInfoCache4 = ActionExtInfo.extInfoCache;
            final int baseDifficulty = ActionExtInfo.getDifficulty(current.id);
            // Labels are written on the results of ActionItem.copy rather than on the items
            // themselves, because the items' labels decide the sections further down.
            final ArrayList copies = new ArrayList<>(ListUtils.sizeOrDefault(picked, 10));
            for (final Object item : picked) {
                copies.add(ActionItem.copy((ActionItem) item, null, 15));
            }
            for (final Object copyObj : copies) {
                final ActionItem copy = (ActionItem) copyObj;
                final LinkedHashMap extInfoCache5 = ActionExtInfo.extInfoCache;
                // Each copy is labeled by comparing its difficulty with the current exercise's:
                // lower, higher and equal each get their own string resource.
                final int difficulty = ActionExtInfo.getDifficulty(copy.action.actionId);
                if (difficulty < baseDifficulty) {
                    final String string = this.getAppContext().getString(2131952010);
                    string.getClass();
                    copy.label = string;
                } else if (difficulty > baseDifficulty) {
                    final String string = this.getAppContext().getString(2131952193);
                    string.getClass();
                    copy.label = string;
                } else {
                    final String string = this.getAppContext().getString(2131952725);
                    string.getClass();
                    copy.label = string;
                }
            }
            result.addAll(copies);
        }
        final ArrayList remainingPlanned = new ArrayList<>(plannedItems);
        CollectionsKt.removeAll(remainingPlanned, new ItemFilter(0, picked));
        final EntryComparator byEntry = new EntryComparator(entryByTarget, 1);
        final EntryComparator byEntryThen = new EntryComparator(byEntry, 2);
        // The remaining planned items are ordered by a chain of three EntryComparators built on
        // entryByTarget and cut to five. Their header appears only when at least one remains.
        final Collection planned = (Collection) CollectionsHelper.take((Iterable) CollectionsHelper.sortedWith(remainingPlanned, new EntryComparator(byEntryThen, 3)), 5);
        if (!planned.isEmpty()) {
            result.add(new StringHolder(Objects.requireNonNull(this.getAppContext().getString(2131952597))));
            result.addAll(planned);
        }
        final LinkedHashMap bySection = new LinkedHashMap<>();
        // Every item in items is grouped by its label, so an item shown among the suggestions also
        // appears again under its own section.
        for (final Object item : (Iterable) items) {
            final String section = ((ActionItem) item).label;
            Object group = bySection.get(section);
            if (group == null) {
                group = new ArrayList<>();
                bySection.put(section, group);
            }
            ((List) group).add(item);
        }
        // Section names are sorted, and blank names are left out of this pass. Items labeled with
        // the empty string are listed last, under their own header.
        final Iterable sections = (Iterable) CollectionsHelper.sorted((Iterable) bySection.keySet());
        final ArrayList namedSections = new ArrayList<>();
        for (final Object section : sections) {
            if (!StringSplitter.isBlank((String) section)) {
                namedSections.add(section);
            }
        }
        for (final Object sectionObj : namedSections) {
            final String section = (String) sectionObj;
            result.add(new StringHolder(section));
            final Object group = bySection.get(section);
            group.getClass();
            result.addAll((Collection) group);
        }
        if (bySection.containsKey("")) {
            result.add(new StringHolder(Objects.requireNonNull(this.getAppContext().getString(2131952029))));
            final Object group = bySection.get("");
            group.getClass();
            result.addAll((Collection) group);
        }
        return result;
    }

    /** The screens' name for handing an event in (ReplaceExerciseActivity, ObjectWrapperAdapter). */
    public final void dispatch(final PreferenceProperty event) {
        handleEvent(event);
    }

    /**
     * Handles three event types; any other type reaches ActionMetaState.fail at the end.
     */
    public final void handleEvent(final PreferenceProperty preferenceProperty) {
        final BaseStateViewModel.Store stateHolder = this.stateHolder;
        if (preferenceProperty instanceof TokenHolder) {
            // An empty token is dropped only while searchPending is set and no filter exists, so
            // it causes no state update in that case.
            if (this.searchPending && ((TokenHolder) preferenceProperty).value.length() == 0 && ((ActionSelectState) stateHolder.stateFlow.getValue()).filter == null) {
                return;
            }
            this.searchPending = false;
            this.updateState((ResultFunction) state -> ((ActionSelectState) state).withFilter(((TokenHolder) preferenceProperty).value));
            return;
        }
        if (preferenceProperty instanceof ActionSubmitEvent) {
            final ActionListVo actionVo = ((ActionSubmitEvent) preferenceProperty).actionVo;
            final ActionListVo selected = ((ActionSelectState) stateHolder.stateFlow.getValue()).selectedAction;
            // Tapping the already selected action clears the selection, and tapping any other
            // action replaces it.
            if (selected != null && selected.actionId == actionVo.actionId) {
                this.updateState((ResultFunction) state -> ((ActionSelectState) state).withSelected(null));
            } else {
                this.updateState((ResultFunction) state -> ((ActionSelectState) state).withSelected(actionVo));
            }
            // The load coroutine receives the tapped id and the previously selected id, or null if
            // there was none. It runs for both a selection and a deselection.
            final Integer previousId = selected != null ? Integer.valueOf(selected.actionId) : null;
            final ActionPair[] pairs = new ActionPair[1];
            pairs[0] = new ActionPair(actionVo.actionId, previousId);
            CoroutineBuilders.launch(CollectorHandle.viewModelScope(this), null, new ActionLoadCoroutine(pairs, this, null, 28), 3);
            return;
        }
        if (preferenceProperty instanceof ExerciseReplaceEvent) {
            final ExerciseReplaceEvent exerciseReplaceEvent = (ExerciseReplaceEvent) preferenceProperty;
            this.getAppContext().getClass();
            final int exerciseId = exerciseReplaceEvent.exerciseId;
            // The new list is built from WorkScheduler's workout, not from the one in
            // workoutRepository.
            final WorkoutVo workout = WorkScheduler.instance.getWorkout();
            final Map exerciseVoMap = workout.getExerciseVoMap();
            final Map<Integer, ActionFrames> actionFramesMap = workout.getActionFramesMap();
            final ArrayList others = new ArrayList<>();
            // Every exercise except the one being replaced, and except those with a null or empty
            // name, becomes an ActionListVo.
            for (final Object exercise : exerciseVoMap.values()) {
                if (((ExerciseVo) exercise).id == exerciseId) {
                    continue;
                }
                others.add(exercise);
            }
            final ArrayList named = new ArrayList<>();
            for (final Object exercise : others) {
                final String name = ((ExerciseVo) exercise).name;
                if (name != null && name.length() != 0) {
                    named.add(exercise);
                }
            }
            final ArrayList<ActionListVo> actions = new ArrayList<>(ListUtils.sizeOrDefault(named, 10));
            for (final Object exerciseObj : named) {
                final ExerciseVo exercise = (ExerciseVo) exerciseObj;
                final ActionListVo actionListVo = new ActionListVo();
                actionListVo.actionId = exercise.id;
                actionListVo.unit = exercise.unit;
                final List extras = exercise.groupActionList;
                // The time starts at 20 when groupActionList is non-empty and at 30 otherwise. A
                // unit other than the first resolved value sets it to 10, and alternation doubles
                // it when the unit also differs from the second value; e.g. alternation with a
                // unit unlike both values gives 20.
                if (extras != null && !extras.isEmpty()) {
                    actionListVo.time = 20;
                } else {
                    actionListVo.time = 30;
                }
                if (!ToolkitUtils.equalsNullable(exercise.unit, StringUtils.resolve("", ""))) {
                    actionListVo.time = 10;
                }
                if (!ToolkitUtils.equalsNullable(actionListVo.unit, StringUtils.resolve("", "")) && exercise.alternation) {
                    actionListVo.time *= 2;
                }
                actions.add(actionListVo);
            }
            // The new workout has id -1, the new list, and the source workout's frame and exercise
            // maps. LiveData.setValue must be called on the main thread.
            final WorkoutVo replacement = new WorkoutVo(-1L, actions, actionFramesMap, exerciseVoMap);
            this.workoutRepository.setValue(replacement);
            CoroutineBuilders.launch(CollectorHandle.viewModelScope(this), null, new ActionReplaceCoroutine(this, exerciseReplaceEvent, null), 3);
            return;
        }
        ActionMetaState.fail();
    }

    /**
     * Returns ActionItems for the workout's data list. It skips excludedId and actions missing
     * from the exercise map and, when input is non-empty, actions whose name does not contain it.
     */
    public final List searchActions(final int excludedId, final String input) {
        final WorkoutVo workout = (WorkoutVo) this.workoutRepository.getValue();
        if (workout == null) {
            return EmptyList.INSTANCE;
        }
        Pattern compile;
        if (input != null && input.length() != 0) {
            // Pattern.quote makes the input literal and flag 2 is CASE_INSENSITIVE, so "push"
            // finds "Push-up" and a "." matches only a dot.
            final String quote = Pattern.quote(input);
            quote.getClass();
            compile = Pattern.compile(quote, 2);
        } else {
            compile = null;
        }
        // A null data list gives an empty result, and a null exercise map filters out every
        // action.
        final List<ActionListVo> dataList = workout.getDataList();
        ArrayList list;
        if (dataList != null) {
            list = new ArrayList<>();
            for (final ActionListVo actionListVo : dataList) {
                boolean b;
                if (actionListVo.actionId != excludedId) {
                    final Map<Integer, ExerciseVo> exerciseVoMap = workout.getExerciseVoMap();
                    if (exerciseVoMap != null) {
                        final ExerciseVo exerciseVo = exerciseVoMap.get(actionListVo.actionId);
                        if (exerciseVo != null) {
                            if (compile == null || input == null || input.length() == 0) {
                                b = true;
                            } else {
                                final String name = exerciseVo.name;
                                if (name != null) {
                                    // An exercise with a null name never matches a non-empty
                                    // input.
                                    b = compile.matcher(name).find();
                                } else {
                                    b = false;
                                }
                            }
                        } else {
                            b = false;
                        }
                    } else {
                        b = false;
                    }
                } else {
                    b = false;
                }
                if (b) {
                    list.add(actionListVo);
                }
            }
        } else {
            list = null;
        }
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        final ArrayList list4 = new ArrayList<>(ListUtils.sizeOrDefault(list, 10));
        for (final Object item : list) {
            final ActionListVo actionVo = (ActionListVo) item;
            actionVo.getClass();
            final Map<Integer, ExerciseVo> exerciseVoMap = workout.getExerciseVoMap();
            ExerciseVo exerciseVo;
            String name;
            // A missing map, exercise or name falls back to an empty name.
            if (exerciseVoMap == null || (exerciseVo = exerciseVoMap.get(actionVo.actionId)) == null || (name = exerciseVo.name) == null) {
                name = "";
            }
            String s2;
            // The name's first character is passed only when the current locale's language equals
            // the language of AppLocale.supported.indexLocale and the name is non-empty; otherwise
            // the empty string is used. For example, "Squat" gives "S".
            if (ToolkitUtils.equalsNullable(AppLocale.current.getLanguage(), AppLocale.supported.indexLocale.getLanguage()) && name.length() != 0) {
                if (name.length() == 0) {
                    ErrorReporter2.report("Char sequence is empty.");
                    return null;
                }
                s2 = String.valueOf(name.charAt(0));
            } else {
                s2 = "";
            }
            list4.add(new ActionItem(actionVo, s2, null, ""));
        }
        return list4;
    }
}
