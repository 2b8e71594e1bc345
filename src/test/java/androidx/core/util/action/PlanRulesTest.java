package androidx.core.util.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.core.util.action.extensions.Tools;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.DayVo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlanRulesTest {

    private static final String EXERCISES = "\"exercise\":[{\"actionId\":1,\"time\":15,\"unit\":\"s\",\"rest\":10},"
            + "{\"actionId\":2,\"time\":12},{\"actionId\":3,\"time\":8},{\"actionId\":4,\"time\":30,\"unit\":\"s\"}]";
    private static final String PLAN = "[{\"name\":\"Day 1\"," + EXERCISES + "},"
            + "{\"name\":\"Day 2\",\"rule\":{\"type\":1,\"value\":2}," + EXERCISES + "},"
            + "{\"name\":\"Day 3\",\"rule\":{\"type\":7,\"value\":2}," + EXERCISES + "}]";

    private static List<Integer> ids(DayVo day) {
        List<Integer> ids = new ArrayList<>();
        for (ActionListVo action : day.dayList) {
            ids.add(action.actionId);
        }
        return ids;
    }

    @Test
    public void dayWithoutRuleKeepsItsExercisesAndEvenTimes() throws Exception {
        DayVo day = Tools.getWorkoutPlan(PLAN, false).get(0);
        assertEquals("Day 1", day.name);
        assertEquals(List.of(1, 2, 3, 4), ids(day));
        ActionListVo first = day.dayList.get(0);
        assertEquals(16, first.time);
        assertEquals("s", first.unit);
        assertEquals(10, first.rest);
        assertEquals(12, day.dayList.get(1).time);
    }

    @Test
    public void randomRulePicksThatManyDistinctExercises() throws Exception {
        List<Integer> picked = ids(Tools.getWorkoutPlan(PLAN, false).get(1));
        assertEquals(2, picked.size());
        assertTrue(List.of(1, 2, 3, 4).containsAll(picked));
        assertTrue(!picked.get(0).equals(picked.get(1)));
    }

    @Test
    public void ignoredOrUnknownRuleKeepsAllExercises() throws Exception {
        assertEquals(4, Tools.getWorkoutPlan(PLAN, true).get(1).dayList.size());
        assertEquals(4, Tools.getWorkoutPlan(PLAN, false).get(2).dayList.size());
    }

    @Test
    public void workoutWithoutPlanFileHasNoDays() {
        assertTrue(PlanLoaderKt.getWorkoutPlan(RuntimeEnvironment.getApplication(), 424242L, false).isEmpty());
        assertEquals(null, PlanLoaderKt.loadActionListVosFromPlan(424242L, 0));
    }
}
