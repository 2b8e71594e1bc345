/*
 * Hook that takes a request chain and produces its HttpResult; it may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface RequestInterceptor
{
    HttpResult intercept(RequestChain chain) throws IOException;
}
