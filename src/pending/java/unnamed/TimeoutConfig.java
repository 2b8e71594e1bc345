/*
 * Holds connect, read and write timeouts, each as a nullable Long. Construction leaves all three
 * null. Only setConnectTimeout validates, rejecting zero or negative values through
 * throwIllegalArgument; readTimeout and writeTimeout are assigned directly. equals requires
 * exactly the same class and compares each field null-safely, and hashCode combines the three
 * hashes with 31, treating null as 0.
 */
package unnamed;

public final class TimeoutConfig {
    public Long connectTimeout;
    public Long readTimeout;
    public Long writeTimeout;

    public TimeoutConfig() {
        // The fields are first set to 0 and then all replaced with null. connectTimeout goes
        // through the setter, which lets null pass.
        final Long valueOf = 0L;
        this.connectTimeout = valueOf;
        this.readTimeout = valueOf;
        this.writeTimeout = valueOf;
        this.setConnectTimeout(null);
        this.readTimeout = null;
        this.writeTimeout = null;
    }

    public final void setConnectTimeout(final Long connectTimeoutMillis) {
        validateTimeout(connectTimeoutMillis);
        this.connectTimeout = connectTimeoutMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && TimeoutConfig.class == o.getClass()) {
            final TimeoutConfig TimeoutConfig = (TimeoutConfig)o;
            return ToolkitUtils.equalsNullable(this.connectTimeout, TimeoutConfig.connectTimeout) && ToolkitUtils.equalsNullable(this.readTimeout, TimeoutConfig.readTimeout) && ToolkitUtils.equalsNullable(this.writeTimeout, TimeoutConfig.writeTimeout);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final Long connectTimeout = this.connectTimeout;
        int hashCode = 0;
        int hashCode2;
        if (connectTimeout != null) {
            hashCode2 = connectTimeout.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final Long readTimeout = this.readTimeout;
        int hashCode3;
        if (readTimeout != null) {
            hashCode3 = readTimeout.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final Long writeTimeout = this.writeTimeout;
        if (writeTimeout != null) {
            hashCode = writeTimeout.hashCode();
        }
        // Example: connect 1000 with the others null gives (1000 * 31 + 0) * 31 + 0 = 961000.
        return (hashCode2 * 31 + hashCode3) * 31 + hashCode;
    }

    public static void validateTimeout(final Long n) {
        // Null passes, 0 or -5 throws, and 1 and above are accepted.
        if (n != null && n <= 0L) {
            ActionMetaState.throwIllegalArgument("Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS");
        }
    }

    static {
        // Runs once at class load: creates the KClass, ignores any failure from createType, and
        // checks that the name literal is not blank.
        KotlinReflectionUtil.createKClass(TimeoutConfig.class);
        try {
            KotlinReflectionUtil.createType(TimeoutConfig.class);
        }
        catch (Throwable t) {}

        if (StringSplitter.isBlank("TimeoutConfiguration")) {
            ActionMetaState.throwIllegalArgument("Name can't be blank");
        }
    }
}
