/*
 * Serves dynamic proxy calls in one of two modes chosen by kind. Kind 0 loads the called method's
 * declaring class through AdjustDiffHolder's class loader. It then invokes the method with the
 * same name and parameter types on the target, and unwraps InvocationTargetException so proxy
 * callers see the target's own exceptions. Any other kind records the called method on the target,
 * skipping toString, and returns null.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveProxyHandler implements InvocationHandler {
    public final int kind;
    public final Object target;

    public ReflectiveProxyHandler(Object adjustDiffHolder, int i) {
        this.kind = i;
        this.target = adjustDiffHolder;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        int i = this.kind;
        Object target = this.target;
        Object result = null;
        switch (i) {
            case 0:
                AdjustDiffHolder adjustDiffHolder = (AdjustDiffHolder) target;
                ClassLoader classLoader = AdjustDiffHolder.class.getClassLoader();
                try {
                    Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    result = cls.getDeclaredMethod(method.getName(), parameterTypes).invoke(adjustDiffHolder, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                } catch (ReflectiveOperationException e2) {
                    // Other reflective failures go to Failures.rethrow; if that returns, the proxy
                    // call returns null.
                    Failures.rethrow("Reflection failed for method ", method, e2);
                }
                return result;
            default:
                // Remembers the last invoked method, ignoring toString calls.
                if (!"toString".equals(method.getName())) {
                    ((com.facebook.ads.internal.dynamicloading.b) target).a = method;
                }
                return null;
        }
    }
}
