/*
 * Value holder for a session's id, the first session's id, the session index and the start time in
 * microseconds, with equality over all four fields. The second constructor takes an int bit mask
 * of the fields present, and it builds an object only when all four low bits are set. toString
 * lists the fields as sessionId, firstSessionId, sessionIndex, then sessionStartTimestampUs.
 */
package unnamed;

public final class SessionDetails {
    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();
    public final String firstSessionId;
    public final int sessionIndex;
    public final String sessionId;
    public final long sessionStartTimestampUs;

    public SessionDetails(final String sessionId, final long sessionStartTimestampUs, final int sessionIndex, final String firstSessionId) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    public SessionDetails(final String sessionId, final int n, final String firstSessionId, final long sessionStartTimestampUs, final int sessionIndex) {
        // Example: n = 0b1011 masks to 11, not 15, so throwMissingFields gets the mask, the
        // expected 15 and the serializer descriptor; higher bits of n are ignored. The throw null
        // that follows makes sure construction never completes on this path.
        if (15 != (n & 0xF)) {
            EmbMapEdgeDetector.throwMissingFields(n, 15, SessionDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionDetails)) {
            return false;
        }
        final SessionDetails sessionDetails = (SessionDetails) o;
        // String fields compare through a helper that accepts nulls; the index and timestamp
        // compare with ==.
        return ToolkitUtils.equalsNullable(this.sessionId, sessionDetails.sessionId) && ToolkitUtils.equalsNullable(this.firstSessionId, sessionDetails.firstSessionId) && this.sessionIndex == sessionDetails.sessionIndex && this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
    }

    @Override
    public final int hashCode() {
        // sessionId and firstSessionId are mixed with multiplier 31 through MessageBuilder.combine
        // and Bits.hashInt, then the timestamp's Long.hashCode is added.
        return Long.hashCode(this.sessionStartTimestampUs) + Bits.hashInt(this.sessionIndex, MessageBuilder.combine(this.sessionId.hashCode() * 31, 31, this.firstSessionId), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SessionDetails(sessionId=");
        sb.append(this.sessionId);
        sb.append(", firstSessionId=");
        sb.append(this.firstSessionId);
        sb.append(", sessionIndex=");
        sb.append(this.sessionIndex);
        sb.append(", sessionStartTimestampUs=");
        return Bits.finishWithLong(sb, this.sessionStartTimestampUs, ')');
    }
}
