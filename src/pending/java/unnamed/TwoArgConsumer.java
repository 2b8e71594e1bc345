/*
 * Receives a primary value together with a secondary target.
 */
package unnamed;

public interface TwoArgConsumer {

  void accept(Primary primary, Secondary target);

}
