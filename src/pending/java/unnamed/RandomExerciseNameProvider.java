/*
 * Supplies a random text for the current exercise of the loaded workout, falling back to the
 * caller's text. provideName reads workoutVo and currentAction from the repository, filters the
 * matching exercise's entries by type and availability, and picks one at random; update and
 * prepare do nothing.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.data.vo.ActionListVo;
import androidx.lifecycle.data.vo.WorkoutVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class RandomExerciseNameProvider extends TextProvider {
    public final ActionRepository actionRepository;

    public RandomExerciseNameProvider(ActionRepository actionRepository) {
        super(actionRepository);
        this.actionRepository = actionRepository;
    }

    // Picks a random available entry of the current exercise, else returns the given text.
    @Override
    public final String provideName(String str) {
        Context context = AdEventTracker.getContext();
        // A null input is replaced here, so the fallback return never yields null.
        if (str == null) {
            str = "";
        }
        ActionRepository repository = this.actionRepository;
        WorkoutVo workoutVo = repository.workoutVo;
        Map<Integer, ExerciseInfo> exerciseVoMap;
        ActionListVo currentAction;
        ExerciseInfo exercise;
        // A missing workout, a null or empty map, or no current action all lead to the fallback;
        // so does a map with no entry for currentAction.actionId, since get then returns null.
        if (workoutVo != null && (exerciseVoMap = workoutVo.getExerciseVoMap()) != null && exerciseVoMap.size() > 0
                && (currentAction = repository.currentAction) != null) {
            exercise = exerciseVoMap.get(currentAction.actionId);
        } else {
            exercise = null;
        }
        if (exercise != null) {
            ArrayList<TextEntry> entries = exercise.entries;
            ArrayList candidates = new ArrayList();
            HashMap indexByText = new HashMap();
            int index = 0;
            for (TextEntry entry : entries) {
                if (entry != null) {
                    String text = entry.text;
                    // Only entries with a type below 10 are considered, and each of their texts
                    // must pass ReminderScheduler.isAvailable to become a candidate.
                    if (entry.type < 10) {
                        int mode = TipConstants.mode;
                        if (ReminderScheduler.isAvailable(context, text)) {
                            candidates.add(entry);
                        }
                        indexByText.put(text, Integer.valueOf(index));
                        index++;
                    }
                }
            }
            if (candidates.size() > 0) {
                // Example: entries of types 2, 12 and 5, with both the type 2 and type 5 texts
                // available, give two candidates, and nextInt(2) chooses between them with equal
                // chance.
                TextEntry picked = (TextEntry) candidates.get(new Random().nextInt(candidates.size()));
                picked.getClass();
                String tag = AppConstants.tag;
                return picked.text;
            }
        }
        return str;
    }

    @Override
    public final void update(int i) {}

    @Override
    public final void prepare(Context context) {}
}
