/*
 * Runs a debug screen that shows one exercise at a time. setupViews reads the "actionIndex" extra,
 * creates the ActionRepository in mData, wires the buttons and calls bindAction. bindAction points
 * the repository at that index and loads the action and its tips, then fills the title, video
 * button, numbered intro steps and tips list. It also fills the mistake and breathing text from a
 * per-language JSON asset, which is cached in extInfoCache. setupPlayer builds a player for the
 * current playerType and launches a setup coroutine. setPlayerType rebuilds the player for
 * curActionVo, so it needs bindAction to have run at least once.
 */
package com.zaldadex.workout.debuglab;

import android.view.View;
import android.widget.TextView;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.reflect.KProperty;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionPlayer;
import unnamed.AdActivityHost;
import unnamed.ActionMetaState;
import unnamed.ActionRepository;
import unnamed.AdFlags;
import unnamed.AssetUtil;
import unnamed.BindingCreator;
import unnamed.BillingManager;
import unnamed.CollectionUtil;
import unnamed.DailyBindingPropertyRef;
import unnamed.DebugActionDetailBinding;
import unnamed.DetailClickListener;
import unnamed.EventMapper;
import com.zj.lib.guidetips.ExerciseVo;
import unnamed.ExerciseLinkClickListener;
import unnamed.LazyValue;
import unnamed.LiveActionRegistry;
import unnamed.LivePlayer;
import unnamed.LottiePlayer;
import unnamed.VideoPlayer;
import unnamed.TipClickListener;
import unnamed.LocaleInfo;
import unnamed.LocaleUtil;
import unnamed.ListMapper;
import unnamed.ListUtil;
import unnamed.NullChecks;
import kotlin.Pair;
import unnamed.PlayerSetupCoroutine;
import unnamed.PlayerType;
import unnamed.SwitchTask;
import unnamed.StringSplitter;
import unnamed.TipItem;
import unnamed.ValueFactory;
import unnamed.ViewBindingDelegate;
import unnamed.WorkoutProgressSource;
import unnamed.ObjectPool;

