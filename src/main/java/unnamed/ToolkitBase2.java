package unnamed;

/**
 * Whether the splash sends a user who finished the guide through it again (SplashActivity.navigateNext and its
 * ad branch: guide when not completed or when this says so). No file sets it, so the guide is shown once.
 */
public final class ToolkitBase2 {
    public static final ToolkitBase2 instance = new ToolkitBase2();

    public boolean showGuideAgain;

    public boolean shouldShowGuide() {
        return showGuideAgain;
    }
}
