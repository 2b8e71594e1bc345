/*
 * Handles click callbacks on the exit screen, with classId choosing the behaviour. Ids 0 to 4
 * build a log line from the activity's workout id, day index, elapsed time, month and score, send
 * it through Analytics2, store a result code from 300 to 304 and then call observeResult. Any
 * other id only starts feedback. The log values are read from the activity when the click happens,
 * not when this object is built.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import evbevex.workoutplanner.weightloss.feature.doaction.ExitActivity;
import kotlin.Unit;

public final class ExitActivityAction implements Action {
    /**
     * Chooses the branch in invoke. Ids 0 to 3 cast the argument to AppCompatTextView and every
     * other id casts it to TextView, so a view of the wrong type throws ClassCastException.
     */
    public final int classId;
    /**
     * Screen that supplies the logged values and receives the result code.
     */
    public final ExitActivity activity;

    public ExitActivityAction(ExitActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    // Cases 0-4 log an event and report a result code; the default case goes to feedback.
    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        int i = this.classId;
        // Every branch returns Unit.INSTANCE and never the clicked view.
        Unit unit = Unit.INSTANCE;
        ExitActivity activity = this.activity;
        switch (i) {
            case 0: {
                AppCompatTextView it = (AppCompatTextView) obj;
                String event = StringCodec.decode("", "");
                long elapsedTime = activity.elapsedTime;
                String summary = LogText.describe(activity.workoutId, activity.dayIndex, elapsedTime);
                // The month is logged one higher than stored, so a stored 0 is written as 1.
                int month = activity.month + 1;
                int score = activity.score;
                // The log text is the summary, then the month and the score added by
                // TextFields.append, then a decoded suffix.
                StringBuilder builder = TextBuilders.start(summary);
                TextFields.append("", "", builder, month);
                TextFields.append("", "", builder, score);
                Analytics2.log(event, builder.append(StringCodec.decode("", "")).toString());
                // The code is stored before observeResult, so it is already set when that method
                // runs.
                activity.resultCode = 301;
                activity.observeResult();
                return unit;
            }
            case 1: {
                AppCompatTextView it = (AppCompatTextView) obj;
                String event = StringCodec.decode("", "");
                long elapsedTime = activity.elapsedTime;
                String summary = LogText.describe(activity.workoutId, activity.dayIndex, elapsedTime);
                int month = activity.month + 1;
                int score = activity.score;
                StringBuilder builder = TextBuilders.start(summary);
                TextFields.append("", "", builder, month);
                TextFields.append("", "", builder, score);
                Analytics2.log(event, builder.append(StringCodec.decode("", "")).toString());
                // Same steps as case 0, with result code 302.
                activity.resultCode = 302;
                activity.observeResult();
                return unit;
            }
            case 2: {
                AppCompatTextView it = (AppCompatTextView) obj;
                String event = StringCodec.decode("", "");
                long elapsedTime = activity.elapsedTime;
                String summary = LogText.describe(activity.workoutId, activity.dayIndex, elapsedTime);
                int month = activity.month + 1;
                int score = activity.score;
                StringBuilder builder = TextBuilders.start(summary);
                TextFields.append("", "", builder, month);
                TextFields.append("", "", builder, score);
                Analytics2.log(event, builder.append(StringCodec.decode("", "")).toString());
                // Same steps as case 0, with result code 303.
                activity.resultCode = 303;
                activity.observeResult();
                return unit;
            }
            case 3: {
                AppCompatTextView it = (AppCompatTextView) obj;
                String event = StringCodec.decode("", "");
                long elapsedTime = activity.elapsedTime;
                String summary = LogText.describe(activity.workoutId, activity.dayIndex, elapsedTime);
                int month = activity.month + 1;
                int score = activity.score;
                StringBuilder builder = TextBuilders.start(summary);
                TextFields.append("", "", builder, month);
                TextFields.append("", "", builder, score);
                Analytics2.log(event, builder.append(StringCodec.decode("", "")).toString());
                // Same steps as case 0, with result code 304.
                activity.resultCode = 304;
                activity.observeResult();
                return unit;
            }
            case 4: {
                TextView it = (TextView) obj;
                // Unlike cases 0 to 3, code 300 is stored before the log line is built, not after
                // it. observeResult still runs last.
                activity.resultCode = 300;
                String event = StringCodec.decode("", "");
                long elapsedTime = activity.elapsedTime;
                String summary = LogText.describe(activity.workoutId, activity.dayIndex, elapsedTime);
                int month = activity.month + 1;
                int score = activity.score;
                StringBuilder builder = TextBuilders.start(summary);
                TextFields.append("", "", builder, month);
                TextFields.append("", "", builder, score);
                Analytics2.log(event, builder.append(StringCodec.decode("", "")).toString());
                activity.observeResult();
                return unit;
            }
            default: {
                TextView it = (TextView) obj;
                // Every classId outside 0 to 4 ends here. Nothing is logged and resultCode keeps
                // its previous value. FeedbackStarter gets the activity and a decoded source
                // string.
                String source = StringCodec.decode("", "");
                FeedbackStarter.start(activity, source);
                return unit;
            }
        }
    }
}
