/*
 * Holds one shared ConstantsHelper, built once when the class loads.
 */
package unnamed;

public abstract class Constants
{
    public static final ConstantsHelper helper;
    
    static {
        helper = new ConstantsHelper();
    }
}
