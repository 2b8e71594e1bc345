package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.collections.ArraysKt;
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

    /** The Kotlin class of a Java class (as createKClass). */
    public static ClassReference kotlinClass(Class cls) {
        return createKClass(cls);
    }

    public static void setUpperBounds(TypeParameterReference typeParametr, TypeReference type) {
        List<KType> bounds = Collections.singletonList(type);
        // Fails with "Upper bounds of type parameter '...' have already been initialized." when set twice.
        typeParametr.setUpperBounds(bounds);
    }

    /**
     * Creates a type for the given class without type arguments.
     */
    public static TypeReference createType(Class jClass) {
        return new TypeReference(createKClass(jClass), Collections.emptyList(), false);
    }

    /**
     * Creates a type for the given class with the given type arguments.
     */
    public static TypeReference createTypeWithArgs(Class jClass, KTypeProjection... projections) {
        return new TypeReference(createKClass(jClass), ArraysKt.toList(projections), false);
    }
}
