/*
 * A fetch task that builds StreamFetchResult objects from the lock it was created with and a pool.
 * The base class's cached result is narrowed to that type by a cast.
 */
package unnamed;

public final class StreamFetchTask extends BaseFetchTask {
  public final FetchLock lock;
  public final FetchPool pool;

  public StreamFetchTask(FetchLock lock, String key, FetchPool pool) {
    super(lock, key);
    this.lock = lock;
    this.pool = pool;
  }

  @Override
  public final FetchResult createResult() {
    return new StreamFetchResult(lock, pool);
  }
  
  @Override
  public final FetchResult cachedResult() {
    return (StreamFetchResult) super.cachedResult();
  }
}
