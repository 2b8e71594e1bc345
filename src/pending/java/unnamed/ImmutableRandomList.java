/*
 * Abstract RandomAccess list base that always passes false to AbstractFlaggedList.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomList extends AbstractFlaggedList implements RandomAccess {

    protected ImmutableRandomList() {
        super(false);
    }

}
