/*
 * Wraps a media source and clips its timeline to a window. The window starts at the first period's
 * position and runs endPositionUs further, where Long.MIN_VALUE means no end. Each created period
 * is wrapped and tracked. Clip bounds are fixed when the timeline is prepared, kept while any
 * period is alive, and recomputed once the last one is released. A clipping failure is stored,
 * pushed to the live periods and rethrown from maybeThrowSourceInfoRefreshError until the source
 * is released.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class ClippingMediaSource extends ForwardingMediaSource {
    public final long endPositionUs;
    public final boolean allowDynamicClipping;
    public final ArrayList<ClippingMediaPeriod> clipChildren;
    public final TimelineWindow window;
    /**
     * The last clipped timeline published. Its wrapped timeline is what gets re-clipped after all
     * periods are released.
     */
    public ClippingTimeline clippingPeriod;
    public IllegalClippingException error;
    /**
     * Absolute clip bounds in the wrapped period's time. New periods copy them at creation.
     */
    public long startUs;
    public long endUs;

    public ClippingMediaSource(MediaSource mediaSource, long endPositionUs, boolean allowDynamicClipping) {
        super(Objects.requireNonNull(mediaSource));
        this.endPositionUs = endPositionUs;
        this.allowDynamicClipping = allowDynamicClipping;
        this.clipChildren = new ArrayList<>();
        this.window = new TimelineWindow();
    }

    @Override
    public final void prepareSourceInternal(Timeline timeline) {
        // Once a clipping error exists, further timelines are ignored until releaseSourceInternal
        // clears it.
        if (this.error != null) {
            return;
        }
        updateClipping(timeline);
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        try {
            if (this.error != null) {
                throw this.error;
            }
            super.maybeThrowSourceInfoRefreshError();
        } catch (Throwable thrown) {
            // This rethrows the stored exception or the parent's exception unchanged, without
            // wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long positionUs) {
        ClippingMediaPeriod clippingMediaPeriod = new ClippingMediaPeriod(this.mediaSource.createPeriod(mediaPeriodId, allocator, positionUs), this.allowDynamicClipping, this.startUs, this.endUs);
        this.clipChildren.add(clippingMediaPeriod);
        return clippingMediaPeriod;
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        // checkState fails for a period that this source did not create or has already released.
        Assertions.checkState(this.clipChildren.remove(mediaPeriod));
        this.mediaSource.releasePeriod(((ClippingMediaPeriod) mediaPeriod).mediaPeriod);
        // With no live periods left, the bounds can move, so clipping is recomputed from the last
        // wrapped timeline.
        if (this.clipChildren.isEmpty()) {
            ForwardingTimeline clipped = this.clippingPeriod;
            updateClipping(clipped.timeline);
        }
    }

    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        this.error = null;
        this.clippingPeriod = null;
    }

    public final void updateClipping(Timeline timeline) {
        long startOffsetUs;
        long endOffsetUs = this.endPositionUs;
        timeline.getWindow(0, this.window);
        long positionInFirstPeriodUs = this.window.positionInFirstPeriodUs;
        // While periods are alive the absolute bounds stay fixed and are re-expressed relative to
        // the new window. For example, startUs 5000000 with the window now at 2000000 gives a
        // start offset of 3000000.
        if (this.clippingPeriod != null && !this.clipChildren.isEmpty()) {
            startOffsetUs = this.startUs - positionInFirstPeriodUs;
            // The no-end marker must pass through untouched; subtracting from it would overflow.
            if (endOffsetUs == Long.MIN_VALUE) {
                endOffsetUs = Long.MIN_VALUE;
            } else {
                endOffsetUs = this.endUs - positionInFirstPeriodUs;
            }
        } else {
            // Without live periods the bounds restart at the window position. A position of
            // 1000000 with endPositionUs 10000000 gives endUs 11000000, and the end offset stays
            // endPositionUs.
            this.startUs = positionInFirstPeriodUs;
            this.endUs = this.endPositionUs != Long.MIN_VALUE ? positionInFirstPeriodUs + this.endPositionUs : Long.MIN_VALUE;
            int size = this.clipChildren.size();
            // Periods created before the first timeline are given the new bounds, because their
            // copies were taken before any were computed.
            for (int i = 0; i < size; i++) {
                ClippingMediaPeriod period = this.clipChildren.get(i);
                period.startUs = this.startUs;
                period.endUs = this.endUs;
            }
            startOffsetUs = 0L;
        }
        ClippingTimeline clipped;
        try {
            clipped = this.clippingPeriod = new ClippingTimeline(timeline, startOffsetUs, endOffsetUs);
        } catch (IllegalClippingException e) {
            // On failure no source info is refreshed, and each live period receives the error.
            this.error = e;
            for (int i = 0; i < this.clipChildren.size(); i++) {
                this.clipChildren.get(i).clippingError = this.error;
            }
            return;
        }
        refreshSourceInfo(clipped);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
