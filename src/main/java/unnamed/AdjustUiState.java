package unnamed;

import com.zaldadex.workout.framework.model.FineAdjustmentData;

/** The fine-adjust preview's save state: the adjustment the user chose and that the save step writes (null: none). */
public final class AdjustUiState {
    public final FineAdjustmentData pendingAdjustment;

    public AdjustUiState(FineAdjustmentData pendingAdjustment) {
        this.pendingAdjustment = pendingAdjustment;
    }
}
