package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;

public final class AsyncPainter extends BasePainter implements RememberListener
{
    public CoroutineScope scope;
    /**
     * Receives the latest draw size from every `onDraw`, starting at the zero size.
     */
    public final FlowCollector sizeState;
    public final ParcelableMutableState painterState;
    public final ParcelableMutableState alphaState;
    public final ParcelableMutableState colorFilterState;
    public BasePainter delegate;
    public Provider3 currentState;
    public final ParcelableMutableState stateHolder;
    /**
     * Despite its name, this holds the ImageRequest given to the constructor.
     */
    public final ParcelableMutableState intrinsicSizeState;
    /**
     * Despite its name, this holds the ImageLoaderComponents whose `defaults` are copied into
     * rebuilt requests.
     */
    public final ParcelableMutableState sizeHolder;
    /**
     * Applied to every new state before it is stored; the default transform comes from
     * EmptyPlacement.
     */
    public ResultFunction stateMapper;
    public boolean started;
    public FilterQuality filterQuality;
    /**
     * Starts at 1 and is handed to bitmap painters as their filter quality in `toPainter`.
     */
    public int drawCount;

    public AsyncPainter(final ImageRequest imageRequest, final ImageLoaderComponents imageLoaderComponents) {
        final long zeroSize = PackedOffset.ZERO;
        this.sizeState = Log2.stateFlowOf(new PackedOffset(zeroSize));
        final MutationPolicy policy = MutationPolicy.STRUCTURAL;
        this.painterState = StateFactory.mutableStateOf(null, policy);
        this.alphaState = StateFactory.mutableStateOf(1.0f, policy);
        this.colorFilterState = StateFactory.mutableStateOf(null, policy);
        final EmptyState emptyState = EmptyState.INSTANCE;
        this.currentState = emptyState;
        this.stateMapper = EmptyPlacement.DEFAULT_TRANSFORM;
        this.filterQuality = FilterQualities.DEFAULT;
        this.drawCount = 1;
        this.stateHolder = StateFactory.mutableStateOf(emptyState, policy);
        this.intrinsicSizeState = StateFactory.mutableStateOf(imageRequest, policy);
        this.sizeHolder = StateFactory.mutableStateOf(imageLoaderComponents, policy);
    }

    @Override
    public final void onRemembered() {
        // A second call while a scope already exists does nothing, so work is never launched
        // twice.
        if (this.scope != null) {
            return;
        }
        // The new job plus the immediate main dispatcher make the scope's coroutines run on the
        // main thread, and cancelling the scope stops them all.
        this.scope = LocaleUtil.scopeOf(AdEventTracker.plus(FeatureFlags.newJob(), MainDispatchers.MAIN.immediate));
        final BasePainter delegate = this.delegate;
        RememberListener listener;
        if (delegate instanceof RememberListener) {
            listener = (RememberListener)delegate;
        }
        else {
            listener = null;
        }
        if (listener != null) {
            listener.onRemembered();
        }
        if (this.started) {
            final ImageRequestBuilder builder = ImageRequest.newBuilder((ImageRequest)this.intrinsicSizeState.getValue());
            builder.defaults = ((ImageLoaderComponents)this.sizeHolder.getValue()).defaults;
            builder.precision = 0;
            // This only null-checks the placeholder of the rebuilt request; the state then moves
            // to Loading with no painter.
            builder.build().placeholder.getClass();
            this.updateState(new LoadingState(null));
        }
        else {
            // The lambda with mode 1 runs inside the new scope, which `onForgotten` and
            // `onAbandoned` later cancel.
            CoroutineBuilders.launch(this.scope, null, new SwitchSuspendLambda(this, null, 1), 3);
        }
    }

    @Override
    public final boolean setAlpha(final float alpha) {
        this.alphaState.setValue(alpha);
        return true;
    }

    @Override
    public final boolean setColorFilter(final ColorFilterSpec colorFilter) {
        this.colorFilterState.setValue(colorFilter);
        return true;
    }

    @Override
    public final void onAbandoned() {
        final CoroutineScope scope = this.scope;
        RememberListener listener = null;
        if (scope != null) {
            LocaleUtil.cancelScope(scope, null);
        }
        this.scope = null;
        final BasePainter delegate = this.delegate;
        if (delegate instanceof RememberListener) {
            listener = (RememberListener)delegate;
        }
        if (listener != null) {
            listener.onAbandoned();
        }
    }

