package unnamed;

/**
 * Whether the splash sends a user who finished the guide through it again (SplashActivity.navigateNext and its
 * ad branch: guide when not completed or when this says so). No file sets it, so the guide is shown once.
 */
public final class GuideRepeatSetting {
    public static final GuideRepeatSetting instance = new GuideRepeatSetting();

    public boolean showGuideAgain;

    public boolean shouldShowGuide() {
        return showGuideAgain;
    }
}
