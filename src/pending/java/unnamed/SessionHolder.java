/*
 * Holds one session's buffer, slot table, state, store, value and attribute map. The callback and
 * listener are kept in the attribute map under their own keys rather than in fields. copyFrom
 * pulls another holder's value, state, callback, buffer, slots and attributes into this one and
 * leaves store unchanged.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SessionHolder implements SessionInfo {
    public final SessionBuffer buffer;
    public final SlotTable slots;
    public Object state;
    public StoreHandle store;
    public SessionState value = SessionState.DEFAULT;
    public final AttributeMap attributes;

    public SessionHolder() {
        this.buffer = new SessionBuffer();
        this.slots = new SlotTable(7);
        this.state = EmptyValue.INSTANCE;
        this.store = ResultThrower.create();
        this.attributes = new AttributeMap();
    }

    @Override
    public final SlotTable getSlots() {
        return slots;
    }

    public final void setCallback(SessionCallback value) {
        final AttributeMap attrs = this.attributes;
        final AttributeKey attributeKey = CallbackAttribute.KEY;
        // A null callback removes the key instead of storing null, so the key is absent
        // afterwards.
        if (value != null) {
            attrs.put(attributeKey, value);
        } else {
            attrs.map().remove(attributeKey);
        }
    }

    public final void setListener(SessionListener listener) {
        final AttributeKey attributeKey = ListenerAttribute.KEY;
        // The listener map is created only on first use through getOrPut. Later calls reuse it and
        // replace the entry under ListenerKey.INSTANCE.
        final MapFactory factory = new MapFactory(17);
        ((Map) this.attributes.getOrPut(attributeKey, factory)).put(ListenerKey.INSTANCE, listener);
    }

    public final void setState(SessionState value) {
        this.value = value;
    }

    public final void copyFrom(SessionHolder other) {
        this.value = other.value;
        this.state = other.state;
        final AttributeMap otherAttributes = other.attributes;
        SessionCallback callback = (SessionCallback) otherAttributes.getOrNull(CallbackAttribute.KEY);
        // Because this goes through setCallback, a missing callback on the other holder clears
        // this one's.
        this.setCallback(callback);
        final SessionBuffer otherBuffer = other.buffer;
        final SessionBuffer ownBuffer = this.buffer;
        HealthDataHelper.copyInto(ownBuffer, otherBuffer);
        final List items = ownBuffer.items;
        ownBuffer.items = items;
        ConnectivityUtil.merge(this.slots, other.slots);
        final AttributeMap attrs = this.attributes;
        // Each attribute key of the other holder overwrites the same key here, including the
        // callback key set above. Keys found only here are kept.
        for (AttributeKey attributeKey : (List<AttributeKey>) ListUtil.toList((Iterable) otherAttributes.map().keySet())) {
            attrs.put(attributeKey, otherAttributes.get(attributeKey));
        }
    }
}
