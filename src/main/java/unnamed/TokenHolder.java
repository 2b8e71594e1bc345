/*
 * PreferenceProperty subclass that stores one string and rejects null at construction.
 */
package unnamed;

public class TokenHolder extends PreferenceProperty {
    public final String value;

    public TokenHolder(String str) {
        super();
        StringUtils.concat("", "");
        str.getClass();
        this.value = str;
    }
}
