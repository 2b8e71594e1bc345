/*
 * Final subclass that adds nothing to SwitchFragEvent and only gives its inherited behaviour its
 * own type.
 */
package unnamed;

public final class DefaultSettings extends SwitchFragEvent {
}
