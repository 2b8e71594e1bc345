package unnamed;

/**
 * Whether the splash runs its new-user set-up again for a user who already launched the app (CoroutineTask's splash
 * step: set-up when this says so or on a first launch). No file sets it, so the set-up runs on first launches only.
 */
public final class SplashConfig {
    public static final SplashConfig instance = new SplashConfig();

    public boolean forceNewUser;

    public boolean isEnabled() {
        return forceNewUser;
    }
}
