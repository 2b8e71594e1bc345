/*
 * Kotlin property reference whose get casts the receiver to WorkoutModel and returns its value
 * field. Passing any other type throws ClassCastException. One shared instance is created at class
 * load.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

public final class WorkoutFieldReference extends PropertyReference
{
    public WorkoutFieldReference(Class class1, String s, String s1)
    {
        super(class1, s, s1);
    }

    @Override
    public final Object get(Object obj)
    {
        return ((WorkoutModel)obj).value;
    }

    public static final WorkoutFieldReference INSTANCE;

    static 
    {
        INSTANCE = new WorkoutFieldReference(WorkoutModel.class, StringResolver.resolve("", ""), StringResolver.resolve("", ""));
    }

}
