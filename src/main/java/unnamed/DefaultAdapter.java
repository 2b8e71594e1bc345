/*
 * Final subclass of AdErrorFactory that adds no members and keeps inherited behavior.
 */
package unnamed;

public final class DefaultAdapter extends AdErrorFactory {
}
