package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Reads a router method: its {@link RouteTarget} screen, the {@link RouteExtra} key of each argument after the
 * context (a Bundle argument without a key is added whole), and whether it starts the screen (no return value).
 */
public final class RouteParser {
    private final Method method;

    public RouteParser(Method method) {
        this.method = method;
    }

    public RouteInfo parse() {
        RouteTarget route = method.getAnnotation(RouteTarget.class);
        if (route == null) {
            throw new IllegalArgumentException("No route for " + method.getName());
        }
        Class<?> target = kotlin.jvm.JvmClassMappingKt.getJavaClass(route.value());
        Class<?>[] types = method.getParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        boolean isFragment = Fragment.class.isAssignableFrom(target);
        int first = isFragment ? types.length : 1;
        ExtraParam[] params = new ExtraParam[isFragment ? 0 : Math.max(0, types.length - 1)];
        for (int i = first; i < types.length; i++) {
            String name = null;
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof RouteExtra) {
                    name = ((RouteExtra) annotation).value();
                }
            }
            params[i - 1] = name == null ? new ExtraParam(1, null, setter("putExtras", null, Bundle.class))
                    : new ExtraParam(0, name, setter("putExtra", String.class, types[i]));
        }
        return new RouteInfo(target, isFragment, params, method.getReturnType() == void.class, -1);
    }

    private static Method setter(String name, Class<?> key, Class<?> type) {
        try {
            return key == null ? Intent.class.getMethod(name, type) : Intent.class.getMethod(name, key, type);
        } catch (NoSuchMethodException e) {
            Class<?> general = Parcelable.class.isAssignableFrom(type) ? Parcelable.class
                    : Serializable.class.isAssignableFrom(type) ? Serializable.class : CharSequence.class;
            try {
                return Intent.class.getMethod(name, key, general);
            } catch (NoSuchMethodException e2) {
                throw new IllegalArgumentException("No extra of type " + type + " in " + name, e2);
            }
        }
    }
}
