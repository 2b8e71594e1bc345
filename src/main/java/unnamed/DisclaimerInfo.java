package unnamed;

/** An ad's disclaimer (AppHelper.buildAdInfoJson). */
public final class DisclaimerInfo {
    public String type;
    public String text;
}
