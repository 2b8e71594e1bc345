/*
 * Abstract unchecked Error base for failure types; it declares no members.
 */
package unnamed;

public abstract class AbstractFailureError extends Error {}
