package unnamed;

import kotlin.properties.ReadWriteProperty;

/** A preference property under the name the splash's first-run step holds it by (a PreferenceDelegate). */
public final class PrefProperty extends PreferenceDelegate {
    public PrefProperty(ReadWriteProperty property) {
        super(property);
    }
}
