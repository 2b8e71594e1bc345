/*
 * Watches an ad that has played up to its end and raises an event if the player stays there past a
 * set interval. updatePosition reads the timeline, ad indices and position from the session's
 * player and derives the active duration. Before the end, it hands the session's task batch the
 * time still left. At the end, it starts or checks a throttle keyed on the timeline value for the
 * current period and the ad group and ad indices held in the last* fields.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzbd;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzfd;
import com.google.android.gms.internal.ads.zzfe;
import com.google.android.gms.internal.ads.zzfm;

import java.util.Objects;

public final class AdPlaybackTracker {
    public final zzfd source;
    public final int updateIntervalMs;
    public boolean isLoopProcessing;
    public Object lastOwnerToken;
    public int lastMediaPeriodIndex;
    public int lastEventIndex;
    public long lastUpdateTime;

    public AdPlaybackTracker(zzfd session, int intervalMs) {
        this.source = session;
        this.updateIntervalMs = intervalMs;
    }

    public final void updatePosition() {
        int currentEventIndex;
        long activeContentDuration;
        int currentCounter;
        zzfd session = this.source;
        PlayerCore player = session.a;
        zzbd accumulator = session.d;
        zzea taskBatch = session.e;

        zzbf state = player.getTimeline();
        Object bookId = null;
        if (!state.g()) {
            int endIdx = player.getPeriodIndex();
            bookId = state.f(endIdx);
        }

        currentEventIndex = player.getAdGroupIndex();
        currentCounter = player.getAdIndex();
        long progress = player.getPosition();

        if (bookId != null && currentEventIndex == -1) {
            currentEventIndex = -1;
            state.o(bookId, accumulator);
            long offset = 0L;
            progress -= zzfm.t(offset);
            activeContentDuration = zzfm.t(accumulator.d);
        } else if (currentEventIndex != -1) {
            activeContentDuration = player.getDuration();
        } else {
            // Neither branch supplied a duration, so this sentinel makes both later duration
            // checks skip.
            activeContentDuration = -9223372036854775807L;
        }

        boolean adPlaying = player.isPlayingAd();
        boolean reachedEnd = adPlaying && activeContentDuration != -9223372036854775807L && progress >= activeContentDuration;

        if (!reachedEnd) {
            taskBatch.q(3);
            if (adPlaying && activeContentDuration != -9223372036854775807L) {
                player.checkThread();
                // The wait is the remaining time divided by playback speed, rounded up: 3000 ms
                // left at speed 1.5 gives 2000.
                taskBatch.zzi(3, (int) Math.ceil((activeContentDuration - progress) / player.playbackState.parameters.speed));
            }
            this.isLoopProcessing = false;
            return;
        }

        long now = SystemClock.elapsedRealtime();
        boolean alreadyThrottled = this.isLoopProcessing;
        int time = this.updateIntervalMs;

        // A first arrival at the end or a change of ad restarts the throttle and records the time;
        // only a repeat call for the same ad reaches the elapsed-time check below.
        if (!alreadyThrottled || !Objects.equals(bookId, this.lastOwnerToken) || currentEventIndex != this.lastEventIndex || currentCounter != this.lastMediaPeriodIndex) {
            this.isLoopProcessing = true;
            this.lastUpdateTime = now;
            this.lastOwnerToken = bookId;
            this.lastEventIndex = currentEventIndex;
            this.lastMediaPeriodIndex = currentCounter;
            taskBatch.q(3);
            taskBatch.zzi(3, time);
            return;
        }

        long delta = now - this.lastUpdateTime;
        // Example: with interval 500 and the end first reached at 1000 ms, a call at 1300 posts
        // nothing and one at 1600 posts the event; because lastUpdateTime is not moved, every
        // later call posts again.
        if (delta >= time) {
            zzfe event = new zzfe(3, time);
            session.c.d(event);
        }
    }
}
