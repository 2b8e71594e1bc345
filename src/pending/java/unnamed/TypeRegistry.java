/*
 * Answers whether a class is supported and looks up the ClassAdapter for a class.
 */
package unnamed;

public interface TypeRegistry {
    boolean supports(final Class<?> clazz);
    ClassAdapter findAdapter(final Class<?> clazz);

}
