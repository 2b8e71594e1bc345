package unnamed;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.function.Function;

public final class ValueMapper implements Function {
    public static final ValueMapper VALUE = new ValueMapper(0);
    public static final ValueMapper BIT_COUNT = new ValueMapper(1);
    public static final ValueMapper BIT_COUNT_FALLBACK = new ValueMapper(2);

    public ValueMapper(int id) {
        this.id = id;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        switch (this.id) {
            case 0:
                return ((zzoh) object).b;
            case 1:
                int count = Integer.bitCount((Integer) object);
                return new Integer(count);
            default:
                int count2 = Integer.bitCount((Integer) object);
                return new Integer(count2);
        }
    }

    public final int id;
}
