/*
 * Handles a click in one of two modes, chosen by whether a host Activity was supplied. With a host
 * it opens the tag's workout list and stops. Without one it reads the dialog fragment's category,
 * duration, timestamp, repetition count and exercise level, logs them as one analytics event and
 * shows the fragment's success toast. Kinds 1 to 3 also send the exercise level through
 * ActionReporter before logging.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick: 1, 2 and 3 add an ActionReporter send, while 0 and any
     * other value only log. It has no effect in host mode.
     */
    public final int kind;
    /**
     * Null when built with the tag constructor. That is harmless only because onClick returns in
     * the host branch before the switch reads it.
     */
    public final DislikeDialogFragment fragment;

    /** The discover workout's category chip (kind 1 of this form): its workouts by tag. */
    public final int tagId;
    /**
     * A non-null host alone selects navigation mode; kind is not consulted for that choice.
     */
    public final Activity host;

    /**
     * Fragment mode: the fragment must be non-null, since every switch branch reads its fields and
     * calls its toast.
     */
    public ActionClickListener(DislikeDialogFragment dislikeDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = dislikeDialogFragment;
        this.tagId = 0;
        this.host = null;
    }

    /**
     * Host mode: the host should be non-null. Otherwise onClick falls through to the switch and
     * dereferences the null fragment.
     */
    public ActionClickListener(int tagId, int kind, Activity host) {
        this.kind = kind;
        this.fragment = null;
        this.tagId = tagId;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int kind = this.kind;
        DislikeDialogFragment fragment = this.fragment;
        // The mode is tested by host, not by kind, so a tag listener with any kind value always
        // navigates.
        if (host != null) {
            // the workouts of the tag, under the extra the tag screen reads it from (as the Workouts tab's cards pass it)
            android.content.Intent intent = new android.content.Intent(host,
                    evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity.class);
            intent.putExtra(StringUtils.decode("", ""), tagId);
            // Returning here keeps the analytics and toast steps out of navigation clicks.
            host.startActivity(intent);
            return;
        }
        switch (kind) {
            case 0:
                {
                    AppMiscHelper defaults = DislikeDialogFragment.defaultBuffer;
                    AnalyticsHolder analyticsHolder = AnalyticsLogger.analyticsHolder;
                    String eventName = StringUtils.concat("", "");
                    // The summary text combines category, duration and timestamp before the counts
                    // are appended.
                    long timestamp = fragment.timestamp;
                    String summary = SummaryFormatter.format(fragment.category, fragment.duration, timestamp);
                    // The reported count is one past the stored one, so a fragment holding reps 2
                    // logs 3. The fragment's own field is left unchanged.
                    int nextReps = fragment.reps + 1;
                    int exerciseLevel = fragment.exerciseLevel;
                    StringBuilder builder = StringBuilders.of(summary);
                    // The next-repetition count is appended first and the exercise level second,
                    // so the logged string always has that order.
                    SummaryAppender.append("", "", builder, nextReps);
                    SummaryAppender.append("", "", builder, exerciseLevel);
                    AnalyticsLogger.log(eventName, builder.append(StringUtils.concat("", "")).toString());
                    // The toast follows the log call, so it only appears if building and logging
                    // the event did not throw.
                    fragment.showSuccessToast();
                    return;
                }
            case 1:
                {
                    AppMiscHelper defaults = DislikeDialogFragment.defaultBuffer;
                    Activity activity = fragment.requireActivity();
                    int exerciseLevel = fragment.exerciseLevel;
                    // The report text is a fixed prefix followed by the decimal level; level 2
                    // gives the prefix followed by "2". requireActivity throws if the fragment is
                    // not attached, so the click fails before anything is logged.
                    ActionReporter.send(activity, StringUtils.concat("", "") + exerciseLevel);
                    AnalyticsHolder analyticsHolder = AnalyticsLogger.analyticsHolder;
                    String eventName = StringUtils.concat("", "");
                    long timestamp = fragment.timestamp;
                    String summary = SummaryFormatter.format(fragment.category, fragment.duration, timestamp);
                    int nextReps = fragment.reps + 1;
                    // This reads the same field as the report above, so the logged level matches
                    // the reported one.
                    int currentLevel = fragment.exerciseLevel;
                    StringBuilder builder = StringBuilders.of(summary);
                    SummaryAppender.append("", "", builder, nextReps);
                    SummaryAppender.append("", "", builder, currentLevel);
                    AnalyticsLogger.log(eventName, builder.append(StringUtils.concat("", "")).toString());
                    fragment.showSuccessToast();
                    return;
                }
            case 2:
                {
                    AppMiscHelper defaults = DislikeDialogFragment.defaultBuffer;
                    Activity activity = fragment.requireActivity();
                    int exerciseLevel = fragment.exerciseLevel;
                    ActionReporter.send(activity, StringUtils.concat("", "") + exerciseLevel);
                    AnalyticsHolder analyticsHolder = AnalyticsLogger.analyticsHolder;
                    String eventName = StringUtils.concat("", "");
                    long timestamp = fragment.timestamp;
                    String summary = SummaryFormatter.format(fragment.category, fragment.duration, timestamp);
                    int nextReps = fragment.reps + 1;
                    int currentLevel = fragment.exerciseLevel;
                    StringBuilder builder = StringBuilders.of(summary);
                    SummaryAppender.append("", "", builder, nextReps);
                    SummaryAppender.append("", "", builder, currentLevel);
                    AnalyticsLogger.log(eventName, builder.append(StringUtils.concat("", "")).toString());
                    fragment.showSuccessToast();
                    return;
                }
            case 3:
                {
                    AppMiscHelper defaults = DislikeDialogFragment.defaultBuffer;
                    Activity activity = fragment.requireActivity();
                    int exerciseLevel = fragment.exerciseLevel;
                    ActionReporter.send(activity, StringUtils.concat("", "") + exerciseLevel);
                    AnalyticsHolder analyticsHolder = AnalyticsLogger.analyticsHolder;
                    String eventName = StringUtils.concat("", "");
                    long timestamp = fragment.timestamp;
                    String summary = SummaryFormatter.format(fragment.category, fragment.duration, timestamp);
                    int nextReps = fragment.reps + 1;
                    int currentLevel = fragment.exerciseLevel;
                    StringBuilder builder = StringBuilders.of(summary);
                    SummaryAppender.append("", "", builder, nextReps);
                    SummaryAppender.append("", "", builder, currentLevel);
                    AnalyticsLogger.log(eventName, builder.append(StringUtils.concat("", "")).toString());
                    fragment.showSuccessToast();
                    return;
                }
            // Any kind other than 0 to 3 lands here and behaves exactly like kind 0: it logs and
            // shows the toast without reporting.
            default:
                {
                    AppMiscHelper defaults = DislikeDialogFragment.defaultBuffer;
                    AnalyticsHolder analyticsHolder = AnalyticsLogger.analyticsHolder;
                    String eventName = StringUtils.concat("", "");
                    long timestamp = fragment.timestamp;
                    String summary = SummaryFormatter.format(fragment.category, fragment.duration, timestamp);
                    int nextReps = fragment.reps + 1;
                    int exerciseLevel = fragment.exerciseLevel;
                    StringBuilder builder = StringBuilders.of(summary);
                    SummaryAppender.append("", "", builder, nextReps);
                    SummaryAppender.append("", "", builder, exerciseLevel);
                    AnalyticsLogger.log(eventName, builder.append(StringUtils.concat("", "")).toString());
                    fragment.showSuccessToast();
                    return;
                }
        }
    }
}
