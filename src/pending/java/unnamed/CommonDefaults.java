package unnamed;

public abstract class CommonDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure BaseConstants is initialized.
        int baseValue = BaseConstants.value;
    }
}
