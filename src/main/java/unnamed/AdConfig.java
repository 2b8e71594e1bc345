package unnamed;

import android.os.Bundle;

/** One ad unit of a placement's request list (PlanStatusHelper.parseAdUnits): its id and the extras of its request. */
public final class AdConfig {
    public final String id;
    public final Object extras = new Bundle();

    public AdConfig(String id) {
        this.id = id;
    }
}
