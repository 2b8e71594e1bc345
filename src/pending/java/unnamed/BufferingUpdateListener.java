/*
 * Passes each MediaPlayer buffering update, with the player and its percentage, on to a static
 * routine together with the stored source object.
 */
package unnamed;

import android.media.MediaPlayer;

import com.inmobi.media.Y9;
import com.inmobi.media.Z9;

public final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    public final Y9 source;

    public BufferingUpdateListener(Z9 z9) {
        this.source = z9;
    }

    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        com.inmobi.media.ap.a(this.source, mediaPlayer, i);
    }
}
