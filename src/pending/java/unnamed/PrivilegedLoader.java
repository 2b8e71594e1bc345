/*
 * Shared, stateless PrivilegedExceptionAction whose run delegates to
 * ReflectionHelper.createInstance, passing its result and any IllegalAccessException straight to
 * the caller.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

public final class PrivilegedLoader implements PrivilegedExceptionAction {

    public static final PrivilegedLoader INSTANCE;

    static {
        INSTANCE = new PrivilegedLoader();
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return ReflectionHelper.createInstance();
    }
}
