/*
 * Keeps one zzhfo instance, given at construction, in a final public field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfo;

public final class AdapterHolder {
    public final zzhfo adapter;

    public AdapterHolder(zzhfo adapter, int i) {
        this.adapter = adapter;
    }
}
