package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What happens when a level of a multi-level workout card is picked in the level dialog (LevelChooseDialog): the
 * workout's instructions open for the picked level. Kinds: 1 all-workouts page, 3 fast workouts, 4 search,
 * 6 workouts tab (the first two take a fragment or an activity as host).
 */
public final class PickerCallback implements Function1<Object, Unit> {
    public final Object host;
    public final CardModel card;
    public final int kind;

    public PickerCallback(Object host, CardModel card, int kind) {
        this.host = host;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object picked) {
        Context context = host instanceof Fragment ? ((Fragment) host).requireActivity() : (Context) host;
        DisWorkoutInstructionActivity.Companion.start(context, card, ((PartEntry) picked).id, 0, false);
        return Unit.INSTANCE;
    }
}
