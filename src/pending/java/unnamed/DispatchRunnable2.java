/*
 * Runnable that holds a receiver and a payload and calls receiver.handle(payload) when run, so the
 * call can be deferred to whoever runs it. kind selects a switch branch, but both branches make
 * the same call.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable
{
    public final int kind;
    public final ResultHandler receiver;
    public final ResultPayload payload;
    
    public DispatchRunnable2(final ResultHandler receiver, final ResultPayload payload, final int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }
    
    @Override
    public final void run() {
            switch (this.kind) {
                default: {
                    this.receiver.handle(this.payload);
                    break;
                }
                case 1: {
                    this.receiver.handle(this.payload);
                    break;
                }
        }
    }
}
