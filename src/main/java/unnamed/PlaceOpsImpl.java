package unnamed;

import android.content.Context;

/** The workout card that holds a workout (the level-choose sheet's labels): CardCatalog's lookup. */
public final class PlaceOpsImpl {
    private PlaceOpsImpl() {
    }

    public static CardModel getCard(Context context, long workoutId) {
        return CardCatalog.findCard(context, workoutId);
    }
}
