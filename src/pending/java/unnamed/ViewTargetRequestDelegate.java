/*
 * Binds one image request to a view and a lifecycle so that only the newest request for a view
 * stays live. start registers the request with the lifecycle and with the view's request manager,
 * cancelling and unregistering any request the manager held before. assertActive makes the same
 * replacement when the view is detached and then aborts with CancellationException. onDestroy
 * schedules a clear of the manager on the main dispatcher.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class ViewTargetRequestDelegate extends RequestDelegate {
    public final ImageLoaderComponents imageLoader;
    public final ImageRequest request;
    public final ViewTargetBase target;
    public final LifecycleHost lifecycle;
    public final Job job;

    public ViewTargetRequestDelegate(ImageLoaderComponents imageLoaderComponents, ImageRequest imageRequest, ViewTargetBase viewTargetBase, LifecycleHost lifecycleHost, Job jobHandle) {
        this.imageLoader = imageLoaderComponents;
        this.request = imageRequest;
        this.target = viewTargetBase;
        this.lifecycle = lifecycleHost;
        this.job = jobHandle;
    }

    @Override
    public final void assertActive() {
        ViewTargetBase viewTarget = this.target;
        if (viewTarget.view.isAttachedToWindow()) {
            return;
        }
        ViewTargetRequestManager manager = ViewRequests.managerFor(viewTarget.view);
        ViewTargetRequestDelegate current = manager.currentRequest;
        // The replaced request is torn down in the same order as in start: cancel its job, drop
        // its target if that target observes the lifecycle, then drop the delegate.
        if (current != null) {
            LifecycleHost lifecycleHost = current.lifecycle;
            current.job.cancel(null);
            ViewTargetBase currentTarget = current.target;
            if (currentTarget instanceof LifecycleObserverTarget) {
                lifecycleHost.removeObserver((LifecycleObserverTarget) currentTarget);
            }
            lifecycleHost.removeObserver(current);
        }
        manager.currentRequest = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void onDestroy(LifecycleOwnerHandle owner) {
        ViewTargetRequestManager manager = ViewRequests.managerFor(this.target.view);
        // Locking the manager makes cancelling, scheduling the clear and dropping
        // currentDisposable one step for other code that also synchronizes on it.
        synchronized (manager) {
            ClearJob pendingClear = manager.pendingClear;
            // Cancels any clear already scheduled, so at most one is pending.
            if (pendingClear != null) {
                pendingClear.cancel(null);
            }
            GlobalScope logTarget = GlobalScope.INSTANCE;
            CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.DEFAULT;
            // Launches a CoroutineBlock built with the manager and 22 on GlobalScope, using the
            // main dispatcher's immediate variant. The job is stored so the next destroy can
            // cancel it.
            manager.pendingClear = CoroutineLauncher.launch(logTarget, MainDispatcherLoader.dispatcher.immediate, new CoroutineBlock(manager, null, 22), 2);
            manager.currentDisposable = null;
        }
    }

    @Override
    public final void start() {
        LifecycleHost lifecycleHost = this.lifecycle;
        lifecycleHost.addObserver(this);
        ViewTargetBase viewTarget = this.target;
        if (viewTarget instanceof LifecycleObserverTarget) {
            LifecycleObserverTarget observerTarget = (LifecycleObserverTarget) viewTarget;
            lifecycleHost.removeObserver(observerTarget);
            lifecycleHost.addObserver(observerTarget);
        }
        ViewTargetRequestManager manager = ViewRequests.managerFor(viewTarget.view);
        ViewTargetRequestDelegate current = manager.currentRequest;
        // Tears down the earlier request for this view: cancel its job, remove its target if that
        // target observes the lifecycle, then remove the delegate itself.
        if (current != null) {
            LifecycleHost currentLifecycle = current.lifecycle;
            current.job.cancel(null);
            ViewTargetBase currentTarget = current.target;
            if (currentTarget instanceof LifecycleObserverTarget) {
                currentLifecycle.removeObserver((LifecycleObserverTarget) currentTarget);
            }
            currentLifecycle.removeObserver(current);
        }
        // The manager now points to this delegate, so the next start, or an assertActive while the
        // view is detached, tears this one down.
        manager.currentRequest = this;
    }
}
