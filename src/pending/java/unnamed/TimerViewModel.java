/*
 * Turns timer events into state changes. Start, pause, resume and stop flip running and start or
 * cancel a TimerTicker bound to this model. Each of these, like the selection, flag and sort-order
 * events, replaces the UI state with a UserPlanSettings copy. Start, pause and resume act only
 * when running is in the matching state, while stop always acts. Launch and the two effect events
 * change no state, and release cancels any live ticker.
 */
package unnamed;

import android.app.Application;
import android.os.CountDownTimer;

public final class TimerViewModel extends BaseStateViewModel {

    /**
     * Holds the ticker while it runs. It is null after pause, stop or release, and each cancel
     * path sets it to null after cancelling.
     */
    public CountDownTimer timer;
    /**
     * Set to 0 only by a start event; pause, resume and stop leave it as it is here.
     */
    public long elapsedMillis;
    /**
     * Guards start, pause and resume so that a repeated event of the same kind does nothing
     * instead of starting a second ticker.
     */
    public boolean running;

    public TimerViewModel(Application application, SavedStateStore savedState) {
        super(application, savedState);
        StringResolver.resolve("", "");
        // getClass() on both arguments makes a null application or saved state fail with
        // NullPointerException.
        application.getClass();
        StringResolver.resolve("", "");
        savedState.getClass();
    }

    @Override
    public SettingsModel createInitialState() {
        // A default UserPlanSettings is passed to restoreState and the result is cast back, so
        // restoreState must hand back a UserPlanSettings.
        return (UserPlanSettings) restoreState(new UserPlanSettings(false, false, 0L, false, -1, false, false, false, EmptyEntries.INSTANCE, 0));
    }

