/*
 * A one-argument function object whose mode picks how the label is applied to a Builder through
 * TextStyler. It always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StringActionFunction extends Lambda implements ResultFunction {
    public final int mode;
    public final String label;

    public StringActionFunction(String label, int mode) {
        super(1);
        this.mode = mode;
        this.label = label;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        String label = this.label;
        switch (mode) {
            case 0:
                Builder builder = (Builder) object;
                // getClass() throws NullPointerException when the argument is null, which makes it
                // serve as a null check.
                builder.getClass();
                TextStyler.applyLabel(builder, label);
                // Mode 0 applies the label and then flag 5. Mode 1 applies the label only. Any
                // other mode applies the label as a tag instead.
                TextStyler.applyFlag(builder, 5);
                return unit;
            case 1:
                Builder builder2 = (Builder) object;
                builder2.getClass();
                TextStyler.applyLabel(builder2, label);
                return unit;
            default:
                Builder builder3 = (Builder) object;
                builder3.getClass();
                TextStyler.applyTag(builder3, label);
                return unit;
        }
    }
}
