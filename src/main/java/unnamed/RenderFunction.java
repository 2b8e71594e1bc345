/*
 * A Kotlin function type with a single render call that takes an Android context plus nine more
 * untyped or boxed arguments and returns an untyped result.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.Function;

public interface RenderFunction extends Function {
    Object render(Context context, Object model, Integer index, Object options, Object listener, Function0 action, Object host,
            Object data, Object extra, Object tag);
}
