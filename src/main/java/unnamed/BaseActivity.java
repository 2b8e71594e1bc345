package unnamed;

import android.os.Bundle;

import androidx.appcompat.ui.base.event.EventManager;
import androidx.appcompat.ui.base.event.EventObserver;
import androidx.appcompat.ui.base.event.EventWeakObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The base of the screens that own a view model: AdActivityHost's hooks, plus the view model of the
 * class the screen names, the app events (EventManager) it lists, and the hooks onRestoreCustomState
 * (saved state, first), onInit and initContent (with the content views) and registerListeners (last).
 */
public abstract class BaseActivity extends AdActivityHost implements EventObserver {
    private ViewModel viewModel;
    private Bundle savedState;
    private EventWeakObserver eventObserver;

    public Class getViewModelClass() {
        return null;
    }

    public ViewModel getViewModel() {
        if (viewModel == null && getViewModelClass() != null) {
            viewModel = new ViewModelProvider(this).get((Class<ViewModel>) getViewModelClass());
        }
        return viewModel;
    }

    public ViewModel getViewModelClassInstance() {
        return getViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        onRestoreCustomState(savedInstanceState);
        super.onCreate(savedInstanceState);
        if (getEventKeys() != null) {
            eventObserver = new EventWeakObserver(this);
            EventManager.getInstance().register(eventObserver);
        }
        registerListeners();
        checkIntegrity();
        checkSignature();
    }

    /** The step history's name for the same moment: its signature check, then its list. */
    public void checkSignature() {
    }

    /** The app events the screen lists, under the step history's name (getRequiredPermissions hands them on). */
    public String[] getPermissions() {
        return null;
    }

    /** The screen's toolbar and its back arrow (the step history's names). */
    public androidx.appcompat.widget.Toolbar toolbar() {
        return getToolbar();
    }

    public void setupActionBar() {
        setupToolbarBack();
    }

    /** The screen's integrity check, once its views are made (the water history: its signature check, then its data). */
    public void checkIntegrity() {
    }

    /** The app events the screen lists, under the water history's name (getEventKeys hands them on). */
    public String[] getRequiredPermissions() {
        return getPermissions();
    }

    /** The screen's toolbar (the water history's names). */
    public androidx.appcompat.widget.Toolbar getSupportToolbar() {
        return getToolbar();
    }

    public void applyToolbarStyle() {
        Assertions.styleToolbar(getToolbar());
    }

    @Override
    public void initContent() {
        onInit(savedState);
        initContent(savedState);
    }

    public void onRestoreCustomState(Bundle savedInstanceState) {
    }

    public void onInit(Bundle savedInstanceState) {
    }

    public void initContent(Bundle savedInstanceState) {
    }

    public void registerListeners() {
    }

    public String[] getEventKeys() {
        return getRequiredPermissions();
    }

    public void onEventReceived(String event, Object... args) {
    }

    @Override
    public final String[] listEvents() {
        return getEventKeys();
    }

    @Override
    public final void onEvent(String event, Object... args) {
        onEventReceived(event, args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventObserver != null) {
            EventManager.getInstance().unregister(eventObserver);
        }
    }
}
