package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Collector of a screen's UI state. Kind 2, the tag screen: its state's tab titles and tag types go to the screen's step
 * (UiSuspendLambda), a tab a tag; while the state has no tabs, its content shows the list of the tag that its caller named
 * (the Workouts tab's category cards pass the tag id; the categories button passes none, which is tag 0, all workouts):
 * a TagCategoriesFragment, added once.
 */
public final class ActivityDataCollector implements Function2 {
    public final Activity activity;
    public final Continuation continuation;
    public final int kind;

    public ActivityDataCollector(Activity activity, Continuation continuation, int kind) {
        this.activity = activity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        if (kind == 2 && activity instanceof WorkoutsTagActivity) {
            WorkoutsTagUiState tabs = (WorkoutsTagUiState) state;
            if (tabs.items.isEmpty()) {
                showTag((WorkoutsTagActivity) activity);
            } else {
                new UiSuspendLambda(activity, null, 2).invoke(tabs.items, tabs.tags, continuation);
            }
        }
        return Unit.INSTANCE;
    }

    private static void showTag(WorkoutsTagActivity screen) {
        FragmentManager fragments = screen.getSupportFragmentManager();
        if (fragments.findFragmentById(R.id.content) != null) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putInt(TagCategoriesFragment.Companion.getCATEGORY_INDEX(), screen.getIntent().getIntExtra(StringUtils.decode("", ""), 0));
        TagCategoriesFragment list = new TagCategoriesFragment();
        list.setArguments(arguments);
        fragments.beginTransaction().add(R.id.content, list).commitAllowingStateLoss();
    }
}
