/*
 * Passes the list of transitions through unchanged and returns the same instance.
 */
package unnamed;

import java.util.ArrayList;

public final class IdentityListFilter extends ActionJsonRepository {
    @Override
    public final ArrayList transform(ArrayList transitions) {
        return transitions;
    }
}
