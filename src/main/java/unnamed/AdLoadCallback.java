/*
 * Relays settings and chart events to their targets: a volume change is saved to Settings, copied
 * into the target and SoundCache, then heard through a one-shot SoundPool play, while a sound
 * toggle is only saved. Chart selections are forwarded only when kind is 2, to the listener held
 * by the target chart view, and media callbacks ignore kind.
 */
package unnamed;

import android.media.SoundPool;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import evbevex.workoutplanner.weightloss.feature.daily.MyWorkoutChartView;

import java.util.LinkedHashMap;

public class AdLoadCallback implements OnChartValueSelectedListener, MediaListener {
    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    /**
     * Cast per callback, to VolumeTarget on a volume change and to MyWorkoutChartView for kind 2,
     * so a target of another type throws ClassCastException.
     */
    public Object target;

    private final void reset() {
    }

    private final void clear() {
    }

    private final void cleanup() {
    }

    public AdLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onVolumeChanged(float volume) {
        Settings settings = Settings.INSTANCE;
        Settings.volumeDelegate.setValue(settings, Settings.delegatedProperties[1], volume);
        ((VolumeTarget) this.target).volume = volume;
        SoundCache.volume = volume;
        LinkedHashMap soundIds = SoundCache.soundIds;
        // With no sounds loaded, the volume is still stored but nothing plays.
        if (!soundIds.isEmpty()) {
            SoundPool soundPool = (SoundPool) SoundCache.soundPool.getValue();
            Object soundId = soundIds.get(0);
            float currentVolume = SoundCache.volume;
            // Uses the same volume on left and right, priority 1, loop 0 so it plays once, and
            // rate 1.0 for normal speed.
            soundPool.play(((Number) soundId).intValue(), currentVolume, currentVolume, 1, 0, 1.0f);
        }
    }

    @Override
    public void onSoundToggled(boolean enabled) {
        Settings settings = Settings.INSTANCE;
        Settings.soundDelegate.setValue(settings, Settings.delegatedProperties[0], enabled);
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // Any kind other than 2 leaves selections unhandled.
        switch (this.kind) {
            case 2: {
                OnChartValueSelectedListener onValueSelectedListener = ((MyWorkoutChartView) this.target).getOnValueSelectedListener();
                if (onValueSelectedListener != null) {
                    onValueSelectedListener.onValueSelected(entry, highlight);
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable propagates unchanged.
        throw (T) thrown;
    }
}
