/*
 * Forwards a stored list of cues to listeners: kinds 2 and above call onCues with that list, while
 * kinds 0 and 1 only cast the listener and do nothing more.
 */
package unnamed;

import java.util.List;

public final class ListCallbackDispatcher implements ObjectConsumer, ListenerEvent {
    public final int kind;
    public final List cues;

    public ListCallbackDispatcher(int i, List list) {
        this.kind = i;
        this.cues = list;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackObserver) obj).getClass();
                return;
            case 1:
                ((PlaybackStateObserver) obj).getClass();
                return;
            case 2:
                ((PlayerListener) obj).onCues(this.cues);
                return;
            default:
                ((CueListener) obj).onCues(this.cues);
                return;
        }
    }

    /**
     * The first argument is ignored; only the list and the kind are kept.
     */
    public ListCallbackDispatcher(Object obj, List list, int i) {
        this.kind = i;
        this.cues = list;
    }
}
