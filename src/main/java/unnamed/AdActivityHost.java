package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The app's base screen: prepares the window, sets the layout that the screen names, then runs
 * its hooks in order (window and bars, data, toolbar, views, observers, insets). The screens
 * override each hook under one of several names; each name is called once.
 */
public abstract class AdActivityHost extends HostActivity {
    private Toolbar toolbar;

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return 0;
    }

    public Toolbar getToolbar() {
        if (toolbar == null) {
            int id = getResources().getIdentifier("toolbar", "id", getPackageName());
            toolbar = id == 0 ? null : (Toolbar) findViewById(id);
        }
        return toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow(savedInstanceState);
        int layout = getLayoutId();
        if (layout != 0) {
            setContentView(layout);
        }
        configureWindow();
        setupWindow();
        setStatusBar();
        initStatusBar();
        initData();
        initData(savedInstanceState);
        loadData(savedInstanceState);
        initState(savedInstanceState);
        initialize(savedInstanceState);
        initToolbar();
        setupToolbar();
        initView();
        initFragment();
        initViews();
        setupViews();
        setupViews(savedInstanceState);
        setupContent(savedInstanceState);
        initContent();
        initializeContent();
        onCreateContent();
        onCreateContent(savedInstanceState);
        initObservers();
        bindViewModel();
        observeViewModel();
        observeState();
        observeData();
        adjustCoverSize();
        initAds();
        applyInsets();
        applyWindowInsets();
        setupWindowInsets();
        afterCreate(savedInstanceState);
    }

    public void initBase() {
    }

    public void configureWindow() {
    }

    public void setupWindow() {
    }

    public void setupWindow(Bundle bundle) {
    }

    public void setStatusBar() {
    }

    public void initStatusBar() {
    }

    public void initData() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void loadData(Bundle bundle) {
    }

    public void initState(Bundle savedInstanceState) {
    }

    public void initialize(Bundle savedInstanceState) {
    }

    public void initToolbar() {
    }

    public void setupToolbar() {
    }

    public void setupToolbarBack() {
        Toolbar bar = getToolbar();
        if (bar != null) {
            bar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            bar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        }
    }

    public void setupToolbarNavigation() {
        setupToolbarBack();
    }

    public void initToolbarNavigation() {
        setupToolbarBack();
    }

    public void loadSettings() {
        setupToolbarBack();
    }

    public void initView() {
    }

    public void initFragment() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void setupViews(Bundle savedInstanceState) {
    }

    public void setupContent(Bundle savedInstanceState) {
    }

    public void initContent() {
    }

    public void initializeContent() {
    }

    public void onCreateContent() {
    }

    public void onCreateContent(Bundle savedInstanceState) {
    }

    public void initObservers() {
    }

    public void bindViewModel() {
    }

    public void observeViewModel() {
    }

    public void observeState() {
    }

    public void observeData() {
    }

    public void adjustCoverSize() {
    }

    public void initAds() {
    }

    public void applyInsets() {
    }

    public void applyWindowInsets() {
    }

    public void setupWindowInsets() {
    }

    public void afterCreate(Bundle bundle) {
    }

    /** The screen's ads (the calories history's name): see initAds. */
    public void loadAds() {
        initAds();
    }
}
