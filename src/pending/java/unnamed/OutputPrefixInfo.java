/*
 * Immutable pair of a type URL and an output prefix type. a() returns true for every prefix type
 * except zzhfm.e, and toString prints both fields, using the prefix type's a field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfj;
import com.google.android.gms.internal.ads.zzhfm;

public final class OutputPrefixInfo extends zzhfj {
    public final String typeUrl;
    public final zzhfm outputPrefixType;

    public OutputPrefixInfo(String str, zzhfm zzhfmVar) {
        this.typeUrl = str;
        this.outputPrefixType = zzhfmVar;
    }

    @Override // com.google.android.gms.internal.ads.zzhfj
    public final boolean a() {
        return this.outputPrefixType != zzhfm.e;
    }

    @Override
    public final String toString() {
        return MessageBuilder.concat("(typeUrl=", this.typeUrl, ", outputPrefixType=", this.outputPrefixType.a, ")");
    }
}