    @Override
    public void release() {
        // Calling it again when no ticker exists only sets the field to null again.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    // Each handled event publishes an updated copy of the UI state and stores it under "ui_state".
    public void onEvent(TimerEvent event) {
        if (event instanceof LaunchEvent) {
            // A launch event only starts a ViewModelTask in this model's scope and changes no
            // state here.
            CoroutineLauncher.launch(ActionRepository.scopeOf(this), null, new ViewModelTask(this,
                    null,
                    1), 3);
            return;
        }
        if (event instanceof StartEvent) {
            // A start while already running falls through and returns without effect.
            if (!running) {
                Logger4.tag(StringResolver.resolve("", "")).debug(StringResolver.resolve("", ""));
                // Elapsed time is reset before the new ticker starts, so a start counts from zero,
                // unlike resume.
                elapsedMillis = 0;
                running = true;
                StateSink sink = mutableState();
                // The current value is read from uiState, getClass() throws NullPointerException
                // if it is null, and copyWith builds the next value from it.
                UserPlanSettings next = (UserPlanSettings) uiState.state.getValue();
                next.getClass();
                next = UserPlanSettings.copyWith(next, false, false, 0L, true, 0, null, 0, 1015);
                MutableUiState state = (MutableUiState) sink;
                state.setState(next);
                // The value read back from uiState after setState is the one stored under
                // "ui_state".
                savedState.put(uiState.state.getValue(), "ui_state");
                SettingsModel share = (SettingsModel) ((MutableUiState) mutableState()).getValue();
                timer = new TimerTicker(this).start();
                return;
            }
        } else if (event instanceof PauseEvent) {
            if (running) {
                Logger4.tag(StringResolver.resolve("", "")).debug(StringResolver.resolve("", ""));
                // Cancelling before dropping the reference stops further ticks, and running false
                // lets a later resume start a new ticker.
                if (timer != null) {
                    timer.cancel();
                }
                timer = null;
                running = false;
                StateSink sink = mutableState();
                UserPlanSettings next = (UserPlanSettings) uiState.state.getValue();
                next.getClass();
                next = UserPlanSettings.copyWith(next, false, false, 0L, false, 0, null, 0, 1015);
                MutableUiState state = (MutableUiState) sink;
                state.setState(next);
                savedState.put(uiState.state.getValue(), "ui_state");
                SettingsModel share = (SettingsModel) ((MutableUiState) mutableState()).getValue();
                return;
            }
        } else if (event instanceof ResumeEvent) {
            if (!running) {
                Logger4.tag(StringResolver.resolve("", "")).debug(StringResolver.resolve("", ""));
                running = true;
                StateSink sink = mutableState();
                UserPlanSettings next = (UserPlanSettings) uiState.state.getValue();
                next.getClass();
                next = UserPlanSettings.copyWith(next, false, false, 0L, true, 0, null, 0, 1015);
                MutableUiState state = (MutableUiState) sink;
                state.setState(next);
                savedState.put(uiState.state.getValue(), "ui_state");
                SettingsModel share = (SettingsModel) ((MutableUiState) mutableState()).getValue();
                timer = new TimerTicker(this).start();
                return;
            }
        } else if (event instanceof StopEvent) {
            // Stop has no running guard, so it also runs when already stopped and republishes the
            // state.
            Logger4.tag(StringResolver.resolve("", "")).debug(StringResolver.resolve("", ""));
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
            running = false;
            StateSink sink = mutableState();
            UserPlanSettings next = (UserPlanSettings) uiState.state.getValue();
            next.getClass();
            next = UserPlanSettings.copyWith(next, false, false, 0L, false, 0, null, 0, 1015);
            MutableUiState state = (MutableUiState) sink;
            state.setState(next);
            savedState.put(uiState.state.getValue(), "ui_state");
            SettingsModel share = (SettingsModel) ((MutableUiState) mutableState()).getValue();
            return;
        } else if (event instanceof SelectIndexEvent) {
            // The selected index is appended to the log message and passed to copyWith as the new
            // index value.
            Logger4.tag(StringResolver.resolve("", ""))
                    .debug(BuilderAppender.appendInt("", "", new StringBuilder(), ((SelectIndexEvent) event).index));
            StateSink sink = mutableState();
            UserPlanSettings next = (UserPlanSettings) uiState.state.getValue();
            next.getClass();
            next = UserPlanSettings.copyWith(next, false, false, 0L, false, (
                    (SelectIndexEvent) event).index, null, 0, 1007);
            MutableUiState state = (MutableUiState) sink;
            state.setState(next);
            savedState.put(uiState.state.getValue(), "ui_state");
            SettingsModel share = (SettingsModel) ((MutableUiState) mutableState()).getValue();
            return;
        } else if (event instanceof UpdateFirstFlagEvent) {
            Logger4.tag(StringResolver.resolve("", "")).debug(StringResolver.resolve("", ""));
            StateSink sink = mutableState();
            UserPlanSettings next = (UserPlanSettings) uiState.state.getValue();
            next.getClass();
            next = UserPlanSettings.copyWith(next, false, false, 0L, false, 0, null, 0, 991);
            MutableUiState state = (MutableUiState) sink;
            state.setState(next);
            savedState.put(uiState.state.getValue(), "ui_state");
            SettingsModel share = (SettingsModel) ((MutableUiState) mutableState()).getValue();
            return;
        } else if (event instanceof UpdateSecondFlagEvent) {
            Logger4.tag(StringResolver.resolve("", ""))
                    .debug(StringResolver.resolve("", ""));
            StateSink sink = mutableState();
            UserPlanSettings next = (UserPlanSettings) uiState.state.getValue();
            next.getClass();
            next = UserPlanSettings.copyWith(next, false, false, 0L, false, 0, null, 0, 959);
            MutableUiState state = (MutableUiState) sink;
            state.setState(next);
            savedState.put(uiState.state.getValue(), "ui_state");
            SettingsModel share = (SettingsModel) ((MutableUiState) mutableState()).getValue();
            return;
        } else if (event instanceof UpdateThirdFlagEvent) {
            StateSink sink = mutableState();
            UserPlanSettings next = (UserPlanSettings) uiState.state.getValue();
            next.getClass();
            next = UserPlanSettings.copyWith(next, false, false, 0L, false, 0, null, 0, 895);
            MutableUiState state = (MutableUiState) sink;
            state.setState(next);
            savedState.put(uiState.state.getValue(), "ui_state");
            SettingsModel share = (SettingsModel) ((MutableUiState) mutableState()).getValue();
            return;
        } else if (event instanceof PrimaryEffectEvent) {
            // Effect events change no state and save nothing; the two kinds differ only in the 0
            // or 1 passed to EventEffect.
            sendEffect(new EventEffect(event, 0));
            return;
        } else if (event instanceof SecondaryEffectEvent) {
            sendEffect(new EventEffect(event, 1));
            return;
        } else if (event instanceof IncrementSortOrderEvent) {
            StateSink sink = mutableState();
            UserPlanSettings next = (UserPlanSettings) uiState.state.getValue();
            next.getClass();
            // The sort order becomes the current one plus one, so 4 becomes 5. At
            // Integer.MAX_VALUE it wraps to Integer.MIN_VALUE.
            next = UserPlanSettings.copyWith(next, false, false, 0L, false, 0, null, next
                    .sortOrder + 1, 511);
            MutableUiState state = (MutableUiState) sink;
            state.setState(next);
            savedState.put(uiState.state.getValue(), "ui_state");
            SettingsModel share = (SettingsModel) ((MutableUiState) mutableState()).getValue();
            return;
        } else {
            // Any event type not listed above reaches DebugLog.unreachable.
            DebugLog.unreachable();
        }
    }

}
