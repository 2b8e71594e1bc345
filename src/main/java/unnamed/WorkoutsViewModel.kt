package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The Workouts tab's state: its sections (the all-workouts page's, built by CoroutineTask case 0) and whether they load. */
data class WorkoutsState(val sections: List<ReminderGroup> = emptyList(), val loading: Boolean = false)

/** The two fields of WorkoutsState that the tab collects (EventMapper.collectState). */
val WorkoutsListProperty: KProperty1<WorkoutsState, List<ReminderGroup>> = WorkoutsState::sections
val WorkoutsLoadingProperty: KProperty1<WorkoutsState, Boolean> = WorkoutsState::loading

/**
 * The Workouts tab's model (state + dispatch, as WorkoutsFragment and MainActivity call it). Its list is the all-workouts
 * page's (the tab shows it in AllWorkoutAdapter), so a load runs CoroutineTask case 0, which builds CardCatalog's sections
 * once; RefreshWorkoutsAction shows them again, ReloadWorkoutsAction builds them anew.
 */
class WorkoutsViewModel(application: Application) : AndroidViewModel(application) {
    private val mutableState = MutableStateFlow(WorkoutsState())
    val state: StateFlow<WorkoutsState> = mutableState

    fun dispatch(action: Any) {
        val rebuild = action === ReloadWorkoutsAction
        mutableState.value = mutableState.value.copy(loading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val sections = synchronized(CardCatalog.allCards) {
                if (rebuild) CardCatalog.allCards.clear()
                CoroutineTask(getApplication<Application>(), CardListModel(), null, 0).invokeSuspend(Unit)
                ArrayList<ReminderGroup>(CardCatalog.allCards as List<ReminderGroup>)
            }
            mutableState.value = WorkoutsState(sections, false)
        }
    }
}