public final class DebugActionDetailActivity extends AdActivityHost {
    public static WorkoutVo currentWorkout;
    /**
     * Holds the one property reference that bindingProperty.getValue needs in getBinding to
     * resolve the view binding.
     */
    public static final KProperty[] delegatedProperties;
    public static final ObjectPool gridSpacing;
    /**
     * Taken from the intent extra "actionIndex" in setupViews, defaulting to 0 when the extra is
     * absent.
     */
    public int actionIndex;
    /**
     * Set by bindAction before the exercise lookup, so it is updated even when that lookup fails.
     * setPlayerType throws if this is still null.
     */
    public ActionListVo curActionVo;
    public final ViewBindingDelegate bindingProperty;
    /**
     * Assigned once in setupViews. Every use in bindAction rechecks it and throws an uninitialized
     * error if it is null, so bindAction must not run before setupViews.
     */
    public ActionRepository mData;
    /**
     * updateModeButtons casts this value to a List of TextViews and indexes it 0 to 2, in the same
     * order as its LOTTIE, LIVE_MALE, LIVE_FEMALE array.
     */
    public final LazyValue tipViewsLazy;
    /**
     * Supplies the WorkoutVo whose exercise map bindAction uses to turn an actionId into an
     * ExerciseVo.
     */
    public final LazyValue workoutLazy;
    public PlayerType playerType;
    /**
     * Maps an actId to a Pair of (mistakeTips, breathTips). A miss reads and parses the whole
     * language asset again, so an id absent from the asset causes a reread on each bind.
     */
    public final LinkedHashMap extInfoCache;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new DailyBindingPropertyRef(DebugActionDetailActivity.class, "binding", "getBinding()Lcom/zaldadex/workout/debuglab/databinding/ActivityDebugActionDetailBinding;");
        delegatedProperties = properties;
        gridSpacing = new ObjectPool(2);
    }

    public DebugActionDetailActivity() {
        this.bindingProperty = new ViewBindingDelegate(0, new BindingCreator(1, 16));
        ValueFactory factory = new ValueFactory(14);
        this.workoutLazy = new LazyValue(factory);
        SwitchTask task = new SwitchTask(this, 7);
        this.tipViewsLazy = new LazyValue(task);
        this.extInfoCache = new LinkedHashMap();
        // Starts as LOTTIE, which matches the button highlight that setupViews applies.
        this.playerType = PlayerType.LOTTIE;
    }

    /**
     * Treats the title and body as one unit. Both become VISIBLE (0) with the text set only when s
     * is non-null and not blank; otherwise both become GONE (8), so an empty section leaves no
     * orphan heading.
     */
    public static void bindTextOrHide(TextView view, TextView view1, String s) {
        if (s != null && !StringSplitter.isBlank(s)) {
            view.setVisibility(0);
            view1.setVisibility(0);
            view1.setText(s);
            return;
        }
        view.setVisibility(8);
        view1.setVisibility(8);
    }

    public final void bindAction(int index) {
        ActionRepository repository = this.mData;
        if (repository == null) {
            NullChecks.throwUninitialized("mData");
            throw null;
        }
        // The index is stored before loadCurrentAction, so the load reads the new position.
        repository.currentIndex = index;
        repository.loadCurrentAction();
        repository = this.mData;
        if (repository == null) {
            NullChecks.throwUninitialized("mData");
            throw null;
        }
        repository.loadTips();
        repository = this.mData;
        if (repository == null) {
            NullChecks.throwUninitialized("mData");
            throw null;
        }
        // Declared up front but used only by the breath numbering near the end of the method.
        int breathCounter = 0;
        int actionId = repository.getCurrentItem(false).actionId;
        repository = this.mData;
        if (repository == null) {
            NullChecks.throwUninitialized("mData");
            throw null;
        }
        ActionListVo action = repository.currentAction;
        action.getClass();
        this.curActionVo = action;
        ExerciseVo exercise = (ExerciseVo) getWorkout().getExerciseVoMap().get(actionId);
        // An id missing from the workout map returns early. The title, player and sections keep
        // showing the previous action, although curActionVo already points at the new one.
        if (exercise == null) {
            return;
        }
        setupPlayer(actionId);
        // For example, actionId 12 with name "Squat" produces the title "12_Squat".
        getBinding().titleText.setText(actionId + "_" + exercise.name);
        View videoButton = getBinding().videoButton;
        String videoLink = exercise.videoUrl;
        // The video button is visible only for a non-null, non-blank link.
        videoButton.setVisibility(videoLink != null && !StringSplitter.isBlank(videoLink) ? 0 : 8);
        getBinding().videoButton.setOnClickListener(new ExerciseLinkClickListener(1, this, exercise));
        TextView introTitle = getBinding().introTitle;
        TextView introText = getBinding().introText;
        String introduce = exercise.introduce;
        String steps;
        // Intro text is split on newlines, blank lines are dropped and each line is trimmed and
        // numbered. For example, "Stand up\n\n  Bend knees " becomes "1. Stand up\n2. Bend knees".
        // A null intro hides both views.
        if (introduce != null) {
            Iterable lines = (Iterable) StringSplitter.split(introduce, new String[]{"\n"}, 0, 6);
            ArrayList nonBlankLines = new ArrayList<>();
            for (Object line : lines) {
                if (!StringSplitter.isBlank((String) line)) {
                    nonBlankLines.add(line);
                }
            }
            ArrayList numbered = new ArrayList<>(ListUtil.sizeOrDefault(nonBlankLines, 10));
            int size = nonBlankLines.size();
            int position = 0;
            int counter = 0;
            while (position < size) {
                Object line = nonBlankLines.get(position);
                position++;
                int number = counter + 1;
                // The counter can only go negative through int overflow, so this guard fires only
                // in that case.
                if (counter < 0) {
                    CollectionUtil.throwIndexOverflow();
                    throw null;
                }
                numbered.add(number + ". " + StringSplitter.trim((String) line).toString());
                counter = number;
            }
            steps = ListMapper.join(numbered, "\n", null, null, null, 62);
        } else {
            steps = null;
        }
        bindTextOrHide(introTitle, introText, steps);
        // Collects the TipItem texts first and the repository's extraTips after them. If the
        // combined list is empty, both the tips title and the list are hidden.
        ArrayList tips = new ArrayList<>();
        repository = this.mData;
        if (repository == null) {
            NullChecks.throwUninitialized("mData");
            throw null;
        }
        ArrayList tipItems = repository.tipItems;
        tipItems.getClass();
        int tipCount = tipItems.size();
        int tipPosition = 0;
        while (tipPosition < tipCount) {
            Object item = tipItems.get(tipPosition);
            tipPosition++;
            String text = ((TipItem) item).text;
            text.getClass();
            tips.add(text);
        }
        repository = this.mData;
        if (repository == null) {
            NullChecks.throwUninitialized("mData");
            throw null;
        }
        ArrayList extraTips = repository.extraTips;
        extraTips.getClass();
        tips.addAll(extraTips);
        boolean empty = tips.isEmpty();
        getBinding().tipsTitle.setVisibility(!empty ? 0 : 8);
        getBinding().tipsList.setVisibility(!empty ? 0 : 8);
        if (!empty) {
            // A new adapter and layout manager are attached on every bind. The click listener
            // receives the same tips list the adapter shows.
            BaseQuickAdapter<String, BaseViewHolder> adapter = new TipAdapter(R.layout.item_debug_action_tips, tips);
            getBinding().tipsList.setLayoutManager(new LinearLayoutManager(this));
            getBinding().tipsList.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new TipClickListener(9, tips, this));
        }
        Integer key = actionId;
        LinkedHashMap cache = this.extInfoCache;
        Pair extInfo = (Pair) cache.get(key);
        // On a cache miss, the extra info is looked up only for the language tags in the list
        // below; any other tag leaves extInfo null and hides both sections.
        if (extInfo == null) {
            String language = LocaleUtil.getLanguageTag(LocaleInfo.current);
            // Extra info is only bundled for these languages
            if (!CollectionUtil.asList(new String[]{"zh_CN", "en"}).contains(language)) {
                extInfo = null;
            } else {
                // Parses the whole asset into the cache at once. If an exception occurs partway,
                // it is printed and the entries parsed before it remain cached.
                try {
                    String path = "workout/extInfo/exercise_ext_info_".concat(language);
                    String json = AssetUtil.readText(getAssets(), path);
                    JSONArray array = new JSONArray(json);
                    int length = array.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        // optString falls back to "", so a missing field becomes an empty string,
                        // which the blank checks below turn into a hidden section.
                        cache.put(jsonObject.getInt("actId"),
                                new Pair(jsonObject.optString("mistakeTips", ""), jsonObject.optString("breathTips", "")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Looks the id up again after loading; it stays null if the asset lacks this actId
                // or failed to parse.
                extInfo = (Pair) cache.get(actionId);
            }
        }
        TextView mistakesTitle = getBinding().mistakesTitle;
        TextView mistakesText = getBinding().mistakesText;
        String mistakes;
        if (extInfo != null) {
            String mistakeTips = (String) extInfo.first;
            if (mistakeTips != null && !StringSplitter.isBlank(mistakeTips)) {
                try {
                    // Mistake tips are paragraphs split on blank lines. A "heading: text"
                    // paragraph becomes "n. heading\ntext" and one without a colon becomes "n.
                    // text". For example, "Back: Keep flat\n\nPace slowly" gives "1. Back\nKeep
                    // flat\n\n2. Pace slowly". Only the first two colon parts are used, and blank
                    // paragraphs are not filtered here.
                    Iterable sections = (Iterable) StringSplitter.split(mistakeTips, new String[]{"\n\n"}, 0, 6);
                    ArrayList numbered = new ArrayList<>(ListUtil.sizeOrDefault(sections, 10));
                    Iterator iterator = sections.iterator();
                    int counter = 0;
                    while (iterator.hasNext()) {
                        Object section = iterator.next();
                        int number = counter + 1;
                        if (counter < 0) {
                            CollectionUtil.throwIndexOverflow();
                            throw null;
                        }
                        String sectionText = (String) section;
                        List parts = StringSplitter.split(sectionText, new String[]{":"}, 0, 6);
                        numbered.add(parts.size() >= 2
                                ? number + ". " + StringSplitter.trim((String) parts.get(0)).toString() + "\n"
                                + StringSplitter.trim((String) parts.get(1)).toString()
                                : number + ". " + StringSplitter.trim(sectionText).toString());
                        counter = number;
                    }
                    mistakes = ListMapper.join(numbered, "\n\n", null, null, null, 62);
                } catch (Exception e) {
                    // Any failure while formatting hides the mistakes section instead of showing
                    // partial text.
                    mistakes = null;
                }
            } else {
                mistakes = null;
            }
        } else {
            mistakes = null;
        }
        bindTextOrHide(mistakesTitle, mistakesText, mistakes);
        TextView breathTitle = getBinding().breathTitle;
        TextView breathText = getBinding().breathText;
        String breath;
        if (extInfo != null) {
            String breathTips = (String) extInfo.second;
            if (breathTips != null && !StringSplitter.isBlank(breathTips)) {
                try {
                    // Breath tips are split on blank lines, blank paragraphs are dropped, and the
                    // rest are trimmed, numbered and joined with a single newline. For example,
                    // "Inhale down\n\nExhale up" gives "1. Inhale down\n2. Exhale up".
                    Iterable sections = (Iterable) StringSplitter.split(breathTips, new String[]{"\n\n"}, 0, 6);
                    ArrayList nonBlankSections = new ArrayList<>();
                    for (Object section : sections) {
                        if (!StringSplitter.isBlank((String) section)) {
                            nonBlankSections.add(section);
                        }
                    }
                    ArrayList numbered = new ArrayList<>(ListUtil.sizeOrDefault(nonBlankSections, 10));
                    int size = nonBlankSections.size();
                    int position = 0;
                    while (position < size) {
                        Object section = nonBlankSections.get(position);
                        position++;
                        int number = breathCounter + 1;
                        if (breathCounter < 0) {
                            CollectionUtil.throwIndexOverflow();
                            throw null;
                        }
                        numbered.add(number + ". " + StringSplitter.trim((String) section).toString());
                        breathCounter = number;
                    }
                    breath = ListMapper.join(numbered, "\n", null, null, null, 62);
                } catch (Exception e) {
                    breath = null;
                }
            } else {
                breath = null;
            }
        } else {
            breath = null;
        }
        bindTextOrHide(breathTitle, breathText, breath);
    }

    /**
     * Resolves the binding through the delegate; the getClass call throws if the delegate returns
     * null.
     */
    public final DebugActionDetailBinding getBinding() {
        KProperty property = delegatedProperties[0];
        Object o = bindingProperty.getValue(this, property);
        o.getClass();
        return (DebugActionDetailBinding) o;
    }

    public final WorkoutVo getWorkout() {
        return (WorkoutVo) workoutLazy.getValue();
    }

    /**
     * Releases the old player before choosing a new one. Ordinal 0 (LOTTIE) uses LottiePlayer when
     * actionId is in LiveActionRegistry.liveIds and VideoPlayer otherwise. Ordinals 1 and 2 use
     * LivePlayer. Any other ordinal resets ActionMetaState and returns without attaching a player
     * or launching the coroutine.
     */
    public final void setupPlayer(int actionId) {
        getBinding().playerView.release();
        int ordinal = playerType.ordinal();
        ActionPlayer player;
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                ActionMetaState.reset();
                return;
            }
            player = new LivePlayer(this);
        } else {
            player = LiveActionRegistry.liveIds.contains(Integer.valueOf(actionId)) ? new LottiePlayer(this) : new VideoPlayer(this);
        }
        getBinding().playerView.setPlayer(player);
        DebugActionDetailActivity activity = this;
        EventMapper.launch(activity, new PlayerSetupCoroutine(activity, actionId, null));
    }

    /**
     * Choosing the mode that is already active does nothing. Otherwise the highlight changes first
     * and the player is rebuilt for curActionVo, which throws if no action has been bound yet.
     */
    public final void setPlayerType(PlayerType type) {
        if (type == this.playerType) {
            return;
        }
        this.playerType = type;
        this.updateModeButtons(type);
        ActionListVo action = this.curActionVo;
        if (action == null) {
            NullChecks.throwUninitialized("curActionVo");
            throw null;
        }
        setupPlayer(action.actionId);
    }

    /**
     * Gives the selected background to the button whose type matches selected and the plain one to
     * the others. This depends on tipViewsLazy listing its views in the same order as this array.
     */
    public final void updateModeButtons(PlayerType selected) {
        PlayerType[] playerTypes = new PlayerType[3];
        playerTypes[0] = PlayerType.LOTTIE;
        PlayerType maleType = PlayerType.LIVE_MALE;
        playerTypes[1] = maleType;
        PlayerType femaleType = PlayerType.LIVE_FEMALE;
        playerTypes[2] = femaleType;
        int index = 0;
        for (Object obj : CollectionUtil.asList(playerTypes)) {
            int next = index + 1;
            // The index can only go negative through int overflow, so this guard fires only in
            // that case.
            if (index < 0) {
                CollectionUtil.throwIndexOverflow();
                throw null;
            }
            int drawableRes;
            PlayerType type = (PlayerType) obj;
            if (type == selected) {
                drawableRes = R.drawable.bg_debug_round_icon_selected;
            } else {
                drawableRes = R.drawable.bg_debug_round_icon;
            }
            TextView textView = (TextView) ((List) this.tipViewsLazy.getValue()).get(index);
            textView.setBackgroundResource(drawableRes);
            index = next;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from AdFlags.instance and releases the player so playback
        // resources do not outlive the screen.
        AdFlags.instance.unregister(this);
        getBinding().playerView.release();
    }

    @Override
    public final int getLayoutId() {
        // Sets the status bar mode as a side effect before returning the layout.
        BillingManager.setStatusBarMode(this, false, 6);
        return R.layout.activity_debug_action_detail;
    }

    @Override
    public final void setupViews() {
        BillingManager.setBottomInset(126, getBinding().rootLayout);

        this.actionIndex = getIntent().getIntExtra("actionIndex", 0);

        // The repository must exist before bindAction runs at the end of this method, because
        // bindAction throws on a null mData.
        ActionRepository repo = ActionRepository.create(new WorkoutProgressSource(this, 0));
        repo.getClass();
        this.mData = repo;

        // The seven buttons share one listener class; each gets this activity and a distinct index
        // from 0 to 6.
        getBinding().backButton.setOnClickListener(new DetailClickListener(this, 0));
        getBinding().previousButton.setOnClickListener(new DetailClickListener(this, 1));
        getBinding().actionListButton.setOnClickListener(new DetailClickListener(this, 2));
        getBinding().nextButton.setOnClickListener(new DetailClickListener(this, 3));
        getBinding().lottieButton.setOnClickListener(new DetailClickListener(this, 4));
        getBinding().liveMaleButton.setOnClickListener(new DetailClickListener(this, 5));
        getBinding().liveFemaleButton.setOnClickListener(new DetailClickListener(this, 6));

        // Only the highlight is set here, not through setPlayerType, because curActionVo is still
        // null. The player itself is built by bindAction through setupPlayer.
        PlayerType type = PlayerType.LOTTIE;
        updateModeButtons(type);

        bindAction(this.actionIndex);
    }
}
