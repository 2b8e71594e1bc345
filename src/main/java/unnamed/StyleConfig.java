package unnamed;

/** An explore card's background style from its JSON (CommonUtils.parseGradientConfig). */
public final class StyleConfig {
    public boolean shadow;
    public float radius;
    public boolean allRadius;
    public String dataValue;
    public int[] gradientColors;
}
