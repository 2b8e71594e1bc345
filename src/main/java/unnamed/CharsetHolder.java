package unnamed;

import java.nio.charset.Charset;

/** Charsets that the compiled code reads; Kotlin's default text charset is UTF-8. */
public final class CharsetHolder {
    public static final Charset charset = kotlin.text.Charsets.UTF_8;

    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private CharsetHolder() {
    }
}
