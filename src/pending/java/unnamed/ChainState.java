/*
 * Mutable record of an int positions array, size and range counters, an owner, a validity flag and
 * a child list; the constructor sets only offset, length and the list.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainState {
    public int[] positions;
    public int size;
    public int offset;
    public int length;
    public int start;
    public int end;
    public int count;
    public int index;
    public ChainOwner owner;
    public boolean isValid;
    public final ArrayList children;
    
    public ChainState() {
        this.offset = 0;
        this.length = 0;
        this.children = new ArrayList();
    }
}
