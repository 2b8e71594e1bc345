/*
 * Function0 that, when invoked, returns De.a(source) for kind 0 and De.b(source) for any other
 * kind.
 */
package unnamed;

import com.inmobi.media.De;
import kotlin.jvm.functions.Function0;

public final class DeValueInvoker implements Function0 {
    public final int kind;
    public final De source;

    public DeValueInvoker(De source, int kind) {
        this.kind   = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final De source = this.source;
        switch (kind) {
            case 0: {
                return De.a(source);
            }
            default: {
                return De.b(source);
            }
        }
    }
}
