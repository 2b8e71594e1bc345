/*
 * Runnable that sends one analytics event through host.callback.owner.analytics when run, with the
 * event id and payload chosen by kind. Each constructor fixes the kind (1, 3, 5 or 7), except the
 * one that takes it as an argument, which is the only way to reach kinds 0, 2, 4 and 6. Apart from
 * the host, the constructor arguments are not stored.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {
    public final int kind;
    public final HandlerPoster host;

    /**
     * Kind 7 has no case of its own, so run uses the default branch with event 1011.
     */
    public EventDispatchTask(HandlerPoster host, int unusedInt, long first, long second) {
        this.kind = 7;
        this.host = host;
    }

    public EventDispatchTask(HandlerPoster host, long j) {
        this.kind = 3;
        this.host = host;
    }

    /**
     * Any kind without a case below also runs the default branch.
     */
    public EventDispatchTask(HandlerPoster host, Object unusedValue, int kind) {
        this.kind = kind;
        this.host = host;
    }

    public EventDispatchTask(HandlerPoster host, String str, long j, long jj) {
        this.kind = 1;
        this.host = host;
    }

    public EventDispatchTask(HandlerPoster host, FormatData unusedFormat, ReuseEvaluation unusedEvaluation) {
        this.kind = 5;
        this.host = host;
    }

    /**
     * Each case builds the event time through analytics.createEventTime right before sending, so
     * the time reflects when the task runs, not when it was queued.
     */
    public final void run() {
        switch (this.kind) {
            case 0: {
                EventCallback callback = this.host.callback;
                AnalyticsDispatcher analytics = callback.owner.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1012, new EventCall(15));
                break;
            }
            case 1: {
                EventCallback callback = this.host.callback;
                AnalyticsDispatcher analytics = callback.owner.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1008, new EventNotifier(12));
                break;
            }
            case 2: {
                EventCallback callback = this.host.callback;
                AnalyticsDispatcher analytics = callback.owner.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1029, new ListenerInvocation(4));
                break;
            }
            case 3: {
                EventCallback callback = this.host.callback;
                AnalyticsDispatcher analytics = callback.owner.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1010, new EventCall(18));
                break;
            }
            case 4: {
                EventCallback callback = this.host.callback;
                AnalyticsDispatcher analytics = callback.owner.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1007, new EventInvocation(3));
                break;
            }
            case 5: {
                EventCallback callback = this.host.callback;
                AnalyticsDispatcher analytics = callback.owner.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1009, new ListenerInvocation(8));
                break;
            }
            case 6: {
                EventCallback callback = this.host.callback;
                AnalyticsDispatcher analytics = callback.owner.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1014, new EventCall(29));
                break;
            }
            default: {
                EventCallback callback = this.host.callback;
                AnalyticsDispatcher analytics = callback.owner.analytics;
                analytics.sendEvent(analytics.createEventTime(), 1011, new EventInvocation(21));
                return;
            }
        }
    }
}
