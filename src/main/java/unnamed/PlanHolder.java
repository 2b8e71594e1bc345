package unnamed;

import java.util.ArrayList;

/** The plan data's suggested replacements (ActionSelectViewModel). Plan data does not ship: none. */
public final class PlanHolder {
    public static final PlanHolder instance = new PlanHolder();
    private final ArrayList entries = new ArrayList();

    private PlanHolder() {
    }

    public ArrayList getEntries() {
        return entries;
    }
}
