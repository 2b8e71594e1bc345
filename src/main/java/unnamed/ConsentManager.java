package unnamed;

/**
 * The consent step's state (the splash asks the consent stand-in, the main screen shows a loaded form): the form
 * (a consent form, or null: the stand-in never needs one) and a listener told when the step ends. One instance, the
 * splash's {@link SizeUtils} controller, from the callers' getInstance()/consentForm/listener uses.
 */
public class ConsentManager {
    public Object consentForm;
    public Object listener;

    public static ConsentManager getInstance() {
        return SizeUtils.getInstance();
    }
}
