package unnamed;

import java.nio.charset.Charset;

/** Charsets that the compiled code reads; Kotlin's default text charset is UTF-8. */
public final class CharsetConstants {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    public static final Charset ISO_8859_1 = kotlin.text.Charsets.ISO_8859_1;

    private CharsetConstants() {
    }
}
