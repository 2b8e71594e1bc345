package unnamed;

/** Hidden strings (resolve): a call returns its first argument as it is. */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** A workout's title at a level, as the instruction screens show it (UrlLauncher.formatTitle). */
    public static String formatTitle(int level, android.content.Context context, String name) {
        return UrlLauncher.formatTitle(level, context, name);
    }

    public static String resolve(String s, String key) {
        return s;
    }

    /**
     * The replace screen's link line (ReplaceExerciseActivity): the text in the given colour, clickable as a whole
     * (the start and end marks are hidden strings, so no part can be told apart).
     */
    public static CharSequence buildLinkText(String text, int color, String startMark, String endMark, Object style,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        spannable.setSpan(new android.text.style.ClickableSpan() {
            @Override
            public void onClick(android.view.View widget) {
                onClick.invoke();
            }

            @Override
            public void updateDrawState(android.text.TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(true);
            }
        }, 0, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** The modifier followed by another (CommonUtils.applyDefaultTransform). */
    public static androidx.compose.ui.Modifier addModifier(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier other) {
        return modifier.then(other);
    }
}
