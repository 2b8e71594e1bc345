package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The view of a fragment, which its view binding binds. */
public final class ViewInflater2 {
    private ViewInflater2() {
    }

    public static View contentView(Fragment fragment, String name, String label) {
        return fragment.requireView();
    }

    public static View inflate(Fragment fragment, String name, String label) {
        return fragment.requireView();
    }

    /** Appends a (hidden) label and a text to a builder (data classes' toString). */
    public static StringBuilder appendString(String label, String key, String value, StringBuilder builder) {
        return builder.append(StringUtils.decode(label, key)).append(value);
    }

    public static StringBuilder appendStringField(String label, String key, String value, StringBuilder builder) {
        return appendString(label, key, value, builder);
    }
}
