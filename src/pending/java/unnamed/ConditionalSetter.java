/*
 * Callback that writes true into the Setter it receives only when disabled is false and the
 * provider returns true; when disabled, the provider is never called.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalSetter extends Lambda implements Consumer {
    public final boolean disabled;
    public final BooleanProvider provider;

    public ConditionalSetter(boolean disabled, BooleanProvider provider) {
        super(1);
        this.disabled = disabled;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object value) {
        Setter topResult = (Setter) value;
        topResult.setValue(!disabled && ((Boolean) provider.invoke()).booleanValue());
        return Unit.INSTANCE;
    }
}
