/*
 * Immutable value of three millisecond readings, with equality, hashing and text all built from
 * those three fields, so equal instances hash alike.
 */
package unnamed;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtimeMillis;
    public final long uptimeMillis;
    
        public StartupTime(long epochMillis, long elapsedRealtimeMillis, long uptimeMillis) {
            this.epochMillis = epochMillis;
            this.elapsedRealtimeMillis = elapsedRealtimeMillis;
            this.uptimeMillis = uptimeMillis;
        }
        
        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StartupTime) {
                final StartupTime startupTime = (StartupTime)o;
                // Equal only when all three longs match exactly; an object of any other type
                // compares unequal.
                if (this.epochMillis == startupTime.epochMillis && this.elapsedRealtimeMillis == startupTime.elapsedRealtimeMillis && this.uptimeMillis == startupTime.uptimeMillis) {
                        return true;
                    }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            final long epochMillis = this.epochMillis;
            final long elapsedRealtimeMillis = this.elapsedRealtimeMillis;
            final long uptimeMillis = this.uptimeMillis;
            // Each long is folded to an int by xoring its high and low 32-bit halves; for example,
            // 4294967298 (2^32 + 2) folds to 1 ^ 2 = 3. The epoch value is mixed with 0xF4243,
            // multiplied by 1000003, xored with the elapsed value, multiplied again and xored with
            // the uptime value.
            return (int)(uptimeMillis >>> 32 ^ uptimeMillis) ^ (((int)(epochMillis ^ epochMillis >>> 32) ^ 0xF4243) * 1000003 ^ (int)(elapsedRealtimeMillis ^ elapsedRealtimeMillis >>> 32)) * 1000003;
        }

        @Override
        public final String toString() {
            // The label reads "elapsedRealtime=" for the elapsedRealtimeMillis field; the uptime
            // value and the closing brace are added by StringBuilderUtils.appendWithSuffix.
            final StringBuilder s = new StringBuilder("StartupTime{epochMillis=").append(this.epochMillis).append(", elapsedRealtime=")
                    .append(this.elapsedRealtimeMillis).append(", uptimeMillis=");
            return StringBuilderUtils.appendWithSuffix(this.uptimeMillis, "}", s);
        }
    }
