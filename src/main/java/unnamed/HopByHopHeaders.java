/*
 * Exposes a shared fixed-size list naming two headers: Transfer-Encoding and Upgrade.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class HopByHopHeaders {

    public static final List hopByHopHeaders = Arrays.asList(new String[]{"Transfer-Encoding", "Upgrade"});
}
