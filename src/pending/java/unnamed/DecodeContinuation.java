/*
 * Holds the suspended state of AppUtils.readTextBody: the charset decoder in use, the value it
 * resumes with and its state label. Resuming stores the value and re-enters that method with this
 * object.
 */
package unnamed;

import java.nio.charset.CharsetDecoder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl2 {
    public CharsetDecoder decoder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.readTextBody(null, null, this);
    }

    public DecodeContinuation(ContinuationImpl continuation) {
        super(continuation);
    }
}
