package unnamed;

import java.nio.charset.Charset;

/** The charset the plan previews' signature checks encode with (Kotlin's default, UTF-8). */
public final class TextEncoding {
    public static final Charset charset = kotlin.text.Charsets.UTF_8;

    private TextEncoding() {
    }
}
