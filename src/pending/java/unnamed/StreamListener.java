/*
 * Abstract callbacks for a load: start, data ready with size and params, and failure.
 */
package unnamed;

public abstract class StreamListener {
    public abstract void onStart();

    public abstract void onDataReady(AdSizeConfigB podSize, LoadParams params);

    public abstract void onFailure(LoadFailure exception);
}
