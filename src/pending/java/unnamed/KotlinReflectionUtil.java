package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KTypeProjection;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.TypeReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.TypeParameterReference;

public abstract class KotlinReflectionUtil {
    public static final ReflectionFactory reflectionFactory;

    static {
        ReflectionFactory factory;
        try {
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
                    .newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException |
                 IllegalAccessException e) {
            factory = null;
        }
        if (factory == null) {
            factory = new ReflectionFactory();
        }
        reflectionFactory = factory;
    }

    public static final KClass[] EMPTY_K_CLASSES = new KClass[0];

    public static ClassReference createKClass(Class cls) {
        return new ClassReference(cls);
    }

    public static void setUpperBounds(TypeParameterReference typeParametr, TypeReference type) {
        List<TypeReference> bounds = Collections.singletonList(type);
        if (typeParametr.upperBounds == null) {
            typeParametr.upperBounds = bounds;
            return;
        }
        ErrorUtils.fail(typeParametr, "' have already been initialized.", "Upper bounds of type parameter '");
    }

    /**
     * Creates a type for the given class without type arguments.
     */
    public static TypeReference createType(Class jClass) {
        return new TypeReference(createKClass(jClass), Collections.emptyList(), 0);
    }

    /**
     * Creates a type for the given class with the given type arguments.
     */
    public static TypeReference createTypeWithArgs(Class jClass, KTypeProjection... projections) {
        return new TypeReference(createKClass(jClass), ArrayAccess.toList(projections), 0);
    }
}
