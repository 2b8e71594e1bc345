package lib.core.workout.base.utils;

/** Whether a feedback was sent that the feedback screen hasn't taken up yet. */
public final class FeedbackStatus {
    public static boolean pendingFeedback;
}
