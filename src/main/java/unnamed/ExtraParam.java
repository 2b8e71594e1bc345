package unnamed;

import java.lang.reflect.Method;

/** One argument of a router method: kind 0 = `intent.putExtra(name, value)`, else `intent.putExtras(bundle)`. */
public final class ExtraParam {
    public final int kind;
    public final String name;
    public final Method setter;

    public ExtraParam(int kind, String name, Method setter) {
        this.kind = kind;
        this.name = name;
        this.setter = setter;
    }
}
