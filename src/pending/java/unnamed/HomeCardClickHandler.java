/*
 * Handles clicks on the cards of the daily overview screen, with one branch per kind. Each branch
 * uses the stored fragment for context and returns Unit. Depending on kind, it opens an options
 * dialog, opens step details or asks for step permission, opens weight records, schedules a
 * reminder and may open drink details, or opens weight records for subscribed users.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import evbevex.workoutplanner.weightloss.feature.daily.DailyStepView;
import evbevex.workoutplanner.weightloss.feature.daily.MyWeightRecordActivity;
import evbevex.workoutplanner.weightloss.feature.daily.StepDetailActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Unit;

public final class HomeCardClickHandler implements ResultFunction {
    public final int kind;

    public final DailyOverviewFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
        case 0:
            TextView textView = (TextView) obj;
            MediaCodecManager.logEvent(TextUtil.combine("", ""));
            OptionsDialog dialog = new OptionsDialog(fragment.getHostContext(), UserSettings.getSettings(), UserSettings.settingsField.getUnit());
            DialogUtils.setupDialog(dialog, null, 18);
            // The dismiss listener is attached before show, so it is already in place when the
            // dialog closes.
            dialog.dismissListener = new MenuPresenter(fragment, 6);
            dialog.show();
            return Unit.INSTANCE;
        case 1:
            View view = (View) obj;
            if (PrefsStore.INSTANCE.isEnabled()) {
                MediaCodecManager.logEvent(TextUtil.combine("", ""));
                // Request code 1000 lets the fragment recognise the result returned by the step
                // detail screen.
                fragment.startActivityForResult(new Intent(fragment.getContext(), StepDetailActivity.class), 1000, null);
            } else {
                // When the flag is off, the step view is asked for permission instead. A null view
                // means the click does nothing.
                DailyStepView dailyStepView = fragment.stepView;
                if (dailyStepView != null) {
                    dailyStepView.requestPermission();
                }
            }
            return Unit.INSTANCE;
        case 2:
            RecordView recordView = (RecordView) obj;
            MediaCodecManager.logEvent(TextUtil.combine("", ""));
            // The empty Pair array passes no extras to the started activity.
            AnkoInternals.internalStartActivity(fragment.getHostContext(), MyWeightRecordActivity.class, new Pair[0]);
            return Unit.INSTANCE;
        case 3:
            View view2 = (View) obj;
            // The reminder is scheduled on every click, even when the feature flag keeps drink
            // details closed.
            ReminderManager.INSTANCE.scheduleReminder(fragment.getHostContext());
            if (FeatureFlags.INSTANCE.isEnabled()) {
                fragment.openDrinkDetail();
            }
            return Unit.INSTANCE;
        default:
            CardView cardView = (CardView) obj;
            // Unsubscribed users get neither the log event nor the navigation.
            if (fragment.isSubscribed()) {
                MediaCodecManager.logEventWithParams(TextUtil.combine("", ""), TextUtil.combine("", ""));
                AnkoInternals.internalStartActivity(fragment.getHostContext(), MyWeightRecordActivity.class, new Pair[0]);
            }
            return Unit.INSTANCE;
        }
    }

    public HomeCardClickHandler(DailyOverviewFragment dailyOverviewFragment, int i) {
        this.kind = i;
        this.fragment = dailyOverviewFragment;
    }
}
