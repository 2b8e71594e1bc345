package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Merged static helpers: layout inflation, an activity's content view, string building and hash steps. */
public final class ViewInflater {
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** The root view that the activity (the binding's host) set as its content. */
    public static View inflate(String name, String label, Object host, Object owner) {
        return contentView(name, label, host, owner);
    }

    public static View contentView(String name, String label, Object host, Object owner) {
        ViewGroup content = ((Activity) owner).findViewById(android.R.id.content);
        if (content == null) {
            throw new IllegalStateException("Activity has no content view");
        }
        if (content.getChildCount() != 1) {
            throw new IllegalStateException(content.getChildCount() == 0
                    ? "Content view has no children. Provide root view explicitly"
                    : "More than one child view found in Activity content view");
        }
        return content.getChildAt(0);
    }

    public static String build(String prefix, String label, String text) {
        return prefix + text;
    }

    public static String quote(String text) {
        return "'" + text + "'";
    }

    public static String appendAndBuild(String suffix, String label, StringBuilder sb) {
        sb.append(suffix);
        return sb.toString();
    }

    public static String finish(String suffix, String label, StringBuilder sb) {
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishString(String suffix, String label, StringBuilder sb) {
        sb.append(suffix);
        return sb.toString();
    }

    public static String buildString(String suffix, String label, StringBuilder sb) {
        sb.append(suffix);
        return sb.toString();
    }

    public static String buildString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(StringBuilder sb, String separator, String text) {
        sb.append(separator);
        sb.append(text);
        return sb.toString();
    }

    public static String concatPath(StringBuilder sb, String separator, String name) {
        sb.append(separator);
        sb.append(name);
        return sb.toString();
    }

    public static String join(String text, String item, String separator) {
        return text + item + separator;
    }

    public static StringBuilder builderFor(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text, String suffix) {
        StringBuilder sb = new StringBuilder(text);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static int addFloatHash(float value, int hash, int factor) {
        return (Float.floatToIntBits(value) + hash) * factor;
    }

    public static int combine(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    public static int combineIntHash(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    public static int mixInt(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    public static float interpolate(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    /** Enum values held as ordinal + 1 (0 is null). */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int compareTypes(int first, int second) {
        return Integer.compare(ordinalOf(first), ordinalOf(second));
    }

    public static NullPointerException missingValue(Object other) {
        return new NullPointerException("Cannot compare null with " + other);
    }
}
