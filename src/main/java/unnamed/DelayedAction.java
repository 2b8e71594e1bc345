package unnamed;

import evbevex.workoutplanner.weightloss.feature.doaction.SetFirstReminderActivity;

/** Runnables posted to run later, merged by kind: 24 shows the first-reminder sheet (the content fades in, the card comes up). */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                SetFirstReminderActivity activity = (SetFirstReminderActivity) target;
                FirstReminderBinding binding = activity.getBinding();
                binding.contentView.setAlpha(0.0F);
                binding.contentView.animate().alpha(1.0F).setDuration(300L).start();
                if (AdConfig2.isTablet(activity)) {
                    binding.card.setAlpha(0.0F);
                    binding.card.setScaleX(0.92F);
                    binding.card.setScaleY(0.92F);
                    binding.card.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(300L).start();
                } else {
                    binding.card.setTranslationY(activity.getResources().getDisplayMetrics().heightPixels);
                    binding.card.animate().translationY(0.0F).setDuration(300L).start();
                }
                return;
            default:
        }
    }
}
