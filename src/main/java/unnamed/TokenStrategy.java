package unnamed;

import kotlin.jvm.functions.Function0;

/** The merged code's default lazy initializer: it makes nothing (its lazy is made and dropped by HolderBase kind 17). */
public final class TokenStrategy implements Function0<Object> {
    public static final TokenStrategy DEFAULT = new TokenStrategy();

    private TokenStrategy() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
