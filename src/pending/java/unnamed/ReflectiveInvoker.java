/*
 * Creates instances by calling a stored Method on a stored receiver, with the requested class as
 * the only argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends AppHelper {
    public final Method method;
    public final Object receiver;

    public ReflectiveInvoker(Method method, Object instance) {
        this.method = method;
        this.receiver = instance;
    }

    @Override
    public final Object createInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // checkInstantiable runs first; reflection exceptions thrown by invoke propagate to the
        // caller.
        AppHelper.checkInstantiable(cls);
        Object target = this.receiver;
        Object[] args = new Object[]{cls};
        return this.method.invoke(target, args);
    }
}
