package evbevex.workoutplanner.weightloss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares a final ViewBinding type that stores no views and defines getRoot as its only method.
 */
public final class FragmentMeBinding implements ViewBinding {

    @Override
    public @NonNull View getRoot() {
        return null;
    }
}
