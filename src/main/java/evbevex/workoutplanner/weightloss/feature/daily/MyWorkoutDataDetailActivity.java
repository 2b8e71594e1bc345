/*
 * Extends WorkoutDataDetailActivity and supplies the parts it requests: the toolbar title, the
 * history, recent and pager adapters, history row labels, and what happens when a workout or the
 * empty state is chosen. It is also a CoroutineScope whose context comes from a scope made by
 * LocaleUtil.createScope. A flag and the current pager page go into saved state, and onCreate
 * reads them back into fields before super.onCreate runs. initData first runs two signature
 * comparisons, either of which ends in a failure call on mismatch or exception, and only then logs
 * an event and launches a task.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.app.dly.detail.workouts.WorkoutDataDetailActivity;
import android.app.dly.detail.workouts.adapter.HistoryMultiAdapter;
import android.app.dly.detail.workouts.adapter.RecentAdapter;
import android.content.Context;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import com.zaldadex.workout.data.model.Workout;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.reflect.KProperty;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.AppHelper2;
import unnamed.AdManager;
import unnamed.AppLocale;
import unnamed.Analytics2;
import unnamed.BillingManager;
import unnamed.CharsetHolder;
import unnamed.CollectorHandle;
import unnamed.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DailyBindingPropertyRef;
import unnamed.FontLoader;
import unnamed.Lock;
import unnamed.LocaleUtil;
import unnamed.LocalizedDataLoader;
import unnamed.PlanIconHelper;
import unnamed.PlanSnapshot;
import kotlin.coroutines.CoroutineContext;
import unnamed.IntegrityChecker;
import unnamed.SignatureUtils;
import unnamed.StringUtils;
import androidx.fragment.app.FragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import unnamed.TaskContinuation;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;
import unnamed.WorkoutsTabBinding;

public final class MyWorkoutDataDetailActivity extends WorkoutDataDetailActivity implements CoroutineScope {

    /**
     * Bundle key for restoredFlag, used by both onCreate and onSaveInstanceState.
     */
    public static final String STATE_KEY_FLAG = StringUtils.n("", "");

    /**
     * Bundle key for the current pager page.
     */
    public static final String STATE_KEY_PAGE = StringUtils.n("", "");
    /**
     * Property metadata handed to bindingDelegate; getBinding always passes element 0.
     */
    public static final KProperty[] delegatedProperties = {new DailyBindingPropertyRef(MyWorkoutDataDetailActivity.class, StringUtils.n("", ""),
            StringUtils.n("", ""))};

    /**
     * Only read from and written back to saved state here, so it keeps whatever value the bundle
     * carried, or false.
     */
    public boolean restoredFlag;

    /**
     * Null when there is no saved state or the page key is absent, which keeps "no page" apart
     * from page 0.
     */
    public Integer savedPage;
    public final CoroutineScope coroutineScope = LocaleUtil.createScope();
    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new ViewBinderFactory(1, 4));

    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * A null tab is ignored, and a tab without a custom view gets the shared text layout first.
     * This differs from styleUnselectedTab only in the white color and in wrapping the font with
     * Typeface.create style 0.
     */
    public static void styleSelectedTab(Context context, TabLayout.Tab tabItem) {
        if (!(tabItem == null)) {
            if (tabItem.getCustomView() == null) {
                tabItem.setCustomView(R.layout.custom_tab_layout_text);
            }
            View customView = tabItem.getCustomView();
            customView.getClass();
            // The custom view must contain android.R.id.text1, or the calls below throw a
            // NullPointerException.
            TextView textView = customView.findViewById(android.R.id.text1);
            textView.setTextColor(context.getColor(R.color.white));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(1);
            textView.setTypeface(Typeface.create(FontLoader.load(R.font.montserrat_bold, context), 0));
        }
    }

    public static void styleUnselectedTab(Context context, TabLayout.Tab tabItem) {
        if (!(tabItem == null)) {
            if (tabItem.getCustomView() == null) {
                tabItem.setCustomView(R.layout.custom_tab_layout_text);
            }
            View customView = tabItem.getCustomView();
            customView.getClass();
            TextView textView = customView.findViewById(android.R.id.text1);
            textView.setTextColor(context.getColor(R.color.white_50));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(1);
            textView.setTypeface(FontLoader.load(R.font.montserrat_bold, context));
        }
    }

    /**
     * Indices 0, 1 and 2 each map to an event name. Any other index leaves the name empty, and
     * nothing is logged.
     */
    public final void openLinkForIndex(int i) {
        String value;
        if (i == 0) {
            value = StringUtils.n("", "");
        } else if (i != 1) {
            if (i != 2) {
                value = "";
            } else {
                value = StringUtils.n("", "");
            }
        } else {
            value = StringUtils.n("", "");
        }
        if (value.length() > 0) {
            Analytics2.logEvent(this, value, "");
        }
    }

    /**
     * Throws a NullPointerException if the delegate returns no binding.
     */
    public final WorkoutsTabBinding getBinding() {
        KProperty property = delegatedProperties[0];
        Object binding = bindingDelegate.getValue(this, property);
        binding.getClass();
        return (WorkoutsTabBinding) binding;
    }

    @Override
    public final void initToolbar() {
        BillingManager.applyInsets(126, getBinding().rootView);
        String string = getString(2131953087);
        string.getClass();
        // The title is upper-cased with the app's chosen locale rather than the device default.
        String upperCase = string.toUpperCase(AppLocale.locale);
        upperCase.getClass();
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(upperCase);
        }
        initToolbarNavigation();
    }

    @Override
    public final HistoryMultiAdapter createHistoryAdapter(List list) {
        this.viewCache.getClass();
        // The list goes to the constructor and is assigned again to itemList.
        MyHistoryListAdapter myHistoryListAdapter = new MyHistoryListAdapter(list);

        myHistoryListAdapter.itemList = list;
        return myHistoryListAdapter;
    }

    @Override
    public final RecentAdapter createRecentAdapter(List list) {
        list.getClass();
        return new RecentAdapter(list);
    }

    @Override
    public final FragmentPagerAdapter createPagerAdapter() {
        // Throws at once if there is no fragment manager, instead of failing inside the adapter.
        FragmentManager mFragmentManager = Objects.requireNonNull(getSupportFragmentManager());
        return new MyWorkoutDetailPagerAdapter(mFragmentManager, (String[]) tabTitles.getValue());
    }

    @Override
    public final Lock createDefaultProvider() {
        return new Lock(13);
    }

    @Override
    public final String getIncreaseHeightLabel(int i, boolean z, long j) {
        List planList = PlanIconHelper.planList;
        boolean isPlan = CollectorHandle.isPlanId(j);
        String title = "";
        if (isPlan) {
            String dayLabel;
            if (!z) {
                String string = getString(2131951917, String.valueOf(i + 1));
                string.getClass();
                String upperCase = string.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                dayLabel = upperCase.concat(" - ");
            } else {
                dayLabel = "";
            }
            PlanSnapshot planInfo = LocalizedDataLoader.loadPlan(this, j);
            if (planInfo != null) {
                String name = planInfo.name;
                if (name != null) {
                    title = name;
                }
            }
            title = dayLabel.concat(title);
        }
        return title;
    }

    @Override
    public final void onWorkoutSelected(Workout workout) {
        workout.getClass();
        // Passes the workout's id, day and end time to the workout screen launch.
        AdManager.startWorkoutActivity(this, workout.getWorkoutId(), workout.getDay(), workout.getEndTime(), StringUtils.n("", ""), 8);
    }

    @Override
    public final void onEmptyHook() {
        // Opens MainActivity with two integer extras, 1 and 0.
        AnkoInternals.internalStartActivity(this, MainActivity.class, new Pair[]{new Pair(StringUtils.n("", ""),
                Integer.valueOf(1)), new Pair(StringUtils.n("", ""), Integer.valueOf(0))});
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineScope.getCoroutineContext();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // False when there is no bundle or the key is missing.
        restoredFlag = bundle != null && bundle.getBoolean(STATE_KEY_FLAG, false);
        Integer page = null;
        if (bundle != null) {
            String pageKey = STATE_KEY_PAGE;
            BaseBundle pageBundle;
            // getInt would return 0 for a missing key, so the key is checked first, and an absent
            // page stays null.
            if (bundle.containsKey(pageKey)) {
                pageBundle = bundle;
            } else {
                pageBundle = null;
            }
            if (pageBundle != null) {
                page = pageBundle.getInt(pageKey);
            }
        }
        savedPage = page;
        // The fields are set before the base onCreate runs, so they already hold the restored
        // values during its setup.
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        LocaleUtil.cancel(this, null);
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        // The base state is saved first, then the flag and the pager's current page, which
        // onCreate later reads back as savedPage.
        super.onSaveInstanceState(bundle);
        bundle.putBoolean(STATE_KEY_FLAG, restoredFlag);
        int currentItem = getBinding().viewPager.getCurrentItem();
        bundle.putInt(STATE_KEY_PAGE, currentItem);
    }

    @Override
    public final int getLayoutId() {
        // Window setup happens as a side effect of the base class asking for the layout id.
        BillingManager.setupWindow(this, false, 6);
        return R.layout.activity_workout_data_detail;
    }

    @Override
    public final void initData() {
        int result;
        int index;
        // Integrity checks: part of the signing signature is compared with the expected value
        try {
            // Takes the 31 characters from 1195 to 1225. A shorter signature throws, and the catch
            // below turns that into a failure.
            String string = IntegrityChecker.getSignature(this).substring(1195, 1226);
            Charset charset = CharsetHolder.charset;
            byte[] bytes = string.getBytes(charset);
            bytes.getClass();

            byte[] bytes2 = "".getBytes(charset);
            bytes2.getClass();
            // Clock parity chooses the method: an even millisecond compares a prefix up to a
            // random limit, and an odd one compares the whole arrays with Arrays.equals.
            long parity = System.currentTimeMillis() % 2L;
            result = 16;
            index = 0;

            if (parity == 0L) {
                int limit = IntegrityChecker.random.nextInt(0, bytes.length / 2);
                int position = 0;
                int compareResult;
                while (true) {
                    if (position > limit) {
                        compareResult = 134217728;
                        break;
                    }
                    if (bytes[position] != bytes2[position]) {
                        compareResult = 16;
                        break;
                    }
                    position++;
                }
                // 134217728 equals 0x8000000, so the XOR is zero only when the loop ran past the
                // limit without a mismatch.
                if ((compareResult ^ 0x8000000) != 0) {
                    IntegrityChecker.fail();
                    throw null;
                }
            } else if (!Arrays.equals(bytes2, bytes)) {
                IntegrityChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }
        try {
            // Same scheme as the first check, applied to characters 405 to 435 of the other
            // signature source. It reuses result 16 and index 0 set above.
            String signature = SignatureUtils.getAppSignature(this).substring(405, 436);
            Charset charset = CharsetHolder.charset;
            byte[] bytes4 = signature.getBytes(charset);
            bytes4.getClass();

            byte[] bytes5 = "".getBytes(charset);
            bytes5.getClass();

            if (System.currentTimeMillis() % 2L == 0L) {
                int limit = SignatureUtils.launchTime.nextInt(0, bytes4.length / 2);
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (bytes4[index] != bytes5[index]) {
                        // Breaking here leaves result at 16, so the XOR below is nonzero and the
                        // failure call runs.
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureUtils.exitUnexpectedly();
                    throw null;
                }
            } else if (!Arrays.equals(bytes5, bytes4)) {
                SignatureUtils.exitUnexpectedly();
                throw null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            SignatureUtils.exitUnexpectedly();
            throw null;
        }
        AnalyticsHolder holder = AnalyticsLogger.holder;
        AnalyticsLogger.log(StringUtils.n("", ""));
        // Reached only when both checks pass without throwing.
        CoroutineBuilders.launchTask(this, null, new TaskContinuation(this, null, 15), 3);
    }
}
