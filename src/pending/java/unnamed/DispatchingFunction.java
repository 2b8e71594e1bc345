/*
 * Bundles many unrelated one-argument callbacks into one ResultFunction. Each instance holds an id
 * that picks a branch of invoke and a holder object that the branch casts to its own expected
 * type. The branches cover click forwarding, toast setup, state copies, a water_records SQL
 * update, string merging and startup configuration. The id is fixed at construction, and an id
 * with no matching case, such as 0, 12, 15 or 21, throws IllegalStateException. Each id must be
 * paired with a holder and an argument of the types its branch casts to, or a ClassCastException
 * follows.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldadex.workout.waterplan.data.WaterRecord;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.instruction.ProPlanPreviewDialog;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity;
import evbevex.workoutplanner.weightloss.widget.PlanCardViewV2;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundClipConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingFunction implements ResultFunction{
    /**
     * Branch-specific target that invoke casts to the type the id selects; it is set once by
     * whichever constructor runs.
     */
    public final Object holder;

    /**
     * Fixes id 17, so invoke runs the water_records update for this record.
     */
    public DispatchingFunction(WaterRecordDao transcriber, WaterRecord record) {
        this.id = 17;
        this.holder = record;
    }

    @Override
    public Object invoke(Object arg) {
        switch (id){
            case 1: {
                MainActivity activity = (MainActivity) holder;
                boolean booleanValue = (Boolean) arg;
                // Launches a MainActivityStateTask for the activity and the boolean argument
                // inside the activity's lifecycle scope.
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(activity), null, new MainActivityStateTask(activity, booleanValue, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                PendingTask task = (PendingTask) holder;
                Throwable error = (Throwable) arg;
                // Completes the pending task with null whatever Throwable arrives.
                task.complete(null);
                return Unit.INSTANCE;
            }
            case 3: {
                AsyncListPage page = (AsyncListPage) holder;
                AnkoAsyncContext context = (AnkoAsyncContext) arg;
                context.getClass();
                // Runs inside the Anko async context: the list is loaded there, then the page and
                // list are handed to an IndexedUiCallback through uiThread.
                ArrayList list = ListLoader.load(null);
                AsyncKt.uiThread(context, new IndexedUiCallback(10, page, list));
                return Unit.INSTANCE;
            }
            case 4: {
                PlanCardViewV2 cardView = (PlanCardViewV2) holder;
                DJRoundClipConstraintLayout layout = (DJRoundClipConstraintLayout) arg;
                layout.getClass();
                // Forwards the call to the card's onCardClick callback, but only when one is set.
                Function0 onClick = cardView.onCardClick;
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SerialDescriptor descriptor = (SerialDescriptor) holder;
                int index = (Integer) arg;
                // Describes one element as "name: serialName". For example, index 0 naming an
                // element id whose descriptor is for Int gives "id: kotlin.Int".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 6: {
                ProPlanPreviewDialog dialog = (ProPlanPreviewDialog) holder;
                AppCompatTextView view = (AppCompatTextView) arg;
                view.getClass();
                // Treats the call as a back press on the dialog's own dispatcher.
                dialog.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 7: {
                PlanStateViewModel viewModel = (PlanStateViewModel) holder;
                ((PlanState) arg).getClass();
                // The argument is only null-checked, and the copy is built from the view model's
                // current state instead.
                return PlanState.copyWith((PlanState) viewModel.stateHolder.state.getValue(), 0, null, null, null, 15);
            }
            case 8: {
                AdDisplayController helper = (AdDisplayController) holder;
                ToastView toastView = (ToastView) arg;
                toastView.getClass();
                toastView.setIcon(R.drawable.icon_toast_alert);
                // The title comes from a string resource formatted with an empty argument.
                String title = helper.activity.getString(2131952820, "");
                title.getClass();
                toastView.setTitle(title);
                return Unit.INSTANCE;
            }
            case 9: {
                CallbackHolder callbackHolder = (CallbackHolder) holder;
                StateCallback callback = (StateCallback) arg;
                callback.getClass();
                // Replaces any callback the holder already had.
                callbackHolder.callback = callback;
                return Unit.INSTANCE;
            }
            case 10: {
                ValueMapper mapper = (ValueMapper) holder;
                Object input = arg;
                input.getClass();
                return mapper.apply(input);
            }
            case 11:
                SQLiteConnection arg1 = (SQLiteConnection) arg;
                arg1.getClass();
                // The connection is only null-checked, and the holder's task runs without it.
                return ((TaskInvoker) holder).invoke();
            case 13: {
                Activity activity = (SearchActivity) holder;
                TextView view = (TextView) arg;
                view.getClass();
                // Closes the search screen.
                activity.finish();
                return Unit.INSTANCE;
            }
            case 14: {
                String current = (String) holder;
                String next = (String) arg;
                next.getClass();
                // Merges a new chunk into the current string. If StringMatcher accepts next, next
                // replaces current only when it is at least as long; otherwise next is appended.
                // For example, current "ab" with a non-matching "c" gives "abc".
                if (StringMatcher.matches(next)) {
                    if (next.length() >= current.length()) {
                        current = next;
                    }
                } else {
                    current = current.concat(next);
                }
                return current;
            }
            case 16: {
                ConfirmDialog dialog = (ConfirmDialog) holder;
                ConstraintLayout layout = (ConstraintLayout) arg;
                // The listener is called only when the dialog has one set.
                ConfirmAction listener = dialog.actionListener;
                if (listener != null) {
                    listener.onAction();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                WaterRecord record = (WaterRecord) holder;
                SQLiteConnection connection = (SQLiteConnection) arg;
                connection.getClass();
                // Parameters 1 to 5 are the new column values and parameter 6 is the WHERE key.
                // Because date is bound to both, the row's date stays the same.
                SQLiteStatement statement = connection.prepare("UPDATE OR ABORT `water_records` SET `date` = ?,`day` = ?,`deleted` = ?,`cup_size` = ?,`cup_unit` = ? WHERE `date` = ?");
                try {
                    statement.getClass();
                    statement.bindLong(1, record.getDate());
                    statement.bindLong(2, record.getDay());
                    statement.bindLong(3, record.getDeleted());
                    statement.bindLong(4, record.getCupSize());
                    statement.bindLong(5, record.getCupUnit());
                    statement.bindLong(6, record.getDate());
                    statement.step();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        // Closes the statement with e passed along, then e propagates out of
                        // invoke.
                        Closeables.closeFinally(statement, e);
                    }
                }
                // Reached only when no exception was thrown, so the statement is closed once on
                // each path.
                Closeables.closeFinally(statement, null);
                ConnectionUtil.changedRowCount(connection);
                return Unit.INSTANCE;
            }
            case 18: {
                App app = (App) holder;
                ((StartupConfig) arg).getClass();
                // Marks the scopes as configured, then fills the StartupConfig text fields.
                LifecycleScopes.configured = true;
                int level = 1;
                String secondary = TextJoiner.join("", "");
                StartupConfig.primaryText = TextJoiner.join("", "");
                StartupConfig.secondaryText = secondary;
                ArrayList primaryIds = IdLists.primaryIds;
                int primaryCount = primaryIds.size();
                int primaryIndex = 0;
                while (primaryIndex < primaryCount) {
                    Object item = primaryIds.get(primaryIndex);
                    primaryIndex++;
                    long id = ((Number) item).longValue();
                    // Each primary id gets a joined prefix plus the id minus 400000. For example,
                    // id 400005 gets the suffix 5.
                    StartupConfig.addEntry(id, TextJoiner.join("", "") + (id - 400000L));
                }
                ArrayList secondaryIds = IdLists.secondaryIds;
                int secondaryCount = secondaryIds.size();
                int secondaryIndex = 0;
                while (secondaryIndex < secondaryCount) {
                    Object item = secondaryIds.get(secondaryIndex);
                    secondaryIndex++;
                    long id = ((Number) item).longValue();
                    // Secondary ids use the same pattern but subtract 300000, so id 300012 gets
                    // the suffix 12.
                    StartupConfig.addEntry(id, TextJoiner.join("", "") + (id - 300000L));
                }
                StartupConfig.extraText = TextJoiner.join("", "");
                StartupConfig.fallbackText = TextJoiner.join("", "");
                StartupConfig.enabled = UserPreferences.getMode() == 1;
                StartupConfig.flagged = false;
                // Variant 0 gives enabled with level 3, variant 1 gives disabled with level 3, and
                // any other variant gives enabled with level 1.
                int variant = AppSettings.current.getVariant();
                if (variant != 0) {
                    if (variant != 1) {
                        StartupConfig.enabled = true;
                    } else {
                        StartupConfig.enabled = false;
                        level = 3;
                    }
                } else {
                    StartupConfig.enabled = true;
                    level = 3;
                }
                StartupConfig.level = level;
                // The handlers are installed last, after every StartupConfig field above has been
                // set.
                StartupConfig.primaryHandler = new IndexedAppTask(app, 9);
                StartupConfig.secondaryHandler = new AppTask(app);
                return Unit.INSTANCE;
            }
            case 19: {
                BindingHolder bindingHolder = (BindingHolder) holder;
                Boolean visible = (Boolean) arg;
                // 4 is View.INVISIBLE
                ((TextView) ((ItemBinding) bindingHolder.binding).label).setVisibility(visible.booleanValue() ? 0 : 4);
                return Unit.INSTANCE;
            }
            case 20: {
                PageUpdate update = (PageUpdate) holder;
                PageState state = (PageState) arg;
                state.getClass();
                int index = update.index;
                List items = state.items;
                List extras = state.extras;
                items.getClass();
                extras.getClass();
                // Builds a new state that takes the update's index and keeps the argument's items
                // and extras lists.
                return new PageState(index, items, extras);
            }
            default:
                // Unmatched ids fail here, with the id as the message.
                throw new IllegalStateException(String.valueOf(id));
        }
    }

    /**
     * Selects the branch that invoke runs; each constructor sets it exactly once.
     */
    public final int id;

    /**
     * General constructor: the holder must match the type that branch i casts to.
     */
    public DispatchingFunction(Object holder, int i) {
        id = i;
        this.holder = holder;
    }

    /**
     * Fixes id 2, so invoke completes this pending task.
     */
    public DispatchingFunction(PendingTask holder, TaskListener arg) {
        this.id = 2;
        this.holder = holder;
    }
}
