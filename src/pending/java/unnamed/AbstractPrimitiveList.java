/*
 * Abstract random-access list base that declares an int setter and a long setter for subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractPrimitiveList extends BaseList implements RandomAccess, ListCapability {
   public abstract void setInt(int index);

   public abstract void setLong(long l);
}
