/*
 * Mutable holder for start and finish flags, a result value and a list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultHolder2 {
    public boolean started;
    public boolean finished;
    public Object value;
    public final ArrayList items = new ArrayList<>();
}
