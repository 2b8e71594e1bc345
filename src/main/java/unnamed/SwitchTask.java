/*
 * Pairs a payload object with an integer kind so that one Function0 can stand for many different
 * deferred computations. invoke() switches on kind and casts the payload to the type that case
 * expects. It then builds or reads a value from that payload: an adapter, a dao, an intent extra
 * with a default, a pair of resource strings, or a readiness flag. Any kind not listed falls to
 * the default branch, which treats the payload as a ValueSource. Anything thrown inside is
 * rethrown unchanged through sneakyThrow, so checked exceptions pass out without being declared.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.zaldadex.workout.framework.db.FineAdjustmentDatabase_Impl;
import com.zaldadex.workout.framework.feature.me.LanguageSetActivity;
import com.zaldadex.workout.framework.feature.me.LanguageSetActivity$mAdapter$2$1;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daily.DrinkDetailActivity;
import evbevex.workoutplanner.weightloss.feature.daily.DrinkDetailAdapter;
import evbevex.workoutplanner.weightloss.feature.disrecommend.CourseRecommendActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.ExitActivity;
import evbevex.workoutplanner.weightloss.feature.guide.Guide3Fragment;
import evbevex.workoutplanner.weightloss.feature.me.FavoriteActivity;
import evbevex.workoutplanner.weightloss.feature.me.IapActivity;
import evbevex.workoutplanner.weightloss.utils.ExerciseInfoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.KProperty;

import org.json.JSONObject;
import kotlin.LazyKt;
import kotlin.Unit;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function0;

public final class SwitchTask implements Function0 {

    /**
     * Selects the branch in invoke(). A value with no matching case takes the default branch, so a
     * payload of the wrong type fails there with ClassCastException.
     */
    public final int kind;
    /**
     * Its runtime type must match what the branch for kind casts it to.
     */
    public final Object payload;

    public SwitchTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object payload = this.payload;
            switch (kind) {
                case 1: {
                    MeSettingsFragment fragment = (MeSettingsFragment) payload;
                    return fragment.createClickHelper();
                }

                case 2: {
                    NewUserGuideActivity2 host = (NewUserGuideActivity2) payload;
                    FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                    // Calling getClass() throws NullPointerException early if the fragment manager
                    // is null; the getClass() on the list below does the same for the fragment
                    // list.
                    supportFragmentManager.getClass();
                    List list = host.getFragments();
                    StringUtils.resolve("", "");
                    StringUtils.resolve("", "");
                    list.getClass();
                    FragmentListAdapter listAdapter = new FragmentListAdapter(supportFragmentManager);
                    // The adapter gets the host's fragment list by reference, through a direct
                    // field assignment.
                    listAdapter.fragments = list;
                    return listAdapter;
                }

                case 5: {
                    CourseRecommendActivity preference = (CourseRecommendActivity) payload;
                    IapManager companion = CourseRecommendActivity.Companion;
                    Intent intent = preference.getIntent();
                    // Falls back to 1 both when the activity has no intent and when the extra is
                    // absent; an intent without the extra still yields 1.
                    return intent == null ? 1 : intent.getIntExtra(CourseRecommendActivity.LOG_TAG, 1);
                }

                case 9: {
                    ListSource source = (ListSource) payload;
                    return new ListSnapshot(source.id, source.items);
                }

                case 10: {
                    DrinkDetailActivity activity = (DrinkDetailActivity) payload;
                    List weeksInfo = activity.getWeeksInfo();
                    return new DrinkDetailAdapter(weeksInfo);
                }

                case 14: {
                    ExerciseInfoAdapter adapter = (ExerciseInfoAdapter) payload;
                    InfoItemClickListener listener = adapter.listener;
                    // Only fires the listener's action when one is set; either way the case
                    // returns Unit.
                    if (listener != null) {
                        listener.action.invoke();
                    }
                    return unit;
                }

                case 15: {
                    ExitActivity activity = (ExitActivity) payload;
                    Intent intent = activity.getIntent();
                    // Yields null when there is no intent, and getParcelableExtra also returns
                    // null when the extra is missing.
                    return intent == null ? null : (SessionStats) intent.getParcelableExtra(StringUtils.resolve("", ""));
                }

                case 16: {
                    String[] titles = new String[2];
                    FavoriteActivity activity = (FavoriteActivity) payload;
                    KProperty[] bindingProperties = FavoriteActivity.bindingProperties;
                    // Each call returns a fresh two-element array, filled from string resources in
                    // this fixed order.
                    titles[0] = activity.getString(2131952597);
                    titles[1] = activity.getString(2131952458);
                    return titles;
                }

                case 17: {
                    FineAdjustmentDatabase_Impl database = (FineAdjustmentDatabase_Impl) payload;
                    return new FineAdjustmentDao_Impl(database);
                }

                case 22: {
                    IapActivity options = (IapActivity) payload;
                    Intent intent = options.getIntent();
                    // Same pattern as kind 5 but with 0 as the default for a missing intent or
                    // extra.
                    return intent == null ? 0 : intent.getIntExtra(IapActivity.productId, 0);
                }

                case 24: {
                    SyncState state = ((SyncTask) payload).state;
                    // False only when the state is enabled but not yet ready. For example,
                    // enabled=true with ready=false gives false, while enabled=false gives true
                    // whatever the readiness.
                    if (state.isEnabled() && !state.isReady()) {
                        return false;
                    }
                    return true;
                }

                case 27: {
                    LanguageSetActivity activity = (LanguageSetActivity) payload;
                    // The adapter receives the list read from the activity's languages holder via
                    // getValue(), not the holder itself.
                    List languages = (List) activity.languages.getValue();
                    return new LanguageSetActivity$mAdapter$2$1(activity, languages);
                }

                default: {
                    ValueSource source = (ValueSource) payload;
                    // lazyOf wraps an already computed value, so source.getValue() runs now, when
                    // invoke is called, and not when the Lazy is first read.
                    return LazyKt.lazyOf(source.getValue());
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw here only lets the method end without
            // a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from await()) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as is, without being wrapped.
        throw (T) thrown;
    }
}
