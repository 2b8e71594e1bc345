package unnamed;

import com.google.android.ump.ConsentInformation;

/**
 * The splash's consent controller ("ConsentManager init..."): the log it writes to and the consent information it
 * asked; the same single instance as {@link ConsentManager#getInstance()}, from SplashActivity.initConsent's uses.
 */
public final class SizeUtils extends ConsentManager {
    private static final SizeUtils INSTANCE = new SizeUtils();

    public AdSessionState logger;
    public ConsentInformation consentInformation;

    public static SizeUtils getInstance() {
        return INSTANCE;
    }
}
