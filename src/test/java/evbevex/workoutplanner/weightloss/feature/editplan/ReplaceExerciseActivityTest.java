package evbevex.workoutplanner.weightloss.feature.editplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import com.cytevex.widget.BaseActionPlayer;
import com.cytevex.widget.ImagePlayer;
import com.zj.lib.guidetips.ExerciseVo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActionCheckProvider;
import unnamed.ActionItem;
import unnamed.ActionReplaceAdapter;
import unnamed.BindingViewHolder;
import unnamed.MultiCallbackHolder;
import unnamed.StringUtils;

/**
 * Replacing an exercise. Nothing in the app opens this screen yet (the edit list's rows start nothing); it is opened
 * with the action to replace under the key it reads. Without one it closes at once; with one, its signature check stops
 * this unsigned copy and the test goes on behind it with the rows' tap and the Replace button's handler.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplaceExerciseActivityTest {

    /** The screen opened with an action to replace (extra 2), behind its signature check. */
    private static ReplaceExerciseActivity openWithAnActionToReplace() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplaceExerciseActivity.class)
                .putExtra(StringUtils.decode("", ""), 2);
        ActivityController<ReplaceExerciseActivity> controller = Robolectric.buildActivity(ReplaceExerciseActivity.class, intent);
        assertThrows(RuntimeException.class, controller::create); // the signature check stays in force
        return controller.get();
    }

    @Test
    public void withoutAnActionToReplaceItClosesAtOnce() {
        ReplaceExerciseActivity activity = Robolectric.buildActivity(ReplaceExerciseActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTappedActionIsPickedAndReplaceHandsItBackToTheEditor() {
        ReplaceExerciseActivity activity = openWithAnActionToReplace();
        ActionListVo squats = new ActionListVo();
        squats.actionId = 3;
        ActionItem row = new ActionItem(squats, "squats", "", "");
        ActionCheckProvider replace = new ActionCheckProvider(activity, 5); // the Replace button's handler

        MultiCallbackHolder rows = new MultiCallbackHolder(activity, 0);
        rows.onItemClicked(row, 0);
        rows.onItemClicked(row, 0); // a second tap unpicks it
        replace.invoke(activity.getBinding().replaceButton);
        assertFalse(activity.isFinishing()); // nothing picked: nothing to hand back

        rows.onItemClicked(row, 0);
        assertEquals(Boolean.TRUE, new ActionCheckProvider(activity, 6).invoke(3)); // the row shows as picked
        replace.invoke(activity.getBinding().replaceButton);
        assertTrue(activity.isFinishing());
        assertEquals(1000, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra(StringUtils.decode("", ""), -1));
    }

    // A row bound again, as a scrolled list does, keeps the player that the coach mode gives (free mode: frames).
    @Test
    public void aReboundRowKeepsItsPlayer() {
        ReplaceExerciseActivity activity = openWithAnActionToReplace();
        ExerciseVo squatsInfo = new ExerciseVo();
        squatsInfo.name = "squats";
        ActionReplaceAdapter adapter = new ActionReplaceAdapter(new WorkoutVo(1, null, null, Collections.singletonMap(3, squatsInfo)),
                new MultiCallbackHolder(activity, 0), new ActionCheckProvider(activity, 6));
        BindingViewHolder holder = (BindingViewHolder) adapter.onCreateViewHolder(activity.getLayoutInflater(), new FrameLayout(activity));
        ActionListVo squats = new ActionListVo();
        squats.actionId = 3;
        ActionItem row = new ActionItem(squats, "squats", "", "");

        adapter.onBindViewHolder(holder, row);
        BaseActionPlayer player = holder.binding.playView.getPlayer();
        adapter.onBindViewHolder(holder, row);
        assertTrue(player instanceof ImagePlayer);
        assertSame(player, holder.binding.playView.getPlayer());
    }
}
