/*
 * Wraps an int input-type code with equality and hashing on that code, and toString maps 1 to
 * Touch, 2 to Keyboard and any other value to Error.
 */
package unnamed;

public final class InputType {
    public final int value;

    public InputType(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof InputType) && this.value == ((InputType) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        int i = this.value;
        return i == 1 ? "Touch" : i == 2 ? "Keyboard" : "Error";
    }
}
