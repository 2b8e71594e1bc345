/*
 * Advances an ActionFramePlayer by one frame: it loads the bitmap for the current index, posts it
 * to the owner's handler with a delay, then moves the index forward and removes itself from the
 * owner's pending list.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameAnimationRunnable implements Runnable {

    public final AtomicBoolean started;
    public final ActionFramePlayer owner;

    public FrameAnimationRunnable(ActionFramePlayer owner) {
        this.owner = owner;
        this.started = new AtomicBoolean();
    }

    @Override
    public final void run() {
        started.set(true);
        if (started.get()) {
            // Wrapping first keeps frameIndex valid, so after the last frame playback restarts at
            // frame 0.
            if (owner.frameIndex >= owner.frames.size()) {
                owner.frameIndex = 0;
            }
            if (owner.frames.isAnimation() && null != owner.handler) {
                Bitmap frame = owner.loadBitmap(owner.frames.getFrame(owner.frameIndex).getUrl());
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = frame;
                // Removing older what-0 messages leaves at most one frame waiting on the handler.
                owner.handler.removeMessages(0);
                // The delay is the rate of the previous frame
                owner.handler.sendMessageDelayed(msg, owner.frames.getFrame((owner.frameIndex == 0 ? owner.frames.size() : owner.frameIndex) - 1).getRate());
                owner.frameIndex++;
            }
            owner.pendingRunnables.remove(this);
        }
    }

}
