package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.ui.base.event.EventManager;
import androidx.appcompat.ui.base.event.EventObserver;
import androidx.appcompat.ui.base.event.EventWeakObserver;
import androidx.fragment.app.Fragment;

/**
 * The base of the list pages (all workouts, tag categories, workout history and summary): shows the layout the page
 * names, then runs its hooks (view model, views, list, observers), makes its presenter and view model once, and hands
 * it the app events (EventManager) it names.
 */
public abstract class BaseListFragment extends Fragment implements EventObserver {
    private Object presenter;
    private Object pageViewModel;
    private EventWeakObserver eventObserver;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        pageViewModel = createViewModel();
        if (eventNames() != null) {
            eventObserver = new EventWeakObserver(this);
            EventManager.getInstance().register(eventObserver);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        initView();
        setupRecyclerView();
        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventObserver != null) {
            EventManager.getInstance().unregister(eventObserver);
        }
    }

    public Object createPresenter() {
        return null;
    }

    public Object createViewModel() {
        return null;
    }

    public void initViewModel() {
    }

    public void initView() {
    }

    public void setupRecyclerView() {
    }

    public void observeViewModel() {
    }

    public void clearViewCache() {
    }

    public String[] eventNames() {
        return null;
    }

    @Override
    public final String[] listEvents() {
        return eventNames();
    }

    @Override
    public void onEvent(String event, Object... args) {
        onEventReceived(event, args);
    }

    public void onEventReceived(String event, Object... args) {
    }
}
