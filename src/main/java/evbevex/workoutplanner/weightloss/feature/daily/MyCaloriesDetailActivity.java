/*
 * Shows a paged list of weekly calorie summaries. The week list comes lazily from
 * HistoryDataSource.getCaloriesWeeks(null), and the adapter is built lazily from that same list.
 * initContent first runs the signature checks. It then wires the RecyclerView, registers a
 * child-attach listener and an adapter observer, turns on load-more when the first batch is large
 * enough, and sets an empty view. onDestroy removes that listener and observer. getLayoutResId
 * also applies the system bar styles, and initToolbar sets the uppercase title and the insets
 * handling.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.zaldadex.workout.data.model.WeekCaloriesInfo;

import evbevex.workoutplanner.weightloss.R;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import unnamed.ActivityHelper;
import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.AppLocale;
import unnamed.CaloriesDetailObserver;
import unnamed.HistoryDataSource;
import unnamed.CharsetHolder;
import unnamed.ChildAttachListener;
import unnamed.ClickHandler3;
import unnamed.DailyBindingPropertyRef;
import unnamed.EmptyViewRunnable;
import unnamed.InsetsListener;
import unnamed.LazyValue;
import unnamed.PackageSignatureUtil;
import unnamed.RecyclerOnlyBinding;
import unnamed.RefreshRunnable;
import unnamed.StringUtils;
import unnamed.SystemBarDefaults;
import androidx.activity.SystemBarStyle;
import unnamed.SystemBarsHelper;
import unnamed.ToolkitUtils;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;
import unnamed.ViewCompatCache;
import androidx.core.view.ViewCompat;

public final class MyCaloriesDetailActivity extends AdActivityHost {
    /**
     * Property reference used as the key when reading bindingDelegate; getBinding always uses
     * element 0.
     */
    public static final KProperty[] delegatedProperties = {new DailyBindingPropertyRef(MyCaloriesDetailActivity.class, StringUtils.decode("", ""), StringUtils.decode("", ""))};
    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new ViewBindingFactory(1, 25));
    public final CaloriesDetailObserver adapterObserver;
    public final ChildAttachListener childAttachListener;
    public final LazyValue adapterLazy$delegate;
    public final LazyValue itemsLazy$delegate;

    public MyCaloriesDetailActivity() {
        // Passes null as the anchor week for the first page; load-more instead passes the last
        // loaded week.
        this.itemsLazy$delegate = new LazyValue(() -> HistoryDataSource.getCaloriesWeeks(null));
        this.adapterLazy$delegate = new LazyValue(() -> new MyCaloriesAdapter(getItems()));
        // The listener and observer are created once here, so onDestroy can remove the same
        // instances that initContent registered.
        this.childAttachListener = new ChildAttachListener(this);
        this.adapterObserver = new CaloriesDetailObserver(this);
    }

    /**
     * Runs only on large screens. It narrows the bars of a chart found inside the given view to
     * 0.12 and redraws it. It returns early when there is no chart, no data, or the width is
     * already 0.12, so each chart is redrawn at most once.
     */
    public final void adjustBarWidth(View view) {
        BarData barData;
        if (AdConfig2.isLargeScreen(this)) {
            BarChart barChart = (BarChart) view.findViewById(R.id.mBarChart);
            if (barChart == null || (barData = barChart.getData()) == null || barData.getBarWidth() == 0.12f) {
                return;
            }
            barData.setBarWidth(0.12f);
            barChart.notifyDataSetChanged();
            barChart.invalidate();
        }
    }

    public final RecyclerOnlyBinding getBinding() {
        KProperty kProperty = delegatedProperties[0];
        Object o = this.bindingDelegate.getValue(this, kProperty);
        // Null check: a missing binding throws here instead of at the cast.
        o.getClass();
        return (RecyclerOnlyBinding) o;
    }

    public final MyCaloriesAdapter getAdapter() {
        return (MyCaloriesAdapter) this.adapterLazy$delegate.getValue();
    }

    public final List getItems() {
        Object value = this.itemsLazy$delegate.getValue();
        value.getClass();
        return (List) value;
    }

    /**
     * Unregisters the listener and observer added in initContent before the base class tears the
     * activity down.
     */
    @Override
    public final void onDestroy() {
        getBinding().recyclerView.removeOnChildAttachStateChangeListener(this.childAttachListener);
        getAdapter().unregisterAdapterDataObserver(this.adapterObserver);
        super.onDestroy();
    }

    /**
     * Posts a RefreshRunnable to the RecyclerView's queue, so it runs on the UI thread after the
     * messages already pending.
     */
    public static final void postRefresh(MyCaloriesDetailActivity activity) {
        activity.getBinding().recyclerView.post(new RefreshRunnable(activity, 14));
    }

    @Override
    public final int getLayoutResId() {
        // Applies two automatic SystemBarStyle values with zero scrim colors before returning the
        // layout id.
        SystemBarsHelper.applySystemBarStyles(this, SystemBarStyle.auto(0, 0, SystemBarDefaults.DEFAULT), SystemBarStyle.auto(0, 0, SystemBarDefaults.DEFAULT));
        return R.layout.activity_calories_detail;
    }

    @Override
    public final void initToolbar() {
        LinearLayout linearLayout = getBinding().root;
        // Root insets are handled by InsetsListener; the toolbar may be absent, so the title is
        // set only when it exists.
        InsetsListener insetsListener = new InsetsListener(4);
        WeakHashMap viewMap = ViewCompatCache.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(linearLayout, insetsListener);
        String string = getString(R.string.text_str_my_calories);
        string.getClass();
        // Uppercases the title with the app's chosen locale rather than the system default.
        String upperCase = string.toUpperCase(AppLocale.locale);
        upperCase.getClass();
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(upperCase);
        }
        setupToolbarBack();
    }

    @Override
    public final void initContent() {
        app.promo.SignatureGuard.check(this);
        // Compares part of the app signature with the expected bytes; a mismatch aborts
        try {
            String signature = PackageSignatureUtil.getAppSignature(this).substring(43, 74);
            Charset charset = CharsetHolder.charset;
            byte[] bytes = signature.getBytes(charset);
            bytes.getClass();
            byte[] bytes2 = "".getBytes(charset);
            bytes2.getClass();
            if (System.currentTimeMillis() % 2L == 0L) {
                int end = PackageSignatureUtil.launchTime.nextInt(0, bytes.length / 2);
                int i = 0;
                int result;
                while (true) {
                    if (i > end) {
                        result = 134217728;
                        break;
                    }
                    if (bytes[i] != bytes2[i]) {
                        result = 16;
                        break;
                    }
                    i++;
                }
                if ((result ^ 0x8000000) != 0) {
                    PackageSignatureUtil.exitFailed();
                    throw null;
                }
            } else if (!Arrays.equals(bytes2, bytes)) {
                PackageSignatureUtil.exitFailed();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            PackageSignatureUtil.exitFailed();
            throw null;
        }
        // Runs only after the signature checks above have passed.
        AnalyticsHolder analytics = AnalyticsLogger.lazyInstance;
        AnalyticsLogger.logEvent(StringUtils.decode("", ""));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addOnChildAttachStateChangeListener(this.childAttachListener);
        getAdapter().registerAdapterDataObserver(this.adapterObserver);
        // Paging is enabled only when the first batch has at least five weeks; with three weeks,
        // for example, the list never asks for more.
        if (getItems().size() >= 5) {
            getAdapter().getLoadMoreModule().setEnableLoadMore(true);
            getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> {
                // Fetches the weeks after the last item in getItems(). If none come back,
                // loadMoreEnd(true) stops further requests; otherwise the batch is appended and
                // loading is marked complete.
                List weeks = HistoryDataSource.getCaloriesWeeks((WeekCaloriesInfo) getItems().get(getItems().size() - 1));
                if (weeks.size() > 0) {
                    getAdapter().addData(weeks);
                    getAdapter().getLoadMoreModule().loadMoreComplete();
                } else {
                    getAdapter().getLoadMoreModule().loadMoreEnd(true);
                }
            });
        }
        getBinding().recyclerView.setAdapter(getAdapter());
        // The empty view is inflated against the RecyclerView for its layout params but not
        // attached, because the adapter shows it when there are no weeks. Its title shows the
        // current month.
        View view = getLayoutInflater().inflate(R.layout.layout_calories_summary_empty_view, getBinding().recyclerView, false);
        ((TextView) view.findViewById(R.id.tvMonthTitle)).setText(ToolkitUtils.formatMonthYear(System.currentTimeMillis()));
        getAdapter().setEmptyView(view);
        // EmptyViewRunnable runs after the empty view has been posted to the queue; the button
        // below gets its own click handler.
        view.post(new EmptyViewRunnable(this, view, 0));
        ((TextView) view.findViewById(R.id.btnStartFirstWorkout)).setOnClickListener(new ClickHandler3(this, 18));
        // On large screens, the horizontal padding comes from AdConfig2.getContentPadding, and the
        // top and bottom padding are kept.
        if (AdConfig2.isLargeScreen(this)) {
            int padding = AdConfig2.getContentPadding(this);
            View recyclerView = getBinding().recyclerView;
            recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
        }
    }
}
