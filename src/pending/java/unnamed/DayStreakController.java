/*
 * A card that shows a horizontal list of summary records and opens a detail screen when one is
 * tapped. The constructor creates holders for the records, three colors and two icon sizes, then
 * builds the list view, adapter, indicator and rounded clipping. Last, it launches
 * SummaryLoadBlock on AppScope. getWorkoutData reads workout totals from the database, plus week
 * and month sums, and writes them into the first two records the adapter already shows. The static
 * access$ methods let code outside the class reach these private getters.
 */
package unnamed;

import android.app.Activity;
import android.app.dly.router.DailyRouter;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.room.data.db.WorkoutDao;
import com.zaldadex.workout.data.model.WorkoutsInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Iterator;
import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class DayStreakController extends CardView implements OnItemChildClickListener, OnItemClickListener, DashboardCard {
    /**
     * Each holder wraps an initializer; the private getters below read getValue() and cast the
     * result to a List or a Number.
     */
    public final AnalyticsHolder itemsLazy;
    public final AnalyticsHolder colorUpLazy;
    public final AnalyticsHolder colorDownLazy;
    public final AnalyticsHolder colorSameLazy;
    public final AnalyticsHolder iconWLazy;
    public final AnalyticsHolder iconHLazy;
    public final SummaryListView contentView;
    public final SummaryAdapter summaryAdapter;

    public DayStreakController(Activity activity) {
        super(activity);
        StringUtils.resolve("", "");
        activity.getClass();
        // The second argument, 0 to 3, picks which value a SummaryInitializer produces for this
        // controller; the ValueFactory ones (12, 13) get no controller.
        SummaryInitializer initializer = new SummaryInitializer(this, 0);
        itemsLazy = new AnalyticsHolder(initializer);
        ValueFactory initializer2 = new ValueFactory(12);
        colorUpLazy = new AnalyticsHolder(initializer2);
        ValueFactory initializer3 = new ValueFactory(13);
        colorDownLazy = new AnalyticsHolder(initializer3);
        SummaryInitializer initializer4 = new SummaryInitializer(this, 1);
        colorSameLazy = new AnalyticsHolder(initializer4);
        SummaryInitializer initializer5 = new SummaryInitializer(this, 2);
        iconWLazy = new AnalyticsHolder(initializer5);
        SummaryInitializer initializer6 = new SummaryInitializer(this, 3);
        iconHLazy = new AnalyticsHolder(initializer6);
        this.contentView = new SummaryListView(getContext());
        // Both dimensions are -1, the framework's MATCH_PARENT, so the list fills the card.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        SummaryListView listView = this.contentView;
        if (listView == null) {
            ToolkitUtils.throwUninitialized(StringUtils.resolve("", ""));
            throw null;
        }
        addView(listView, params);
        SummaryListView listView2 = this.contentView;
        if (listView2 == null) {
            ToolkitUtils.throwUninitialized(StringUtils.resolve("", ""));
            throw null;
        }
        listView2.layout.setOrientation(0);
        this.summaryAdapter = new SummaryAdapter(this);
        SummaryAdapter adapter = this.summaryAdapter;
        // This reads itemsLazy, so the records exist from here on; getWorkoutData later changes
        // these same objects rather than replacing the list.
        adapter.setNewData(getItems());
        BaseQuickAdapter baseQuickAdapter = this.summaryAdapter;
        if (baseQuickAdapter == null) {
            ToolkitUtils.throwUninitialized(StringUtils.resolve("", ""));
            throw null;
        }
        // Only whole-item clicks are wired; onItemChildClick is empty.
        baseQuickAdapter.setOnItemClickListener(this);
        ListIndicator backgroundView = new ListIndicator(getContext());
        View contentView = this.contentView;
        if (contentView == null) {
            ToolkitUtils.throwUninitialized(StringUtils.resolve("", ""));
            throw null;
        }
        // The outline uses the card's own corner radius, so with clipping on, list content is cut
        // to the card's rounded corners.
        RoundOutlineProvider outlineProvider = new RoundOutlineProvider(getRadius(), 1);
        contentView.setOutlineProvider(outlineProvider);
        contentView.setClipToOutline(true);
        SummaryListView listView3 = this.contentView;
        if (listView3 == null) {
            ToolkitUtils.throwUninitialized(StringUtils.resolve("", ""));
            throw null;
        }
        // Any earlier indicator view is removed first, so repeated setup never leaves two
        // indicators in the list.
        ListIndicator oldIndicator = listView3.indicator;
        if (oldIndicator != null) {
            listView3.removeView(oldIndicator.getView());
        }
        listView3.indicator = backgroundView;
        listView3.addView(backgroundView.getView(), listView3.indicator.getParams());
        SummaryAdapter adapter2 = this.summaryAdapter;
        if (adapter2 == null) {
            ToolkitUtils.throwUninitialized(StringUtils.resolve("", ""));
            throw null;
        }
        listView3.setAdapter(adapter2);
        // The block receives this controller so the work it runs in the background can reach it.
        SummaryLoadBlock loadBlock = new SummaryLoadBlock(this, null, 8);
        CoroutineLauncher.launch(AppScope.INSTANCE, null, loadBlock, 3);
    }

    private final int getColorDown() {
        return ((Number) this.colorDownLazy.getValue()).intValue();
    }

    private final int getColorSame() {
        return ((Number) this.colorSameLazy.getValue()).intValue();
    }

    private final int getColorUp() {
        return ((Number) this.colorUpLazy.getValue()).intValue();
    }

    private final int getIconH() {
        return ((Number) this.iconHLazy.getValue()).intValue();
    }

    private final int getIconW() {
        return ((Number) this.iconWLazy.getValue()).intValue();
    }

    private final List<ScoreRecord> getItems() {
        return (List) this.itemsLazy.getValue();
    }

    /**
     * Fills record 0 with time and record 1 with calories. Each record gets an all-time total in
     * valueA, this week in valueB and this month in valueC. At least two records must exist.
     */
    private final void getWorkoutData() {
        WorkoutsInfo info;
        // Without a data source the totals stay at whatever a fresh WorkoutsInfo holds, and only
        // the week and month sums are computed.
        if (HistoryDataSource.dataSource == null) {
            info = new WorkoutsInfo();
        } else {
            info = new WorkoutsInfo();
            try {
                ObjectWrapperAdapter objectWrapperAdapter = (ObjectWrapperAdapter) HistoryDataSource.dataSource.objectWrapper;
                StringBuilder sb = new StringBuilder();
                // One aggregate query over non-deleted WORKOUT rows: row count, summed exercise
                // time, summed calories and summed rest time.
                sb.append("select count(*) as nums ,sum(");
                sb.append(WorkoutDao.Properties.ExerciseTime.e);
                sb.append(") as during,sum(");
                sb.append(WorkoutDao.Properties.Calories.e);
                sb.append(") as calories,sum(");
                sb.append(WorkoutDao.Properties.RestTime.e);
                sb.append(") as rest from WORKOUT where ");
                sb.append(WorkoutDao.Properties.IsDeleted.e);
                sb.append(" = 0");
                Cursor cursor = ((SQLiteDatabase) objectWrapperAdapter.target).rawQuery(sb.toString(), null);
                try {
                    // The check guards the read; the four columns are read by their aliases.
                    if (cursor.getCount() != 0) {
                        cursor.moveToFirst();
                        int i = cursor.getInt(cursor.getColumnIndex("nums"));
                        int i2 = cursor.getInt(cursor.getColumnIndex("during"));
                        int i3 = cursor.getInt(cursor.getColumnIndex("rest"));
                        double d = cursor.getDouble(cursor.getColumnIndex("calories"));
                        info.setCount(i);
                        // Stored time is exercise plus rest, so resting counts toward the total.
                        info.setTime(i2 + i3);
                        info.setCalories(d);
                    }
                } catch (Throwable th) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                    }
                    throw th;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Times are divided by 60 for display; for example 5400 becomes 90.0.
        float time = info.getTime() / 60.0f;
        double calories = info.getCalories() + 0.0d;
        long now = System.currentTimeMillis();
        int i = 0;
        double calories2 = 0.0d;
        // Week sums start at the week boundary that ToolkitUtils computes from the same `now` that
        // the month query uses.
        for (Object item : HistoryDataSource.workoutsSince(ToolkitUtils.getStartOfWeek(now))) {
            WorkoutsInfo workoutsInfo = (WorkoutsInfo) item;
            i += workoutsInfo.getTime();
            calories2 += workoutsInfo.getCalories();
        }
        Iterator it = HistoryDataSource.workoutsSince(ToolkitUtils.getStartOfMonth(now)).iterator();
        double calories3 = 0.0d;
        int i2 = 0;
        while (it.hasNext()) {
            WorkoutsInfo workoutsInfo2 = (WorkoutsInfo) it.next();
            i2 += workoutsInfo2.getTime();
            calories3 += workoutsInfo2.getCalories();
        }
        // Time values are divided by 60, but calories in record 1 are stored unscaled.
        ScoreRecord scoreRecord = getItems().get(0);
        scoreRecord.valueA = time;
        scoreRecord.valueB = i / 60.0f;
        scoreRecord.valueC = i2 / 60.0f;
        ScoreRecord scoreRecord2 = getItems().get(1);
        scoreRecord2.valueA = calories;
        scoreRecord2.valueB = calories2;
        scoreRecord2.valueC = calories3;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // Odd positions open the calories detail and even ones the workout detail; for example
            // position 3 goes to calories.
            if (position % 2 != 0) {
                DailyRouter router = DailyRouterProvider.get();
                Context context = getContext();
                context.getClass();
                // The intent is fetched once to test for null and again to start it, so a null
                // intent only skips the log and launch.
                if (router.getCaloriesDetailIntent(context) != null) {
                    AnalyticsHolder analyticsHolder = AnalyticsLogger.holder;
                    AnalyticsLogger.log(StringUtils.resolve("", ""));
                    Context context2 = getContext();
                    if (context2 != null) {
                        DailyRouter router2 = DailyRouterProvider.get();
                        Context context3 = getContext();
                        context3.getClass();
                        context2.startActivity(router2.getCaloriesDetailIntent(context3));
                    }
                }
            } else {
                DailyRouter router3 = DailyRouterProvider.get();
                Context context4 = getContext();
                context4.getClass();
                if (router3.getWorkoutDataDetailIntent(context4) != null) {
                    AnalyticsHolder analyticsHolder2 = AnalyticsLogger.holder;
                    AnalyticsLogger.log(StringUtils.resolve("", ""));
                    Context context5 = getContext();
                    if (context5 != null) {
                        DailyRouter router4 = DailyRouterProvider.get();
                        Context context6 = getContext();
                        context6.getClass();
                        context5.startActivity(router4.getWorkoutDataDetailIntent(context6));
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Static bridges to the private getters, for use from outside this class.
     */
    public static final int access$getColorDown(DayStreakController dayStreakController) {
        return dayStreakController.getColorDown();
    }

    public static final int access$getColorSame(DayStreakController dayStreakController) {
        return dayStreakController.getColorSame();
    }

    public static final int access$getColorUp(DayStreakController dayStreakController) {
        return dayStreakController.getColorUp();
    }

    public static final int access$getIconH(DayStreakController dayStreakController) {
        return dayStreakController.getIconH();
    }

    public static final int access$getIconW(DayStreakController dayStreakController) {
        return dayStreakController.getIconW();
    }

    public static final void access$getWorkoutData(DayStreakController dayStreakController) {
        dayStreakController.getWorkoutData();
    }
}
