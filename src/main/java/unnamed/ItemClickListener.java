package unnamed;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;

/**
 * A workout card list's tap (TaskContinuation 0: the suggestions after a difficulty change, kind 3), as the fast-workouts
 * list handles it: a workout with several levels asks for the level first; one with a single level opens its instructions.
 */
public final class ItemClickListener implements OnItemClickListener {
    public final Object host;
    public final int kind;

    public ItemClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CardModel card = (CardModel) adapter.getItem(position);
        if (card == null) {
            return;
        }
        Context context = (Context) host;
        if (card.parts.size() > 1) {
            LevelChooseDialog dialog = new LevelChooseDialog(context, card.parts);
            dialog.show();
            dialog.listener = new PickerCallback(host, card, kind);
        } else {
            DisWorkoutInstructionActivity.Companion.start(context, card, card.parts.get(0).id, 0, false);
        }
    }
}
