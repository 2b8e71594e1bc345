package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

/**
 * The model of the all-workouts page: its sections (titles, the fast card, goals, body areas, featured workouts, needs),
 * which CoroutineTask case 0 builds from CardCatalog and posts to {@link #cards}.
 */
public final class CardListModel extends ViewModel {
    public final MutableLiveData<List<ReminderGroup>> cards = new MutableLiveData<>();

    public final void loadAllPlans(Context context) {
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, new CoroutineTask(context, this, null, 0), 3);
    }
}
