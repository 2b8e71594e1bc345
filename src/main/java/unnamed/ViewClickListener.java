package unnamed;

import evbevex.workoutplanner.weightloss.feature.disrecommend.CourseRecommendActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.ExitActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import shared.common.base.utils.feedback.FeedbackSender;

/** ExitActivity's six buttons, with the result codes of the other version's copy (see README): kinds 0-4 report 301, 302, 303, 304, 300; 5 is feedback. */
public final class ViewClickListener implements Function1<Object, Object> {
    private static final int[] RESULT_CODES = {301, 302, 303, 304, 300};

    public final ExitActivity activity;
    public final int kind;
    // The course recommendation screen's two buttons: 0 close (as back), 1 skip (to the main screen).
    public final CourseRecommendActivity courseActivity;

    public ViewClickListener(ExitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.courseActivity = null;
    }

    public ViewClickListener(CourseRecommendActivity courseActivity, int kind) {
        this.activity = null;
        this.kind = kind;
        this.courseActivity = courseActivity;
    }

    @Override
    public Object invoke(Object view) {
        if (courseActivity != null) {
            if (kind == 0) {
                courseActivity.getOnBackPressedDispatcher().onBackPressed();
            } else {
                courseActivity.navigateToMain();
            }
            return Unit.INSTANCE;
        }
        if (kind < RESULT_CODES.length) {
            activity.resultCode = RESULT_CODES[kind];
            AnalyticsLogger.logEvent(StringUtils.concat("", ""), String.valueOf(activity.resultCode));
            activity.setupObservers();
        } else {
            FeedbackSender.send(activity, "");
        }
        return Unit.INSTANCE;
    }
}
