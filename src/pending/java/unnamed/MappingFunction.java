/*
 * A single class provides eight mapping functions handed to ads-library code through the zzgub
 * interface. The kind fixed at construction picks which branch apply runs. Three kinds ignore
 * their input and return null, and one returns ErrorResults.of(5). The others read fields or the
 * class of the input, which each casts to the type that branch expects.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzagh;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzgub;
import com.google.android.gms.internal.ads.zzgxm;
import com.google.android.gms.internal.ads.zzgym;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzx;
import com.google.android.gms.internal.ads.zzxm;
import com.google.android.gms.internal.ads.zzzr;

public final class MappingFunction implements zzgub
{
    public static final MappingFunction nullOnBoolean = new MappingFunction(0);
    public static final MappingFunction nullOnThrowable = new MappingFunction(1);
    public static final MappingFunction nullOnCause = new MappingFunction(2);
    public static final MappingFunction errorCodeFive = new MappingFunction(3);
    public static final MappingFunction formatError = new MappingFunction(4);
    public static final MappingFunction simpleClassName = new MappingFunction(5);
    public static final MappingFunction unwrapFirst = new MappingFunction(6);
    public static final MappingFunction extractMessage = new MappingFunction(7);
    public final int kind;

    public MappingFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object input) {
        switch (this.kind) {
            // Kinds 0, 1 and 2 return null whatever the input, including null.
            case 0: {
                return null;
            }
            case 1: {
                return null;
            }
            case 2: {
                return null;
            }
            case 3: {
                return ErrorResults.of(5);
            }
            case 4: {
                // The casts assume the caller passes a zzx; any other type throws
                // ClassCastException.
                final zzx entry = (zzx)input;
                final int unusedR = zzv.R;
                final String s = entry.a;
                final String b = entry.b;
                final int length = String.valueOf(s).length();
                final int length1 = String.valueOf(b).length();
                // The builder is presized from both String.valueOf lengths, so a null field counts
                // as four characters. Example: a "ab" and b "cde" give 2 + 2 + 3 = 7, and the text
                // is "ab: cde".
                return TextJoiner.joinInto(s, ": ", b, new StringBuilder(length + 2 + length1));
            }
            case 5: {
                return ((zzagh)input).getClass().getSimpleName();
            }
            case 6: {
                // The shared extractMessage instance is used as the element mapper over field b of
                // zzn(), and the outcome goes to zzgxm.u.
                return zzgxm.u(zzgym.b(((zzxm)input).zzn().b, MappingFunction.extractMessage));
            }
            // Kind 7 and any unknown kind end here; this branch returns field c of the input cast
            // to zzbg.
            default: {
                final zzbg entry = (zzbg)input;
                final zzzr d = zzzr.d;
                return entry.c;
            }
        }
    }
}
