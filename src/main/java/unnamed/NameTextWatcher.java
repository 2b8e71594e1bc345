package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import evbevex.workoutplanner.weightloss.feature.guide.SetNameActivity;

/**
 * Text watcher of the screens, by kind. Kind 4 (SetNameActivity): the next button shows full while a
 * name is typed and dimmed while the box is blank (a tap on it then only tells to enter a name).
 */
public final class NameTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public NameTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.kind != 4) {
            return;
        }
        boolean blank = s == null || s.toString().trim().isEmpty();
        ((SetNameActivity) this.target).getBinding().nextButton.setAlpha(blank ? 0.5f : 1.0f);
    }
}
