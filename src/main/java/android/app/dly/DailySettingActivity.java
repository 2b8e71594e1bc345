/*
 * Edits the order of daily cards through drag and drop in a RecyclerView and saves it to
 * DailyCardConfigStore; it keeps no status map or original copies. initViews builds the drag
 * manager and wraps the card adapter, and onDestroy releases both. onBackPressed asks before
 * leaving while the save bar is visible. saveSettings stores the current order, logs it as short
 * tags and finishes with RESULT_OK.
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
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import unnamed.ObservableAdapter;
import unnamed.DailyCardAdapter;
import unnamed.SettingDialogListener;
import unnamed.AdapterInitializer;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import unnamed.DailyCardConfigStore;

public final class DailySettingActivity extends BackToolbarActivity {
    public static final int DEFAULT = 0;
    public PendingUpdate dragDropManager;
    public ObservableAdapter wrappedAdapter;
    /**
     * Current card order as numeric codes; saveSettings turns codes 1 to 3 into analytics tags.
     */
    public final LazyValue configList = new LazyValue(InitialValueProvider.CONFIG_LIST);
    public final LazyValue adapterFactory = new LazyValue(new AdapterInitializer(this, 14));
    public final LazyValue cardStatusMap = new LazyValue(InitialValueProvider.CARD_STATUS_MAP);
    public final LinkedHashMap viewCache = new LinkedHashMap();

    // Leaves the screen without showing the unsaved-changes dialog.
    public static void goBack(DailySettingActivity activity) {
        // Uses the private helper so that base back handling runs without re-entering the override
        // that shows the dialog.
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
        // Steps run in this order: create the manager with its shadow, wrap the card adapter, set
        // the RecyclerView's layout manager, wrapped adapter and animator, then attach the
        // manager.
        this.dragDropManager = new PendingUpdate();
        this.dragDropManager.itemShadow = (NinePatchDrawable) getDrawable(R.drawable.material_shadow_z3);
        PendingUpdate pendingUpdate = this.dragDropManager;
        if (pendingUpdate == null) {
            ViewFinder.throwUninitialized("mRecyclerViewDragDropManager");
            throw null;
        }
        this.wrappedAdapter = pendingUpdate.createWrappedAdapter((DailyCardAdapter) this.adapterFactory.getValue());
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
        ((TextView) findCachedView(R.id.btnSave)).setOnClickListener(new ActivityClickListener(this, 6));
    }

    /**
     * Returns the cached view for an id, or else looks it up and caches it. A null result is not
     * cached, so a later call searches again.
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
     * Only the order list is copied into the fresh config; its status map is left as
     * DailyCardConfig's constructor makes it.
     */
    public final void saveSettings() {
        DailyCardConfig dailyCardConfig = new DailyCardConfig();
        dailyCardConfig.getConfigList().clear();
        dailyCardConfig.getConfigList().addAll((List) this.configList.getValue());
        DailyCardConfigStore.INSTANCE.save(dailyCardConfig);
        String str = "";
        // Codes 1 to 3 each append a tag with a trailing dot, and other codes append nothing; for
        // example, [2, 3, 1] gives "wo.cl.we.".
        for (Number number : (List<Number>) this.configList.getValue()) {
            int intValue = number.intValue();
            if (intValue == 1) {
                str = str + "we.";
            } else if (intValue == 2) {
                str = str + "wo.";
            } else if (intValue == 3) {
                str = str + "cl.";
            }
        }
        AnalyticsHelper.logEvent(this, "count_sequence_save", str);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onBackPressed() {
        // A visible save bar marks unsaved edits, so a dialog is shown instead of leaving. The
        // listeners get this activity, with 0 or 1 to tell the positive and negative buttons
        // apart.
        if (((FrameLayout) findCachedView(R.id.btnLayout)).getVisibility() == View.VISIBLE) {
            DialogBuilder dialogBuilder = new ThemedDialogBuilder(this);
            String string = getString(2131952749);
            dialogBuilder.params.title = string;
            dialogBuilder.setPositiveButton(2131952748, new SettingDialogListener(this, 0));
            dialogBuilder.setNegativeButton(2131951657, new SettingDialogListener(this, 1)).show();
            return;
        }
        super.onBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
