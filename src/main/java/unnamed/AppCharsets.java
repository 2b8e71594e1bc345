package unnamed;

import java.nio.charset.Charset;

/** Charsets that the compiled code reads; Kotlin's default text charset is UTF-8. */
public final class AppCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    public static final Charset defaultCharset = kotlin.text.Charsets.UTF_8;

    private AppCharsets() {
    }
}
