/*
 * Reports whether a class is supported and returns the Schema for a class.
 */
package unnamed;

public interface SchemaRegistry {
    boolean supportsClass(Class type);

    Schema getSchema(Class type);
}
