package evbevex.workoutplanner.weightloss.feature.instruction;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import evbevex.workoutplanner.weightloss.R;
import unnamed.ExerciseItem;

@RunWith(RobolectricTestRunner.class)
public class WorkoutInstructionPreviewAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private RecyclerView show(WorkoutInstructionPreviewAdapter adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private String rowText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvExercise))
                .getText().toString();
    }

    // The preview lists the workout's exercises by number; a header row above them doesn't shift the numbers.
    @Test
    public void numbersTheExercisesFromOneWithOrWithoutAHeader() {
        ArrayList<ExerciseItem> items = new ArrayList<>(Arrays.asList(
                new ExerciseItem(1, "Jumping jacks", 30, true, null),
                new ExerciseItem(2, "Squats", 12, false, null)));
        RecyclerView plain = show(new WorkoutInstructionPreviewAdapter(items));
        assertEquals("Exercise 1", rowText(plain, 0));
        assertEquals("Exercise 2", rowText(plain, 1));

        WorkoutInstructionPreviewAdapter withHeader = new WorkoutInstructionPreviewAdapter(new ArrayList<>(items));
        withHeader.addHeaderView(new FrameLayout(context), 0, LinearLayoutManager.VERTICAL);
        RecyclerView headed = show(withHeader);
        assertEquals("Exercise 1", rowText(headed, 1));
        assertEquals("Exercise 2", rowText(headed, 2));
    }
}
