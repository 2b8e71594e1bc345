/*
 * Gson exclusion strategy that drops every field named "actions" from any class and never skips a
 * whole class.
 */
package androidx.core.util.action.extensions;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public final class MyTrainingExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        // A null attribute gives a null name, which does not match, so that field is kept.
        String str = null;
        if (fieldAttributes != null) {
            str = fieldAttributes.getName();
        }
        return "actions".equals(str);
    }

    @Override
    public boolean shouldSkipClass(Class<?> cls) {
        return false;
    }
}
