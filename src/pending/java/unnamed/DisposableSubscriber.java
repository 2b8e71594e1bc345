/*
 * Worker that passes tasks to a TaskLoop and registers them in ownDisposables. One dispose call
 * cancels the whole group tree. After dispose, schedule returns EmptyCancelable.INSTANCE without
 * reaching the upstream.
 */
package unnamed;

public final class DisposableSubscriber extends Worker {
    public final TaskLoop upstream;
    public final CancelableGroup ownDisposables;
    public final CancelableGroup disposables;
    public volatile boolean disposed;

    public DisposableSubscriber(final TaskLoop upstream) {
        this.upstream = upstream;
        final CancelableGroup disposables = new CancelableGroup(1);
        this.ownDisposables = new CancelableGroup(0);
        this.disposables = new CancelableGroup(1);
        // Both groups hang under disposables, so disposing it reaches every task registered in
        // ownDisposables.
        this.disposables.add(disposables);
        this.disposables.add(this.ownDisposables);
    }

    @Override
    public final Cancelable schedule(final Task task) {
        if (this.disposed) {
            return EmptyCancelable.INSTANCE;
        }
        return this.upstream.scheduleTask(task, this.ownDisposables);
    }

    @Override
    public final void dispose() {
        // The volatile flag turns later calls into no-ops, so the group tree is disposed once on
        // the usual path.
        if (!this.disposed) {
            this.disposed = true;
            this.disposables.dispose();
        }
    }
}
