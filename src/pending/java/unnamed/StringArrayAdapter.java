/*
 * Final spinner adapter that passes its source, text and string array straight to
 * SpinnerAdapterBase.
 */
package unnamed;

public final class StringArrayAdapter extends SpinnerAdapterBase {
    public StringArrayAdapter(AdapterSource source, String text, String[] textArray) {
        super(source, text, textArray);
    }
}
