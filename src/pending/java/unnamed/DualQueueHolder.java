/*
 * A BaseHolder with two separate LiveDataHolder instances, created together with the holder.
 */
package unnamed;

public final class DualQueueHolder extends BaseHolder {
    public final LiveDataHolder inputQueue = new LiveDataHolder();
    public final LiveDataHolder outputQueue = new LiveDataHolder();
}
