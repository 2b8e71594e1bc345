package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Merged initializers of lazy values, chosen by kind: 17 the list of plan ids unlocked by a rewarded video (DispatcherHolder). */
public final class IndexedSupplier implements Function0 {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return new ArrayList();
            default:
                throw new IllegalStateException("IndexedSupplier kind " + kind);
        }
    }
}
