/*
 * Renders a daily water card in a small or a large layout. It shows a round progress bar computed
 * from the cup count against a target, and it has an unlock step before tracking begins.
 * Construction reads the large attribute when one is given, then initViews inflates the matching
 * layout, styles the labels, binds the cup buttons and card clicks, and calls refreshState.
 * refreshState switches between the locked and the unlocked look from WaterPrefs; when unlocked it
 * launches a main-dispatcher coroutine that updates the progress views, and it ends by rebinding
 * the notification switch. handleCardClick may first request an ad, then either performs the
 * first-time unlock or opens DrinkWaterActivity.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.app.Activity;
import android.app.dly.model.DailyCardConfig;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.roundprogress.RoundProgressBar;

import evbevex.workoutplanner.weightloss.R;

import java.util.Locale;
import java.util.Map;

import kotlin.reflect.KProperty;

import unnamed.ActionDownloadRepo;
import unnamed.AdConfig2;
import unnamed.AdTimingConfig;
import unnamed.AdConfig5;
import unnamed.AdController2;
import unnamed.AdEventTracker;
import unnamed.AdGlobalState;
import unnamed.AdList;
import unnamed.AdPlacementId;
import unnamed.AdRequestBuilder;
import unnamed.AdSessionManager;
import unnamed.AdSizeConfigB;
import unnamed.AdTag;
import unnamed.AdTargeting;
import unnamed.AdUnitId;
import unnamed.AnalyticsLogger;
import unnamed.AppLocale;
import unnamed.BuilderHelper;
import unnamed.CardClickListener;
import unnamed.DrinkCardClickListener;
import kotlin.properties.ReadWriteProperty;
import lib.core.workout.base.utils.CenterImageSpan;
import unnamed.Clock;
import unnamed.CoroutineBuilders;
import unnamed.DailyPrefs;
import unnamed.DebouncedClickListener;
import unnamed.DebugLogger;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import unnamed.DrinkListener;
import unnamed.DrinkRunnable;
import unnamed.FeatureFlags;
import unnamed.GoalConfig;
import unnamed.IntHolder;
import unnamed.LazyValue;
import unnamed.LoadCallback;
import unnamed.Lock;
import kotlinx.coroutines.GlobalScope;
import unnamed.NotificationSwitchListener;
import unnamed.PrefsStore;
import unnamed.ProgressTask;
import unnamed.ProgressUpdater;
import unnamed.PurchaseManager;
import unnamed.RoundViewStyleable;
import unnamed.ServiceContainer;
import unnamed.StringSplitter;
import unnamed.StringUtils;
import unnamed.ToolkitUtils;
import unnamed.WaterPrefs;
import unnamed.WaterRecorder;

public final class DailyDrinkView extends FrameLayout {
    public static final int INITIAL_STATE;
    public int currentCups;
    /**
     * Chooses the layout in initViews and drives branches in refreshState and handleCardClick; it
     * must be set before initViews runs.
     */
    public boolean large;
    public DrinkListener listener;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * The one-argument form reads no attributes, so large stays false and the small layout is
     * inflated.
     */
    public DailyDrinkView(Context context) {
        super(context);
        StringUtils.literal("", "");
        context.getClass();
        this.initViews();
    }

    public DailyDrinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BuilderHelper.checkArgs("", "", context, "", "");
        attrs.getClass();
        // Attributes are read before initViews because the choice of layout depends on large.
        this.readStyleAttributes(attrs);
        this.initViews();
    }

    public DailyDrinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BuilderHelper.checkArgs("", "", context, "", "");
        attrs.getClass();
        this.readStyleAttributes(attrs);
        this.initViews();
    }

    public final void initViews() {
        int layoutId = this.large ? R.layout.layout_daily_drink_large : R.layout.layout_daily_drink;
        View root = LayoutInflater.from(this.getContext()).inflate(layoutId, this);
        TextView title = (TextView) this.findViewById(R.id.tv_title);
        if (this.large) {
            if (title != null) {
                title.setText(this.getContext().getString(R.string.wr_title2));
            }
        } else {
            // Only the small layout sets the arrow icon, and only when the view exists.
            ImageView arrow = (ImageView) root.findViewById(R.id.ivArrow);
            if (arrow != null) {
                ToolkitUtils.setDrawableResource(arrow, R.drawable.icon_general_arrowr_b);
            }
        }

        ImageView minCup = (ImageView) this.findViewById(R.id.btn_min_cup);
        if (minCup != null) {
            // Both cup buttons ignore repeat taps within 600 ms; the minus button gets
            // DebouncedClickListener variant 0 and the plus button variant 1.
            AdEventTracker.bindDebouncedClick(minCup, 600L, new DebouncedClickListener(this, 0));
        }

        ImageView addCup = (ImageView) this.findViewById(R.id.btn_add_cup);
        if (addCup != null) {
            AdEventTracker.bindDebouncedClick(addCup, 600L, new DebouncedClickListener(this, 1));
        }

        // Throws NullPointerException when the layout has no tv_title, because the drawable below
        // is set on it without a null check.
        title.getClass();
        Context ctx = this.getContext();
        ctx.getClass();
        // The water icon is sized to an 18 dp square, then placed at the end side in right-to-left
        // layouts and at the start side otherwise.
        int size = ActionDownloadRepo.dpToPx(ctx, 18.0F);
        Drawable drawable = this.getContext().getDrawable(R.drawable.icon_daily_water_a);
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
            Context rtlCtx = this.getContext();
            rtlCtx.getClass();
            if (AdGlobalState.isRtl(rtlCtx)) {
                title.setCompoundDrawables(null, null, drawable, null);
            } else {
                title.setCompoundDrawables(drawable, null, null, null);
            }
        }

        View emptyView = this.findViewById(R.id.tv_empty);
        emptyView.getClass();
        TextView tvEmpty = (TextView) emptyView;
        int icon = R.drawable.icon_daily_water_b;
        // The empty label gets an 11 sp icon and the unlock label a 16 dp icon.
        int height = this.getResources().getDimensionPixelSize(R.dimen.sp_11);
        this.setIconText(tvEmpty, icon, height);
        View unlockView = this.findViewById(R.id.tv_unlock);
        unlockView.getClass();
        TextView tvUnlock = (TextView) unlockView;
        icon = R.drawable.icon_general_unlock_w;
        int addCupId = this.getResources().getDimensionPixelSize(R.dimen.dp_16);
        this.setIconText(tvUnlock, icon, addCupId);
        // Draws the starting state without animation, after the labels already carry their icons.
        this.refreshState(false);
        // The whole card and the unlock button both route to DrinkCardClickListener, as variants 0
        // and 1.
        root.setOnClickListener(new DrinkCardClickListener(this, 0));
        this.findViewById(R.id.btn_unlock).setOnClickListener(new DrinkCardClickListener(this, 1));

        // This binds the switch a second time, because refreshState above already ends with the
        // same call; the later listener replaces the earlier one.
        this.setupNotificationSwitch();
    }

    public final void readStyleAttributes(AttributeSet attrs) {
        TypedArray attrs1 = this.getContext().obtainStyledAttributes(attrs, RoundViewStyleable.ATTRS);
        attrs1.getClass();
        int count = attrs1.getIndexCount();

        for (int i = 0; i < count; ++i) {
            int index = attrs1.getIndex(i);
            // Only the attribute at styleable index 0 is used, as the large flag; if it is absent,
            // large stays false.
            if (index == 0) {
                this.large = attrs1.getBoolean(index, false);
            }
        }

        // Recycling after the loop releases the TypedArray, as the framework expects for
        // obtainStyledAttributes.
        attrs1.recycle();
    }

    public final void setIconText(TextView view, int iconRes, int iconSize) {
        Drawable drawable = this.getContext().getDrawable(iconRes);
        if (drawable != null) {
            // Bounds give the icon a square of iconSize pixels, which the span then draws.
            drawable.setBounds(0, 0, iconSize, iconSize);
            CenterImageSpan span = new CenterImageSpan(drawable);
            String upper = StringSplitter.trim(view.getText().toString()).toString().toUpperCase(Locale.ROOT);
            upper.getClass();
            // The label goes through StringSplitter.trim and Locale.ROOT upper-casing, then gets
            // two leading spaces. The span replaces the first space with the icon and the second
            // stays as a gap, so "Unlock" becomes icon, space, "UNLOCK".
            String spaced = "  " + upper;
            SpannableString spanText = new SpannableString(spaced);
            spanText.setSpan(span, 0, 1, 1);
            view.setText(spanText);
        }
    }

    public final void setupNotificationSwitch() {
        // The flag sits in a holder so that this method and the switch listener share one mutable
        // value; any nonzero flag shows the switch as checked.
        IntHolder requestCode = new IntHolder();
        requestCode.value = WaterPrefs.INSTANCE.getNotificationFlag();
        SwitchCompat switchCompat = (SwitchCompat) this.findViewById(R.id.switch_water_notification);
        if (switchCompat != null) {
            switchCompat.setChecked(requestCode.value != 0);
        }

        if (switchCompat != null) {
            // Each call builds a new holder and listener from the stored flag, and the new
            // listener replaces the one attached before.
            switchCompat.setOnCheckedChangeListener(new NotificationSwitchListener(0, requestCode, this));
        }

    }

    public final void handleCardClick() {
        // Key 5 names this card's entry in the daily card status map updated further down.
        Integer cardKey = 5;
        AdSessionManager adManager = (AdSessionManager) AdSessionManager.lazyInstance.getValue();
        Context ctx = this.getContext();
        ctx.getClass();
        Activity activity = (Activity) ctx;
        adManager.getClass();
        AdConfig5 products = AdConfig5.INSTANCE;
        showAd:
        {
            // The ad step runs only when all four product ids are present and there is no active
            // purchase; otherwise the labelled block is skipped and only the unlock or open step
            // runs.
            if (products.hasProduct("evbevex.workoutplanner.weightloss.annual")
                    && products.hasProduct("evbevex.workoutplanner.weightloss.lifetime")
                    && products.hasProduct("evbevex.weightloss.year")
                    && products.hasProduct("evbevex.weightloss.month")
                    && !PurchaseManager.INSTANCE.hasActivePurchase()) {
                // Before anything else, a close still pending from an earlier ad is completed and
                // the flag is cleared.
                if (adManager.pendingClose) {
                    adManager.release(activity);
                    DebugLogger.log(StringUtils.literal("", ""));
                    adManager.pendingClose = false;
                }

                AdController2 controller = adManager.controller;
                if (controller != null && controller.isReady()) {
                    // A ready ad loaded within the cooldown is kept and nothing new is requested;
                    // an older ready ad is released so that a new one can load.
                    if (System.currentTimeMillis() - adManager.lastLoadedAt <= AdTimingConfig.getCooldownMillis(activity)) {
                        DebugLogger.log(StringUtils.literal("", ""));
                        break showAd;
                    }
                    adManager.release(activity);
                }

                // Releases when the last request is older than the expiry time; a lastShownAt of 0
                // means nothing was requested yet, so the check is skipped.
                if (adManager.lastShownAt != 0L && System.currentTimeMillis() - adManager.lastShownAt > AdTimingConfig.getExpiryMillis(activity)) {
                    DebugLogger.log(StringUtils.literal("", ""));
                    adManager.release(activity);
                }

                // A controller still present at this point is mid-load, so no second request is
                // started.
                if (adManager.controller != null) {
                    DebugLogger.log(StringUtils.literal("", ""));
                } else {
                    AdList adList = new AdList(new LoadCallback(adManager, activity, 0));
                    // The controller is stored on the manager before loading starts, so the next
                    // click sees it and does not request again.
                    AdController2 newController = adManager.controller = new AdController2(0);
                    adList.addAll(AdRequestBuilder.build(
                            activity,
                            TextUtils.equals(AdConfig2.defaultUnit, StringUtils.literal("", "")) ? "" : AdConfig2.defaultUnit,
                            new AdTag("I_DrinkEnd"),
                            new AdTargeting(""),
                            new AdTargeting(""),
                            new AdTargeting(""),
                            new AdUnitId("YOUR_AD_MANAGER_AD_UNIT_ID"),
                            new AdUnitId(""),
                            new AdSizeConfigB("", 1),
                            new AdPlacementId("")
                    ));
                    newController.load(activity, adList, FeatureFlags.DEFAULT_FLAGS);
                    // lastShownAt is stamped when loading starts, and the expiry check above
                    // measures from this time.
                    adManager.lastShownAt = System.currentTimeMillis();
                }
            }
        }
        WaterPrefs prefs = WaterPrefs.INSTANCE;
        // The first click while locked only unlocks and stays on the card: it returns before
        // DrinkWaterActivity is opened.
        if (!prefs.isUnlocked()) {
            this.post(new DrinkRunnable(this, 19));
            PrefsStore store = PrefsStore.INSTANCE;
            store.getClass();
            ReadWriteProperty unlockedPref = PrefsStore.drinkUnlockedPref;
            KProperty[] properties = PrefsStore.PROPERTIES;
            // Index 15 of PrefsStore.PROPERTIES is the key passed for drinkUnlockedPref, and index
            // 8 below is the key for drinkUnlockShownPref.
            KProperty property = properties[15];
            Boolean enabled = Boolean.TRUE;
            unlockedPref.setValue(store, property, enabled);
            prefs.setUnlocked(true);
            PrefsStore.drinkUnlockShownPref.setValue(store, properties[8], enabled);
            this.refreshState(false);
            WaterRecorder recorder = WaterRecorder.INSTANCE;
            ServiceContainer locator = ServiceContainer.locator;
            Context storeCtx = this.getContext();
            storeCtx.getClass();
            locator.resolve(storeCtx).getStore().getClass();
            // Records the current time with the water recorder, then refreshes the store resolved
            // from the service container.
            recorder.record(Clock.nowMillis());
            Context refreshCtx = this.getContext();
            refreshCtx.getClass();
            locator.resolve(refreshCtx).getStore().refresh();
            DailyPrefs dailyPrefs = DailyPrefs.INSTANCE;
            DailyCardConfig config = dailyPrefs.getConfig();
            if (config != null) {
                Map cardStatusMap = config.getCardStatusMap();
                // The card's entry becomes true only when the status map is non-null, non-empty
                // and holds an explicit FALSE for key 5; a missing entry or a true entry is left
                // alone.
                if ((cardStatusMap != null && !cardStatusMap.isEmpty() ? 0 : 1) == 0
                        && ToolkitUtils.equalsNullable(config.getCardStatusMap().get(cardKey), Boolean.FALSE)) {
                    config.getCardStatusMap().put(cardKey, enabled);
                    dailyPrefs.saveConfig(config);
                }
            }

            Object lazyLogger = AnalyticsLogger.lazyLogger;
            AnalyticsLogger.logEvent(StringUtils.literal("", ""), "");
            return;
        }
        // The large flag is passed to DrinkWaterActivity as an int extra, 1 or 0.
        int largeFlag = this.large ? 1 : 0;
        Object factory = DrinkWaterActivity.factory;
        Context startCtx = this.getContext();
        startCtx.getClass();
        factory.getClass();
        Intent intent = new Intent(startCtx, DrinkWaterActivity.class);
        intent.putExtra(StringUtils.literal("", ""), largeFlag);
        startCtx.startActivity(intent);
        // Refreshes without animation after starting the activity.
        this.refreshState(false);
    }

    public final void refreshState(boolean isAnimate) {
        TextView tvCurrent = (TextView) this.findViewById(R.id.tv_current);
        TextView tvTotal = (TextView) this.findViewById(R.id.tv_total);
        View viewMinCup = this.findViewById(R.id.btn_min_cup);
        RoundProgressBar progressBar = (RoundProgressBar) this.findViewById(R.id.water_progress);
        TextView tvUnlock = (TextView) this.findViewById(R.id.tv_unlock);
        View btnUnlock = this.findViewById(R.id.btn_unlock);
        View group1 = this.findViewById(R.id.group1);
        View tvEmpty = this.findViewById(R.id.tv_empty);
        ServiceContainer locator = ServiceContainer.locator;
        Context ctx = this.getContext();
        ctx.getClass();
        locator.resolve(ctx);
        // The stored unlocked flag alone decides between the two looks below.
        boolean isUnlocked = WaterPrefs.INSTANCE.isUnlocked();
        ViewGroup.LayoutParams params = null;
        if (isUnlocked) {
            IntHolder progress = new IntHolder();
            try {
                CharSequence text;
                CharSequence trimmed;
                if (tvCurrent != null && (text = tvCurrent.getText()) != null) {
                    trimmed = StringSplitter.trim(text);
                } else {
                    trimmed = null;
                }
                String current = String.valueOf(trimmed);
                // Percent of goal uses integer division: 3 cups against a target of 8 gives 300 /
                // 8 = 37, and an empty label counts as 0 cups.
                int percent = (current.length() > 0 ? Integer.parseInt(current) : 0) * 100;
                Context goalCtx = this.getContext();
                goalCtx.getClass();
                progress.value = percent / ((GoalConfig) locator.resolve(goalCtx).goalConfig).getTargetCups();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Context containerCtx = this.getContext();
            containerCtx.getClass();
            ServiceContainer container = locator.resolve(containerCtx);
            ProgressUpdater updater = new ProgressUpdater(this, viewMinCup, isAnimate, progress, progressBar, tvCurrent, tvTotal);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineContext launchContext = Dispatchers.getMain();
            // The task runs on the main dispatcher in GlobalScope, which ties it to no lifecycle
            // of this view; the updater receives the views, the animate flag and the computed
            // percentage.
            ProgressTask task = new ProgressTask(container, updater, null, 15);
            CoroutineBuilders.launch(GlobalScope.INSTANCE, launchContext, task, 2);
            // The large layout swaps the unlock label to a hint and strips its icons, while the
            // small layout hides the unlock views and shows group1.
            if (this.large) {
                if (tvUnlock != null) {
                    tvUnlock.setText(this.getContext().getString(R.string.wr_unlock_hint_daily));
                }

                if (tvUnlock != null) {
                    tvUnlock.setCompoundDrawables(null, null, null, null);
                }
            } else {
                if (tvUnlock != null) {
                    // INVISIBLE keeps the unlock views' space in the small layout while group1
                    // shows in their place.
                    tvUnlock.setVisibility(4);
                }

                if (btnUnlock != null) {
                    btnUnlock.setVisibility(4);
                }

                if (group1 != null) {
                    group1.setVisibility(View.VISIBLE);
                }
            }

            if (tvEmpty != null) {
                tvEmpty.setVisibility(View.INVISIBLE);
            }

            if (tvCurrent != null) {
                params = tvCurrent.getLayoutParams();
            }

            // Throws NullPointerException when tv_current is missing, since params is still null.
            params.getClass();
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            // The unlocked look resets the top margin that the locked small layout sets to 4 dp.
            marginParams.topMargin = 0;
            if (tvCurrent != null) {
                tvCurrent.setLayoutParams(marginParams);
            }
        } else {
            if (tvCurrent != null) {
                // The locked state clears the cup text, the progress and the total in both
                // layouts.
                tvCurrent.setText(StringUtils.literal("", ""));
            }

            if (progressBar != null) {
                progressBar.setProgress(0);
            }

            if (tvTotal != null) {
                tvTotal.setText("");
            }

            // Only the small layout switches to the unlock prompt; the large layout keeps its
            // other views as they are.
            if (!this.large) {
                if (tvCurrent != null) {
                    params = tvCurrent.getLayoutParams();
                }

                params.getClass();
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
                Context padCtx = this.getContext();
                padCtx.getClass();
                marginParams.topMargin = ActionDownloadRepo.dpToPx(padCtx, 4.0F);
                if (tvCurrent != null) {
                    tvCurrent.setLayoutParams(marginParams);
                }

                if (tvUnlock != null) {
                    tvUnlock.setVisibility(0);
                }

                if (btnUnlock != null) {
                    btnUnlock.setVisibility(0);
                }

                if (group1 != null) {
                    group1.setVisibility(View.INVISIBLE);
                }

                if (tvEmpty != null) {
                    // The empty label copies the card's own visibility, so it shows only while the
                    // card itself is visible.
                    tvEmpty.setVisibility(this.getVisibility());
                }

                if (tvUnlock != null) {
                    String str = this.getContext().getString(R.string.wr_little_lock_txt);
                    str.getClass();
                    // The text is reset to plain upper case with the app locale before setIconText
                    // adds the 16 dp icon, so repeat refreshes do not stack icons.
                    String upper = str.toUpperCase(AppLocale.current);
                    upper.getClass();
                    tvUnlock.setText(upper);
                }

                tvUnlock.getClass();
                this.setIconText(tvUnlock, R.drawable.icon_general_unlock_w, this.getResources().getDimensionPixelSize(R.dimen.dp_16));
            }
        }

        // Rebinding on every refresh keeps the switch in step with the stored notification flag.
        this.setupNotificationSwitch();
    }

    public final DrinkListener getListener() {
        return this.listener;
    }

    public final void setLarge(boolean more) {
        // Only updates the field: the layout already inflated is not replaced, so the change
        // affects later refreshState and handleCardClick calls.
        this.large = more;
    }

    public final void setListener(DrinkListener listener) {
        this.listener = listener;
    }

    /** The daily tab's pending callback on this card, dropped on pause. */
    public Object callback;

    /** The water history's name for refreshState. */
    public final void refreshProgress(boolean isAnimate) {
        refreshState(isAnimate);
    }
}
