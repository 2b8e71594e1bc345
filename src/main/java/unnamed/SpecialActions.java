package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The exercises that play from picture frames even in animation mode; no file lists any, so the set starts empty. */
public final class SpecialActions {
    public static final Set<Integer> ids = new HashSet<>();

    private SpecialActions() {
    }
}
