/*
 * Builds two int tables that turn enum ordinals into the case numbers 1 to 3 that switches branch
 * on. For zzhm, BYTE_STRING maps to 1, MESSAGE to 2, and slot 6 to 3. indexMap is sized by
 * Bits.values(4), and its slots 3, 1 and 0 map to 1, 2 and 3. Unset slots stay 0. Each store
 * catches NoSuchFieldError, so a missing constant leaves only its own slot at 0.
 */
package unnamed;

import com.google.android.gms.internal.fitness.zzhm;

public abstract class FitnessSwitchMaps {
    public static final int[] $SwitchMap$com$google$android$gms$internal$fitness$zzhm = new int[zzhm.values().length];
    public static final int[] indexMap;

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$fitness$zzhm[zzhm.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$fitness$zzhm[zzhm.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            zzhm voidType = zzhm.VOID;
            // VOID is only read here; the store goes to the fixed slot 6, not to VOID.ordinal().
            $SwitchMap$com$google$android$gms$internal$fitness$zzhm[6] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] iArr = new int[Bits.values(4).length];
        indexMap = iArr;
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            indexMap[0] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
