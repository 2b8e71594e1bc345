/*
 * Holds a map of extras that compares, hashes and prints by its contents, so two instances with
 * equal maps are equal.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {

    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CreationExtras) {
            // Equality depends only on the map contents, and the class does not matter as long as
            // both are CreationExtras.
            return ToolkitUtils.equalsNullable(extras, ((CreationExtras) other).extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return extras.hashCode();
    }

    @Override
    public final String toString() {
        String extrasString = "CreationExtras" + '(' + "extras=" + extras.toString() +')';
        return extrasString;
    }
}
