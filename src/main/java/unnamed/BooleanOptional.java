/*
 * Models a flag that may be unset: the no-argument constructor leaves isSet false, with value
 * false. equals and hashCode both include isSet, so an unset instance never equals an explicit
 * false.
 */
package unnamed;

import java.util.Arrays;

/**
 * Either a boolean value, or not set.
 */
public final class BooleanOptional extends ActionSettings
{
    public final boolean isSet;
    public final boolean value;

    public BooleanOptional() {
        this.isSet = false;
        this.value = false;
    }

    public BooleanOptional(final boolean value) {
        this.isSet = true;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof BooleanOptional && this.value == ((BooleanOptional)o).value && this.isSet == ((BooleanOptional)o).isSet;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.isSet, this.value });
    }
}
