package evbevex.workoutplanner.weightloss.feature.doaction;

import unnamed.LikeAndDislikeCompanion;

/** The like/dislike store of the exercises (see LikeAndDislikeCompanion). */
public final class LikeAndDislikeHelper {
    public static final LikeAndDislikeCompanion Companion = new LikeAndDislikeCompanion();

    private LikeAndDislikeHelper() {
    }
}
