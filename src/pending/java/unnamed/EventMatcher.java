/*
 * Predicate that decides whether a single EventRecord matches.
 */
package unnamed;

public interface EventMatcher {

    boolean matches(EventRecord record);
}
