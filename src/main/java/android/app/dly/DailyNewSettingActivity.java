/*
 * Edits the order of daily cards through drag and drop in a RecyclerView, together with a per-card
 * status map, and saves both to DailyCardConfigStore. The current list and map, and their original
 * copies, are lazily created values. updateSaveButton shows the save bar only while the current
 * pair's string forms differ from the originals, and onBackPressed uses that bar's visibility to
 * decide whether to ask before leaving. initViews builds the drag manager and wraps the card
 * adapter, onDestroy releases both, and saveSettings stores the config, logs the order and
 * finishes with RESULT_OK.
 */
package android.app.dly;

import android.app.dly.model.DailyCardConfig;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AnalyticsHelper;
import unnamed.ViewFinder;
import unnamed.DialogBuilder;
import unnamed.PendingUpdate;
import unnamed.ThemedDialogBuilder;
import unnamed.LazyValue;
import unnamed.InitialValueProvider;
import unnamed.ActivityClickListener;
import unnamed.BackToolbarActivity;
import unnamed.DailyNewCardAdapter;
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import unnamed.NewSettingDialogListener;
import unnamed.ObservableAdapter;
import unnamed.AdapterInitializer;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import unnamed.DailyCardConfigStore;

public class DailyNewSettingActivity extends BackToolbarActivity {
    public static final int DEFAULT = 0;
    /**
     * Created in initViews; onDestroy expects both this and wrappedAdapter to have been set there.
     */
    public PendingUpdate dragDropManager;
    /**
     * The adapter the RecyclerView actually receives, produced by dragDropManager from the card
     * adapter.
     */
    public ObservableAdapter wrappedAdapter;
    /**
     * Current card order as numeric codes; saveSettings turns codes 1 to 5 into analytics tags.
     * originalConfigList holds the copy that updateSaveButton compares against.
     */
    public final LazyValue configList = new LazyValue(InitialValueProvider.NEW_CONFIG_LIST);
    public final LazyValue adapterFactory = new LazyValue(new AdapterInitializer(this, 13));
    public final LazyValue cardStatusMap = new LazyValue(InitialValueProvider.NEW_CARD_STATUS_MAP);
    /**
     * Views found by id, filled lazily by findCachedView.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public final LazyValue originalConfigList = new LazyValue(InitialValueProvider.NEW_ORIGINAL_CONFIG_LIST);
    public final LazyValue originalCardStatusMap = new LazyValue(InitialValueProvider.NEW_ORIGINAL_CARD_STATUS_MAP);

    // Leaves the screen without showing the unsaved-changes dialog.
    public static void goBack(DailyNewSettingActivity activity) {
        // Goes through the private helper because super.onBackPressed can only be reached from
        // inside the class; calling onBackPressed would re-enter the override and show the dialog
        // again while the save bar is visible.
        activity.superOnBackPressed();
    }

    @Override
    public final void setupToolbar() {
        initToolbar();
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(2131952239);
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the drag manager before the wrapper chain. If initViews never ran, a missing
        // field throws here instead of being skipped.
        super.onDestroy();
        PendingUpdate pendingUpdate = this.dragDropManager;
        if (pendingUpdate == null) {
            ViewFinder.throwUninitialized("mRecyclerViewDragDropManager");
            throw null;
        }
        pendingUpdate.release();
        ObservableAdapter observableAdapter = this.wrappedAdapter;
        if (observableAdapter != null) {
            WrapperAdapterUtils.releaseAll(observableAdapter);
        } else {
            ViewFinder.throwUninitialized("wrappedAdapter");
            throw null;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_daily_setting;
    }

    @Override
    public final void initViews() {
        AnalyticsHelper.logEvent(this, "count_sequence_show", "");
        // Steps run in this order: create the manager with its shadow, wrap the card adapter, give
        // the RecyclerView its layout manager, wrapped adapter and animator, then attach the
        // manager to that RecyclerView.
        this.dragDropManager = new PendingUpdate();
        this.dragDropManager.itemShadow = (NinePatchDrawable) getDrawable(R.drawable.material_shadow_z3);
        PendingUpdate pendingUpdate = this.dragDropManager;
        if (pendingUpdate == null) {
            ViewFinder.throwUninitialized("mRecyclerViewDragDropManager");
            throw null;
        }
        this.wrappedAdapter = pendingUpdate.createWrappedAdapter((DailyNewCardAdapter) this.adapterFactory.getValue());
        ((RecyclerView) findCachedView(R.id.mRecyclerView)).setLayoutManager(new LinearLayoutManager(this));
        RecyclerView mRecyclerView = (RecyclerView) findCachedView(R.id.mRecyclerView);
        ObservableAdapter observableAdapter = this.wrappedAdapter;
        if (observableAdapter == null) {
            ViewFinder.throwUninitialized("wrappedAdapter");
            throw null;
        }
        mRecyclerView.setAdapter(observableAdapter);
        ((RecyclerView) findCachedView(R.id.mRecyclerView)).setItemAnimator(new DraggableItemAnimator());
        PendingUpdate pendingUpdate2 = this.dragDropManager;
        if (pendingUpdate2 == null) {
            ViewFinder.throwUninitialized("mRecyclerViewDragDropManager");
            throw null;
        }
        pendingUpdate2.attachRecyclerView((RecyclerView) findCachedView(R.id.mRecyclerView));
        ((TextView) findCachedView(R.id.btnSave)).setOnClickListener(new ActivityClickListener(this, 5));
    }

    /**
     * Returns the cached view for an id, or else looks it up and caches it. A null result is not
     * cached, so a later call searches again. For example, the first call for btnLayout runs
     * findViewById and later calls return the map entry.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer num = Integer.valueOf(i);
        View view = (View) linkedHashMap.get(num);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById != null) {
            linkedHashMap.put(num, findViewById);
        }
        return findViewById;
    }

    /**
     * Compares the string forms of the current and original list and map rather than the
     * collections themselves. For example, original [1, 2, 3] and current [2, 1, 3] give different
     * strings, so the bar shows; moving back to [1, 2, 3] hides it again.
     */
    public final void updateSaveButton() {
        if (ViewFinder.areEqual(((List) this.configList.getValue()).toString(), ((List) this.originalConfigList.getValue()).toString()) && ViewFinder.areEqual(((HashMap) this.cardStatusMap.getValue()).toString(), ((HashMap) this.originalCardStatusMap.getValue()).toString())) {
            ((FrameLayout) findCachedView(R.id.btnLayout)).setVisibility(View.GONE);
        } else {
            ((FrameLayout) findCachedView(R.id.btnLayout)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * A fresh DailyCardConfig has its list and map cleared and then filled from the current
     * values, so the stored config holds exactly this screen's edits.
     */
    public final void saveSettings() {
        DailyCardConfig dailyCardConfig = new DailyCardConfig();
        dailyCardConfig.getConfigList().clear();
        dailyCardConfig.getConfigList().addAll((List) this.configList.getValue());
        dailyCardConfig.getCardStatusMap().clear();
        dailyCardConfig.getCardStatusMap().putAll((HashMap) this.cardStatusMap.getValue());
        DailyCardConfigStore.INSTANCE.save(dailyCardConfig);
        String str = "";
        // Each code from 1 to 5 appends a tag with a trailing dot, and other codes append nothing;
        // for example, [3, 1, 5] gives "cl.we.wa.".
        for (Number number : (List<Number>) this.configList.getValue()) {
            int intValue = number.intValue();
            if (intValue == 1) {
                str = str + "we.";
            } else if (intValue == 2) {
                str = str + "wo.";
            } else if (intValue == 3) {
                str = str + "cl.";
            } else if (intValue == 4) {
                str = str + "st.";
            } else if (intValue == 5) {
                str = str + "wa.";
            }
        }
        AnalyticsHelper.logEvent(this, "count_sequence_save", str);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // A visible save bar means edits differ from the originals, so a dialog is shown instead
        // of leaving. Both listeners get this activity, with 0 or 1 to tell the positive and
        // negative buttons apart.
        if (((FrameLayout) findCachedView(R.id.btnLayout)).getVisibility() == View.VISIBLE) {
            DialogBuilder dialogBuilder = new ThemedDialogBuilder(this);
            String string = getString(2131952749);
            dialogBuilder.params.title = string;
            dialogBuilder.setPositiveButton(2131952748, new NewSettingDialogListener(this, 0));
            dialogBuilder.setNegativeButton(2131951657, new NewSettingDialogListener(this, 1)).show();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Private bridge used by goBack to run the base back handling without this class's dialog
     * check.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
