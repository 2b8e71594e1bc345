/*
 * Callback for four settings controls, chosen by kind. Kinds 0 and 2 take a Boolean and store it
 * in the first or second flag preference. Kind 1 and the default kind take a Set, join it into
 * text and store it in the first or second text preference. Every branch then updates the shared
 * MutableState, drops the matching cached toast and shows a short toast confirming the change.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.Set;

import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class SettingsToastListener implements Action {
    /**
     * Selects the branch: 0 first flag, 1 first set, 2 second flag, any other value second set.
     */
    public final int kind;
    public final Context context;
    /**
     * Receives the new value in each branch, so observers see the change along with the stored
     * preference.
     */
    public final MutableState state;

    public SettingsToastListener(Context context, MutableState state, int i) {
        this.kind = i;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object visible) {
        switch (kind) {
            case 0: {
                Boolean flag = (Boolean) visible;
                boolean enabled = flag;
                FlagChange settings = FlagChange.INSTANCE;
                // Writes through the delegate bound to property index 11; the second flag uses
                // index 13, and the text settings use 10 and 12.
                FlagChange.firstFlagDelegate.setValue(settings, FlagChange.properties[11], flag);
                state.setValue(flag);
                // Clears the cached toast for the first setting pair before a new toast is shown.
                ToastCache.cachedToast = null;
                String prefix;
                String suffix;
                if (enabled) {
                    prefix = "";
                    suffix = "";
                } else {
                    prefix = "";
                    suffix = "";
                }
                // A duration of 0 is Toast.LENGTH_SHORT; the text is built from resolved parts
                // chosen by whether the flag is now on or off.
                Toast.makeText(context, BuilderAppender.build("", "", StringResolver.resolve(prefix, suffix), new StringBuilder()), 0).show();
                return Unit.INSTANCE;
            }
            case 1: {
                Set firstSet = (Set) visible;
                state.setValue(firstSet);
                FlagChange settings = FlagChange.INSTANCE;
                // Joins the set's elements with a resolved separator before storing them as one
                // string.
                String joined = ListUtils.joinToString((Iterable) firstSet, StringResolver.resolve("", ""), null, null, null, 62);
                PrefDelegate delegate = FlagChange.firstTextDelegate;
                KProperty[] properties = FlagChange.properties;
                delegate.setValue(settings, properties[10], joined);
                ToastCache.cachedToast = null;
                // Reads the text back through the delegate instead of reusing the joined string,
                // so the toast shows what the preference now returns.
                String firstName = (String) delegate.getValue(settings, properties[10]);
                // An empty stored text is replaced by a resolved fallback message in the toast.
                Toast.makeText(context, BuilderAppender.build("", "", firstName.length() == 0 ? StringResolver.resolve("", "") : firstName, new StringBuilder()), 0).show();
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean isSecondFlag = (Boolean) visible;
                boolean enabled = isSecondFlag;
                FlagChange settings = FlagChange.INSTANCE;
                FlagChange.secondFlagDelegate.setValue(settings, FlagChange.properties[13], isSecondFlag);
                state.setValue(isSecondFlag);
                // The second flag and set clear SecondToastCache instead of ToastCache.
                SecondToastCache.cachedToast = null;
                String prefix;
                String suffix;
                if (enabled) {
                    prefix = "";
                    suffix = "";
                } else {
                    prefix = "";
                    suffix = "";
                }
                Toast.makeText(context, BuilderAppender.build("", "", StringResolver.resolve(prefix, suffix), new StringBuilder()), 0).show();
                return Unit.INSTANCE;
            }
            default: {
                Set secondSet = (Set) visible;
                state.setValue(secondSet);
                FlagChange settings = FlagChange.INSTANCE;
                String joined = ListUtils.joinToString((Iterable) secondSet, StringResolver.resolve("", ""), null, null, null, 62);
                PrefDelegate delegate = FlagChange.secondTextDelegate;
                KProperty[] properties = FlagChange.properties;
                delegate.setValue(settings, properties[12], joined);
                SecondToastCache.cachedToast = null;
                String secondName = (String) delegate.getValue(settings, properties[12]);
                Toast.makeText(context, BuilderAppender.build("", "", secondName.length() == 0 ? StringResolver.resolve("", "") : secondName, new StringBuilder()), 0).show();
                return Unit.INSTANCE;
            }
        }
    }
}
