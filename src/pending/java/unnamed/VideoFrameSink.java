/*
 * Bridge between a video producer and a VideoSinkHost. It keeps an input format, pending frames, a
 * listener executor and a release time. resetState clears the sink and can also reset the host's
 * frame timing. render forwards to the host and wraps processing failures in VideoSinkError.
 * setOutputSurface stores a surface and size pair on the host. initialize expects the host in
 * state 0 and creates its handler on the calling thread's Looper.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class VideoFrameSink {
    public final Context context;
    public final int bufferSize;
    public final VideoSinkHost renderer;
    public final ArrayList pendingFrames;
    public Executor listenerExecutor;
    public wj2 inputFormat;
    public FrameListener clockSource;
    public boolean flushing;
    public long releaseTimeUs;
    public long frameTimestamp;

    public VideoFrameSink(VideoSinkHost host, Context context) {
        this.renderer = host;
        this.context = context;
        // Uses 1 when ByteUtils.prefersSingleBuffer(context) is true, and 5 otherwise.
        this.bufferSize = ByteUtils.prefersSingleBuffer(context) ? 1 : 5;
        this.pendingFrames = new ArrayList();
        // -9223372036854775807 is Long.MIN_VALUE + 1 and marks the release time as unset.
        // resetState restores the same value.
        this.releaseTimeUs = -9223372036854775807L;
        this.clockSource = FrameListener.NO_OP;
        this.listenerExecutor = VideoSinkHost.DEFAULT_EXECUTOR;
    }

    public final void resetState(boolean z) {
        this.flushing = false;
        this.releaseTimeUs = -9223372036854775807L;
        VideoSinkHost host = this.renderer;
        // Only in host state 1 does the host get a flush: the pending count goes up, the renderer
        // flushes, and HostTask 13 is posted to the handler.
        if (host.state == 1) {
            host.pendingFlushCount++;
            host.frameRenderer.flush();
            TaskHandler handler = host.handler;
            u6.j(handler);
            handler.post(new HostTask(host, 13));
        }
        // With z true, the release control's frame count, frame times, timestamps and deadline are
        // also cleared, and it is put back to state 1.
        if (z) {
            FrameReleaseControl releaseControl = host.releaseControl;
            FrameTimingHelper timingHelper = releaseControl.timingHelper;
            timingHelper.frameCount = 0L;
            timingHelper.lastFrameTime = -1L;
            timingHelper.lastAdjustedTime = -1L;
            releaseControl.initialTimestamp = -9223372036854775807L;
            releaseControl.lastTimestamp = -9223372036854775807L;
            releaseControl.updateState(1);
            releaseControl.deadlineTimestamp = -9223372036854775807L;
        }
    }

    public final void initialize(wj2 format) {
        // checked exceptions are rethrown without being declared
        try {
            VideoSinkHost host = this.renderer;
            u6.i(host.state == 0);
            ColorSpec colorSpec = format.z;
            if ((colorSpec == null || !colorSpec.isDefined() ? ColorSpec.DEFAULT : colorSpec).transferType == 7 && ByteUtils.apiLevel < 34) {
                Object defaultSpec = ColorSpec.DEFAULT;
            }
            HandlerFactory handlerFactory = host.handlerFactory;
            // Looper.myLooper() is null on a thread without a Looper, so the handler depends on
            // the calling thread.
            Looper looper = Looper.myLooper();
            u6.j(looper);
            host.handler = handlerFactory.create(looper, null);
            try {
                if (false) {
                    throw (SinkSetupException) null;
                }
                ProcessorFactory processorFactory = host.processorFactory;
                CodecSelector codecSelector = CodecSelectors.DEFAULT;
                CodecOptions codecOptions = CodecOptions.EMPTY;
                processorFactory.configure();
                Pair pair = host.outputSurface;
                if (pair != null) {
                    Surface surface = (Surface) pair.first;
                    int width = ((SurfaceSize) pair.second).width;
                }
            } catch (SinkSetupException e) {
                // A setup failure is reported together with the format being initialised.
                throw new VideoSinkError(e, format);
            }
            throw null;
        } catch (Throwable th) {
            // Passes every throwable through unchanged, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    public final void checkDimensions() {
        // Does nothing until an input format has been set.
        if (this.inputFormat == null) {
            return;
        }
        new ArrayList().addAll(this.pendingFrames);
        wj2 format = this.inputFormat;
        format.getClass();
        u6.j(null);
        ColorSpec colorSpec = format.z;
        // A missing or undefined colour spec falls back to ColorSpec.DEFAULT.
        if (colorSpec == null || !colorSpec.isDefined()) {
            colorSpec = ColorSpec.DEFAULT;
        }
        int width = format.s;
        int height = format.t;
        boolean widthValid = width > 0;
        // Width and height must both be positive. For example, width 0 is reported as "width must
        // be positive, but is: 0".
        u6.c("width must be positive, but is: " + width, widthValid);
        boolean heightValid = height > 0;
        u6.c("height must be positive, but is: " + height, heightValid);
        throw null;
    }

    public final void render(long j, long j2) throws VideoSinkError {
        try {
            if (false) {
                throw (FrameProcessingException) null;
            }
            this.renderer.render(j, j2);
        } catch (FrameProcessingException e) {
            // If no input format is known yet, a format from an empty builder is attached so that
            // the error always carries one.
            wj2 format = this.inputFormat;
            if (format == null) {
                uj2 builder = new uj2();
                format = new wj2(builder);
            }
            throw new VideoSinkError(e, format);
        }
    }

    public final void setOutputSurface(Surface surface, SurfaceSize surfaceSize) {
        Pair pair = this.renderer.outputSurface;
        // If the same surface and size are already stored, the method returns at once and the
        // host's pair is not replaced.
        if (pair != null && ((Surface) pair.first).equals(surface) && ((SurfaceSize) this.renderer.outputSurface.second).equals(surfaceSize)) {
            return;
        }
        this.renderer.outputSurface = Pair.create(surface, surfaceSize);
        int width = surfaceSize.width;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts any throwable.
     * The erased cast does nothing at runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
