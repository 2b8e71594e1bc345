package unnamed;

import android.os.CountDownTimer;

public final class UiStateTimer extends CountDownTimer {
    public final TimerViewModel viewModel;

    public UiStateTimer(TimerViewModel timerViewModel) {
        super(Long.MAX_VALUE, 1000L);
        this.viewModel = timerViewModel;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millis) {
        // Counts ticks, not milliseconds: each one-second tick adds 1 and ignores millis.
        this.viewModel.elapsedMillis++;
        ValueSelectionListener logger = Logger4.tag(StringResolver.resolve("", ""));
        logger.log(StringResolver.resolve("", "") + this.viewModel.elapsedMillis);
        qw4 uiState = this.viewModel.uiState();
        TimerViewModel timerViewModel = this.viewModel;
        UserPlanSettings settings = (UserPlanSettings) timerViewModel.settings.state.getValue();
        settings.getClass();
        ((au6) uiState).g(UserPlanSettings.copyWith$default(settings, false, false, timerViewModel.elapsedMillis, false, 0, null, 0, 1019));
        // Saves the settings state as read after the UI update above.
        this.viewModel.savedState.save(this.viewModel.settings.state.getValue(), "ui_state");
        UiValue currentValue = (UiValue) ((au6) this.viewModel.uiState()).getValue();
    }
}
