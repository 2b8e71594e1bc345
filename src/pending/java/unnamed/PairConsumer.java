/*
 * Single-method callback that receives a key together with a Topic.
 */
package unnamed;

public interface PairConsumer {
    void dispatch(Object key, Topic topic);
}
