package unnamed;

import com.google.android.gms.internal.measurement.zzvr;
import com.google.android.gms.internal.measurement.zzwd;
import com.google.android.gms.internal.measurement.zzwu;

import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final int kind;

    public ConsumerAdapter(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        // An argument that is not a zzwu fails here with ClassCastException before zza is reached.
        zzwu sink = (zzwu) obj;
        switch (i) {
            case 0: {
                zzvr value = zzwd.g_2;
                sink.zza();
                return;
            }
            default:
                sink.zza();
                return;
        }
    }
}
