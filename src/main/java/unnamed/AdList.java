package unnamed;

import java.util.ArrayList;

/** The ad requests of one placement, tried in order, and the listener that hears how they end. */
public final class AdList extends ArrayList<Object> {
    public final Object listener;

    public AdList(Object listener) {
        this.listener = listener;
    }
}
