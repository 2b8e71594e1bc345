/*
 * A listener type that extends BaseListener and declares no members of its own.
 */
package unnamed;

public interface Listener extends BaseListener {}
