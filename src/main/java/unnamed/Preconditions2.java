package unnamed;

import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.WithLifecycleStateKt;

import com.google.common.base.Preconditions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

/** Merged helpers: Guava's argument checks, withResumed, a highlighted text, view visibility and status bar padding. */
public final class Preconditions2 {
    /** Bits that describe the environment, set once at start (1 and 2). */
    public static int environmentFlags;

    private Preconditions2() {
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkArgument(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    /** withResumed: runs the block once the lifecycle is at least resumed (handing on to androidx.lifecycle). */
    public static Object awaitState(Lifecycle lifecycle, boolean dispatchNeeded, CoroutineDispatcher dispatcher, Object block, Continuation continuation) {
        return WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, Lifecycle.State.RESUMED, dispatchNeeded, dispatcher, (Function0) block, continuation);
    }

    public static void setVisible(View view, boolean visible) {
        Assertions.setVisible(view, visible);
    }

    public static void applyStatusBarPadding(View view) {
        Assertions.fitStatusBar(view);
    }

    /** The text with its bold (&lt;b&gt;) parts drawn in the color; without such parts, all of it. */
    public static SpannableString createColorSpan(int color, String text) {
        Spanned html = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        SpannableString result = new SpannableString(html);
        boolean marked = false;
        for (StyleSpan span : html.getSpans(0, html.length(), StyleSpan.class)) {
            if (span.getStyle() == Typeface.BOLD) {
                result.setSpan(new ForegroundColorSpan(color), html.getSpanStart(span), html.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                marked = true;
            }
        }
        if (!marked) {
            result.setSpan(new ForegroundColorSpan(color), 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    public static SpannableString toColoredText(int color, String text) {
        return createColorSpan(color, text);
    }
}
