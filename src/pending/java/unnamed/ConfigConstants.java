package unnamed;

public abstract class ConfigConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
        // Reading the field makes sure BaseConstants is initialized
        int baseValue = BaseConstants.VALUE;
    }
}