    @Override
    public final long intrinsicSize() {
        final BasePainter painter = (BasePainter)this.painterState.getValue();
        if (painter != null) {
            return painter.intrinsicSize();
        }
        return PackedOffset.UNSPECIFIED;
    }

    @Override
    public final void onDraw(final DrawContext drawContext) {
        final PackedOffset size = new PackedOffset(drawContext.size());
        final FlowCollector sizeState = this.sizeState;
        sizeState.getClass();
        // The size is published before drawing, even when no painter exists yet.
        sizeState.updateValue(null, size);
        final BasePainter painter = (BasePainter)this.painterState.getValue();
        if (painter != null) {
            // Alpha and color filter are not applied here; they are passed on to the delegate
            // painter for each draw.
            painter.draw(drawContext, drawContext.size(), ((Number)this.alphaState.getValue()).floatValue(), (ColorFilterSpec)this.colorFilterState.getValue());
        }
    }

    /**
     * Turns a Drawable into a painter. Bitmaps are drawn whole (offset zero, size = bitmap width ×
     * height, e.g. 200×100) with `drawCount` as the filter quality. Colors become a plain color
     * painter. Anything else is wrapped after `mutate()`, so changes made while drawing do not
     * affect other users of the same drawable.
     */
    public final BasePainter toPainter(final Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            final Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            bitmap.getClass();
            final BitmapImage image = new BitmapImage(bitmap);
            final int drawCount = this.drawCount;
            final long offset = IntOffsets.ZERO;
            final long size = Logger2.packSize(bitmap.getWidth(), bitmap.getHeight());
            final BitmapImagePainter painter = new BitmapImagePainter(image, offset, size);
            painter.filterQuality = drawCount;
            return painter;
        }
        if (drawable instanceof ColorDrawable) {
            return new ColorPainter(EventMapper.toColor(((ColorDrawable)drawable).getColor()));
        }
        return new DrawableImagePainter(drawable.mutate());
    }

    /**
     * Stores the mapped state, not the raw one, so the `stateMapper` decides what is shown. For
     * success and error states, a missing transition factory throws here, before any state field
     * changes past `stateHolder`.
     */
    public final void updateState(final Provider3 newState) {
        final Provider3 previous = this.currentState;
        final Provider3 mapped = (Provider3)this.stateMapper.invoke(newState);
        this.currentState = mapped;
        this.stateHolder.setValue(mapped);
        ImageResult result;
        if (mapped instanceof SuccessState) {
            result = ((SuccessState)mapped).result;
            result.getRequest().transitionFactory.getClass();
        }
        else if (mapped instanceof ErrorState) {
            result = ((ErrorState)mapped).result;
            result.getRequest().transitionFactory.getClass();
        }
        final BasePainter painter = this.delegate = mapped.getPainter();
        this.painterState.setValue(painter);
        // Hand the lifecycle over from the old painter to the new one
        if (this.scope != null && previous.getPainter() != mapped.getPainter()) {
            final BasePainter previousPainter = previous.getPainter();
            RememberListener nextListener = null;
            RememberListener previousListener;
            if (previousPainter instanceof RememberListener) {
                previousListener = (RememberListener)previousPainter;
            }
            else {
                previousListener = null;
            }
            if (previousListener != null) {
                previousListener.onForgotten();
            }
            final BasePainter nextPainter = mapped.getPainter();
            if (nextPainter instanceof RememberListener) {
                nextListener = (RememberListener)nextPainter;
            }
            if (nextListener != null) {
                nextListener.onRemembered();
            }
        }
    }

    @Override
    public final void onForgotten() {
        // Does the same teardown as `onAbandoned`, but tells the delegate it was forgotten rather
        // than abandoned.
        final CoroutineScope scope = this.scope;
        RememberListener listener = null;
        if (scope != null) {
            LocaleUtil.cancelScope(scope, null);
        }
        this.scope = null;
        final BasePainter delegate = this.delegate;
        if (delegate instanceof RememberListener) {
            listener = (RememberListener)delegate;
        }
        if (listener != null) {
            listener.onForgotten();
        }
    }
}
