package unnamed;

import android.content.Intent;
import android.widget.TextView;

import com.zaldadex.workout.debuglab.DebugActionDetailActivity;
import com.zaldadex.workout.debuglab.DebugAllExerciseActivity;
import com.zaldadex.workout.debuglab.DebugAllExerciseAdapter;
import com.zaldadex.workout.framework.feature.me.LanguageSetActivity$mAdapter$2$1;

import evbevex.workoutplanner.weightloss.feature.disrecommend.CourseRecommendActivity;
import evbevex.workoutplanner.weightloss.feature.me.FavoriteActivity;
import evbevex.workoutplanner.weightloss.feature.me.IapActivity;
import evbevex.workoutplanner.weightloss.utils.ExerciseInfoRecyclerViewUtil$ExerciseInfoAdapter;

import java.util.List;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function0;

public final class SwitchTask implements Function0 {

    public final int kind;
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
                case 2: {
                    NewUserGuideActivity2 host = (NewUserGuideActivity2) payload;
                    FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    List list = host.getFragments();
                    StringUtils.resolve("", "");
                    StringUtils.resolve("", "");
                    list.getClass();
                    FragmentListAdapter listAdapter = new FragmentListAdapter(supportFragmentManager);
                    listAdapter.fragments = list;
                    return listAdapter;
                }

                case 5: {
                    CourseRecommendActivity preference = (CourseRecommendActivity) payload;
                    IapManager companion = CourseRecommendActivity.Companion;
                    Intent intent = preference.getIntent();
                    return intent == null ? 1 : intent.getIntExtra(CourseRecommendActivity.LOG_TAG, 1);
                }

                case 7: {
                    TextView[] views = new TextView[3];
                    DebugActionDetailActivity activity = (DebugActionDetailActivity) payload;
                    views[0] = activity.getBinding().textSecond;
                    views[1] = activity.getBinding().textReps;
                    views[2] = activity.getBinding().textRestTime;
                    return AdDialogBuilder.asList(views);
                }

                case 8: {
                    DebugAllExerciseActivity preferences = (DebugAllExerciseActivity) payload;
                    return new DebugAllExerciseAdapter(preferences.workout);
                }

                case 9: {
                    ListSource source = (ListSource) payload;
                    return new ListSnapshot(source.id, source.items);
                }

                case 16: {
                    String[] titles = new String[2];
                    FavoriteActivity activity = (FavoriteActivity) payload;
                    KProperty[] bindingProperties = FavoriteActivity.bindingProperties;
                    titles[0] = activity.getString(2131952597);
                    titles[1] = activity.getString(2131952458);
                    return titles;
                }

                case 22: {
                    IapActivity options = (IapActivity) payload;
                    Intent intent = options.getIntent();
                    return intent == null ? 0 : intent.getIntExtra(IapActivity.productId, 0);
                }

            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from await()) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
