package unnamed;

/**
 * The base of the daily card-order screens: AdActivityHost's hooks; its initToolbar sets up the
 * screen's toolbar with the back arrow (the screens call it from setupToolbar, then set the title).
 */
public abstract class BackToolbarActivity extends AdActivityHost {

    @Override
    public void initToolbar() {
        setupToolbarBack();
    }
}
