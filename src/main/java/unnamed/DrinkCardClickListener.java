package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.daily.DailyDrinkView;

/** The water card's taps (kind 0: the card, 1: its unlock button): both go through handleCardClick (unlock, else drink). */
public final class DrinkCardClickListener implements View.OnClickListener {
    public final DailyDrinkView view;
    public final int kind;

    public DrinkCardClickListener(DailyDrinkView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        view.handleCardClick();
    }
}
