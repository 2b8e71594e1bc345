/*
 * Holds one ConverterWrapper, built from WebkitProvider's converter when the class first
 * initializes.
 */
package unnamed;

public abstract class WebkitConverterHolder {

    public static final ConverterWrapper converter;

    static {
        converter = new ConverterWrapper(WebkitProvider.INSTANCE.getWebkitToCompatConverter(), 18);
    }
}
