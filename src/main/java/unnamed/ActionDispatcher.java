/*
 * Packs many unrelated one-argument callbacks into one class: the caseId picked at construction
 * chooses which branch of invoke runs, and target holds the object that branch acts on. The same
 * object can be handed to code expecting a ResultFunction or registered as a LiveData Observer,
 * since onChanged forwards to invoke. Most branches act on a screen, dialog or view and return
 * kotlin.Unit; cases 1 and 14 to 17 instead map the argument to a new value. The caller must pair
 * caseId with a target and argument of the types that branch casts to, or a ClassCastException
 * follows.
 */
package unnamed;

import kotlin.Pair;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.zaldadex.workout.data.model.Workout;

import com.zaldadex.adjustdifficult.ui.AdjustDiffFinishActivity;

import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.ExerciseInfoActivity;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;
import evbevex.workoutplanner.weightloss.feature.me.FavoriteFragment;
import evbevex.workoutplanner.weightloss.feature.me.WorkoutSettingsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Single-argument callback whose body is selected by {@link #caseId}; {@link #target} is the captured object.
 */
public final class ActionDispatcher implements ResultFunction, androidx.lifecycle.Observer {
    /**
     * Fixed for the object's lifetime; values with no case label, such as 0, 6 or 12, fall to the
     * purchase branch.
     */
    public final int caseId;
    /**
     * Cast inside invoke to whatever type the chosen branch expects; nothing checks it beforehand.
     */
    public final Object target;

    /**
     * Always builds a case-5 dispatcher; the view argument is accepted but not stored.
     */
    public ActionDispatcher(View genderSelectView, CoachModel target) {
        caseId = 5;
        this.target = target;
    }

    // A LiveData observer too (case 3: the all-workouts page's sections).
    @Override
    public final void onChanged(Object value) {
        // The value from invoke is discarded because Observer callbacks return nothing.
        invoke(value);
    }

    public ActionDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        int caseId = this.caseId;
        // Returned by every side-effect branch, while cases 1 and 14 to 17 return computed values
        // instead.
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        Object target = this.target;
        switch (caseId) {
            case 1: {
                Object persistentMap = target;
                Map.Entry entry = (Map.Entry) object;
                StringBuilder stringBuilder = new StringBuilder();
                Object key = entry.getKey();
                // A key or value that is the map itself prints as (this Map) rather than recursing
                // into the map's own toString. For an entry with key a and value 1 the result is
                // a=1.
                StringBuilder keyPart = stringBuilder.append(key == persistentMap ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return keyPart.append(value != persistentMap ? String.valueOf(value) : "(this Map)").toString();
            }
            case 2: {
                AdjustDiffFinishActivity adjustDiffFinishActivity = (AdjustDiffFinishActivity) target;
                int progress = (Integer) object;
                // Logs the raw progress value before handing it to the activity's static updater.
                Log.d("AdjustDiffFinish", "download \u8fdb\u5ea6: " + progress);
                AdjustDiffFinishActivity.updateDownloadProgress(adjustDiffFinishActivity, progress);
                return done;
            }
            case 3: {
                AllWorkoutFragment allWorkoutFragment = (AllWorkoutFragment) target;
                List list = (List) object;
                // A list arriving before the fragment is ready is dropped, not queued, so the
                // adapter only shows data delivered after that point.
                if (allWorkoutFragment.isReady()) {
                    allWorkoutFragment.adapterLazy.getValue().setNewData(list);
                }
                return done;
            }
            case 4: {
                DarkModeActivity darkModeActivity = (DarkModeActivity) target;
                darkModeActivity.refreshTheme();
                return done;
            }
            case 5: {
                CoachModel coachModel = (CoachModel) target;
                MessageBus messageBus = coachModel.messageBus;
                // Nothing happens when no message bus is attached or its activity is destroyed or
                // finishing, so no dialog is opened on a window that is going away.
                if (messageBus != null) {
                    WorkoutSettingsActivity workoutSettingsActivity = (WorkoutSettingsActivity) messageBus.activity;
                    if (!workoutSettingsActivity.isDestroyed() && !workoutSettingsActivity.isFinishing()) {
                        AnalyticsLogger.log(FCKeyUtils.concat("", ""),
                                FCKeyUtils.concat("", ""));
                        AnalyticsTracker eventSink = (AnalyticsTracker) workoutSettingsActivity.eventSink.getValue();
                        String event = FCKeyUtils.concat("", "");
                        String modeFirst;
                        String modeSecond;
                        if (workoutSettingsActivity.getModeIndex() == 1) {
                            modeFirst = "";
                            modeSecond = "";
                        } else {
                            modeFirst = "";
                            modeSecond = "";
                        }
                        AnalyticsLogger.logWithValue(eventSink, event, null, FCKeyUtils.concat(modeFirst, modeSecond), 12);
                        // The dialog is created with PrefsStore's current state; its callback is
                        // an AdConfig built from the bus's model and is attached only after show()
                        // returns.
                        SettingsDialog settingsDialog = new SettingsDialog(workoutSettingsActivity, PrefsStore.INSTANCE.getState());
                        AdConfig adConfig = new AdConfig((CoachModel) messageBus.model, workoutSettingsActivity, false);
                        settingsDialog.show();
                        settingsDialog.callback = adConfig;
                    }
                }
                return done;
            }
            case 9: {
                RateDialog dialog = (DialogHolder) target;
                dialog.dismiss();
                return done;
            }
            case 10: {
                DisWorkoutInstructionActivity disWorkoutInstructionActivity = (DisWorkoutInstructionActivity) target;
                AnalyticsLogger.logWithValue(disWorkoutInstructionActivity.getPlanData(), FCKeyUtils.concat("", ""), null,
                        String.valueOf(!disWorkoutInstructionActivity.isWatchUnlockEnabled() ? 1 : 0), 12);
                RateDialog previousDialog = disWorkoutInstructionActivity.guideDialog;
                // Dismissing any earlier guide first and storing the new one afterwards means
                // repeated calls leave at most one guide open.
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                GuideDialog guideDialog = new GuideDialog(disWorkoutInstructionActivity, new HolderBase(disWorkoutInstructionActivity, 18));
                guideDialog.show();
                disWorkoutInstructionActivity.guideDialog = guideDialog;
                AnalyticsLogger.logWithValue(disWorkoutInstructionActivity.getPlanData(), FCKeyUtils.concat("", ""), null, null, 28);
                return done;
            }
            case 11: {
                ViewVisibilityHolder viewVisibilityHolder = (ViewVisibilityHolder) target;
                View view = viewVisibilityHolder.view;
                if (view != null) {
                    // GONE removes the view from layout, not just from sight; a missing view is
                    // skipped.
                    view.setVisibility(View.GONE);
                }
                return done;
            }
            case 13: {
                Activity activity = (ExerciseInfoActivity) target;
                activity.finish();
                return done;
            }
            case 14: {
                FeelOption itemSource = (FeelOption) target;
                FeelUiState itemWrapper = (FeelUiState) object;
                long id = itemWrapper.id;
                // Keeps the incoming state's id and pairs it with the captured option in a new
                // FeelUiState instead of changing the old one.
                return new FeelUiState(id, itemSource);
            }
            case 15: {
                Workout workout = (Workout) target;
                // Works as a state reducer: the incoming WorkoutState and the captured workout go
                // to copyWith$default, and its result becomes the new state.
                return WorkoutState.copyWith$default((WorkoutState) object, workout, null, false, false, false, 62);
            }
            case 16: {
                RestTimerSource restTimerSource = (RestTimerSource) target;
                ExerciseState exerciseState = (ExerciseState) object;
                // Feeds the rest timer's configured value, read through a SourceConfig cast, into
                // the exercise state copy.
                return ExerciseState.copyWith$default(exerciseState, false, false, 0L, false, ((SourceConfig) restTimerSource).value, 111);
            }
            case 17: {
                ExerciseProgress exerciseProgress = (ExerciseProgress) target;
                ExerciseState exerciseState = (ExerciseState) object;
                // Feeds the captured progress time into the exercise state copy.
                return ExerciseState.copyWith$default(exerciseState, false, false, exerciseProgress.time, false, 0, 123);
            }
            case 18: {
                BaseFragment favoriteFragment = (FavoriteFragment) target;
                Activity activity = favoriteFragment.getHostActivity();
                Pair[] actionIdPairArray = new Pair[2];
                String firstKey = FCKeyUtils.concat("", "");
                Integer firstValue = 1;
                actionIdPairArray[0] = new Pair(firstKey, firstValue);
                String secondKey = FCKeyUtils.concat("", "");
                Integer secondValue = 0;
                actionIdPairArray[1] = new Pair(secondKey, secondValue);
                // Anko puts each pair into the launching intent as an extra, here with values 1
                // and 0, and starts MainActivity from the fragment's host activity.
                AnkoInternals.internalStartActivity(activity, MainActivity.class, actionIdPairArray);
                return done;
            }
            case 22: {
                RateDialog dialog = (DialogHost) target;
                dialog.dismiss();
                return done;
            }
            case 24: {
                CloseableResource closeableResource = (ClosableHolder) target;
                closeableResource.close();
                return done;
            }
            default: {
                Function0 callback0 = (Function0) target;
                Collection purchases = (ArrayList) object;
                PurchaseManager purchaseManager = PurchaseManager.INSTANCE;
                // An empty purchase list clears the premium flag and any non-empty list sets it,
                // so one restored purchase sets it to true.
                boolean hasPurchases = !purchases.isEmpty();
                PurchaseManager.premiumDelegate.setValue(purchaseManager, PurchaseManager.propertyDelegates[0], hasPurchases);
                // The callback is wrapped in a PendingLaunch and handed to a new scope on the IO
                // dispatcher, after the premium flag has already been updated.
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new PendingLaunch(callback0, null, 1), 3);
                return done;
            }
        }
    }
}
