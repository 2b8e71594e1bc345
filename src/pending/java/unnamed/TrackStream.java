/*
 * Exposes one track of a ProgressivePeriod as a stream handle: every call looks up the owner's
 * sample queue at trackIndex and forwards to it. Reads and skips are blocked while the owner
 * suppresses reads, and both notify the owner before touching the queue and again when the track
 * yields nothing. maybeThrowError surfaces, in order, a session error, a fatal loader error and a
 * task error that has passed its retry limit. State lives in the owner, so its queues array must
 * hold an entry for trackIndex.
 */
package unnamed;

import java.io.IOException;

public final class TrackStream implements StreamHandle {

    public final ProgressivePeriod owner;

    public final int trackIndex;

    public TrackStream(ProgressivePeriod owner, int trackIndex) {
        super();
        this.owner = owner;
        this.trackIndex = trackIndex;
    }

    @Override
    public final boolean isReady() {
        ProgressivePeriod owner = this.owner;
        // Never ready while the owner suppresses reads; otherwise the queue decides, given whether
        // loading has finished.
        return !owner.isReadSuppressed() && owner.queues[this.trackIndex].isReady(owner.loadingFinished);
    }

    @Override
    public final void maybeThrowError() {
        try {
            int trackIndex = this.trackIndex;
            ProgressivePeriod owner = this.owner;
            SampleBuffer queue = owner.queues[trackIndex];
            SessionHandle session = queue.session;
            // A session in state 1 has its error rethrown first, before loader errors are looked
            // at.
            if (session != null && session.getState() == 1) {
                SessionError error = queue.session.getError();
                throw error;
            }
            TaskRunner taskRunner = owner.taskRunner;
            int minRetryCount = owner.errorPolicy.getMinRetryCount(owner.dataType);
            IOException fatalError = (IOException) taskRunner.fatalError;
            if (fatalError != null) {
                throw fatalError;
            }
            RunningTask task = (RunningTask) taskRunner.currentTask;
            if (task != null) {
                // Integer.MIN_VALUE from the policy means no override, so the task's own default
                // applies. With a default of 3, the stored error is thrown once errorCount reaches
                // 4.
                int limit = minRetryCount == Integer.MIN_VALUE ? task.defaultMinRetryCount : minRetryCount;
                IOException currentError = task.currentError;
                if (currentError != null && task.errorCount > limit) {
                    throw currentError;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as IOException leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int readData(FormatSlot formatSlot, SampleInputBuffer inputBuffer, int flags) {
        ProgressivePeriod owner = this.owner;
        if (owner.isReadSuppressed()) {
            // -3 reports that nothing was read, the same code the queue returns when this track is
            // starved.
            return -3;
        }
        int trackIndex = this.trackIndex;
        owner.beforeTrackRead(trackIndex);
        int result = owner.queues[trackIndex].read(formatSlot, inputBuffer, flags, owner.loadingFinished);
        if (result == -3) {
            // Tells the owner this track is waiting for data.
            owner.onTrackStarved(trackIndex);
        }
        return result;
    }

    @Override
    public final int skipData(long position) {
        ProgressivePeriod owner = this.owner;
        if (owner.isReadSuppressed()) {
            return 0;
        }
        int trackIndex = this.trackIndex;
        owner.beforeTrackRead(trackIndex);
        SampleBuffer queue = owner.queues[trackIndex];
        // Computed against loadingFinished, then applied; a count of 0 means nothing could be
        // skipped and is reported to the owner as starvation.
        int skipCount = queue.getSkipCount(position, owner.loadingFinished);
        queue.skip(skipCount);
        if (skipCount == 0) {
            owner.onTrackStarved(trackIndex);
        }
        return skipCount;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the erased cast is never checked
        // and the original throwable propagates unchanged; the return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
