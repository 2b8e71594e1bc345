/*
 * Holds one DataHelper reference and makes shallow copies, so each copy shares the same state
 * object.
 */
package unnamed;

public final class CopyableState implements Cloneable {

  public DataHelper state;

  @Override
  public final CopyableState clone() {
    try {
      return (CopyableState) super.clone();
    } catch (CloneNotSupportedException e) {
      ExceptionLogger.log(e);
      return null;
    }
  }
}
