/*
 * Immutable record tying a stored event to its numeric id and transport context, with equality and
 * hashing over all three fields and a readable toString for logs.
 */
package unnamed;

public final class PersistedEvent {

    public final long id;

    public final TransportContext transportContext;

    public final EventPayload event;

    public PersistedEvent(long id, TransportContext transportContext, EventPayload event) {
        super();
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public boolean equals(Object other) {
        boolean same = true;
        if(other == this) {
            return same;
        }

        if(!(other instanceof PersistedEvent)) {
            return false;
        }

        // Both transportContext and event are dereferenced, so equality assumes neither is null.
        if(this.id == ((PersistedEvent)other).id && this.transportContext.equals(((PersistedEvent)other).transportContext) && this.event.equals(((PersistedEvent)other).event)) {
            return same;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // The long id is folded to 32 bits by xoring its halves, then mixed with each field using
        // the multiplier 1000003. For id 5 the fold gives 5, and 5 ^ 1000003 = 1000006 before the
        // first multiply.
        return ((((int)(this.id >>> 32 ^ this.id)) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PersistedEvent{id=");
        builder.append(this.id);
        builder.append(", transportContext=");
        builder.append(this.transportContext);
        builder.append(", event=");
        builder.append(this.event);
        builder.append("}");
        return builder.toString();
    }
}
