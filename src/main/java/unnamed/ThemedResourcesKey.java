/*
 * Pairs a Resources object with an optional theme so the pair can act as a value key, such as in a
 * hash map. Two keys are equal when they are of exactly this class, their resources are equal, and
 * their themes are equal or both null.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResourcesKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResourcesKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            if (ThemedResourcesKey.class == type) {
                ThemedResourcesKey other = (ThemedResourcesKey) o;
                // resources must be non-null because equals is called on it directly, while theme
                // may be null since it goes through Objects.equals.
                if (resources.equals(other.resources) && Objects.equals(theme, other.theme)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(resources, theme);
    }
}
