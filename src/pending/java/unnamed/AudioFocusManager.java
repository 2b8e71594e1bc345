/*
 * Tracks audio focus for a player and derives a volume multiplier from it, in one of two modes set
 * by the constructor used. updateFocusState stores a new focus state. When the multiplier changes,
 * it sends the new effective volume to the owner's player. abandonFocus releases focus through the
 * audio manager only below API 26. requestFocus always abandons first and then returns a fixed
 * result for its mode.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusManager {
    public final AudioManager.OnAudioFocusChangeListener focusListener;
    public int focusState;
    public final AudioManager audioManager;
    /**
     * 0 for the FocusCallback constructor and 1 for the LegacyFocusCallback one; every method
     * branches on it and casts owner to match.
     */
    public final int mode;
    /**
     * Scale applied to the player volume: 1.0 normally and 0.2 in the ducking state.
     */
    public float volumeMultiplier = 1.0f;
    /**
     * Holds either a FocusCallback or a LegacyFocusCallback, matching mode.
     */
    public Object owner;

    public AudioFocusManager(Context context, Handler handler, FocusCallback callback) {
        this.mode = 0;
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
        this.audioManager = audioManager;
        this.owner = callback;
        this.focusListener = new FocusChangeListener(this, handler, 0);
        this.focusState = 0;
    }

    public AudioFocusManager(Context context, Handler handler, LegacyFocusCallback callback) {
        this.mode = 1;
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
        this.audioManager = audioManager;
        this.owner = callback;
        this.focusListener = new FocusChangeListener(this, handler, 1);
        this.focusState = 0;
    }

    public final void updateFocusState(int state) {
        switch (this.mode) {
            case 0:
                // A repeated state is ignored, so the player gets a message only on a real change.
                if (this.focusState == state) {
                    break;
                } else {
                    this.focusState = state;
                    // State 3 gives 0.2 in mode 0, while mode 1 uses state 4. Example: going from
                    // state 1 to 3 changes the multiplier from 1.0 to 0.2 and sends 0.2 times the
                    // player volume.
                    float multiplier = state == 3 ? 0.2f : 1.0f;
                    if (this.volumeMultiplier != multiplier) {
                        this.volumeMultiplier = multiplier;
                        FocusCallback owner = (FocusCallback) this.owner;
                        if (owner != null) {
                            PlayerCore player = owner.player;
                            // Sends message (1, 2) with the player's volume times this manager's
                            // multiplier.
                            player.sendMessage(1, 2, player.volume * player.audioFocusManager.volumeMultiplier);
                            break;
                        }
                    }
                }
                break;
            default:
                if (this.focusState == state) {
                    break;
                } else {
                    this.focusState = state;
                    float multiplier2 = state == 4 ? 0.2f : 1.0f;
                    if (this.volumeMultiplier != multiplier2) {
                        this.volumeMultiplier = multiplier2;
                        LegacyFocusCallback owner2 = (LegacyFocusCallback) this.owner;
                        if (owner2 != null) {
                            LegacyPlayerCore player2 = owner2.player;
                            int flags = LegacyPlayerCore.FLAGS;
                            player2.sendMessage(1, 2, player2.volume * player2.audioFocusManager.volumeMultiplier);
                            break;
                        }
                    }
                }
                break;
        }
    }

    public final void abandonFocus() {
        switch (this.mode) {
            case 0:
                // Mode 0 acts only when the state is not 0. It then resets the state to 0, which
                // brings the multiplier back to 1.0.
                if (this.focusState != 0) {
                    if (Util.SDK_INT < 26) {
                        FocusChangeListener listener = (FocusChangeListener) this.focusListener;
                        this.audioManager.abandonAudioFocus(listener);
                    }
                    updateFocusState(0);
                }
                return;
            default:
                int state = this.focusState;
                // Mode 1 skips states 0 and 1 and does not reset the state here; requestFocus
                // resets it right afterwards.
                if (state != 1 && state != 0 && ByteUtils.SDK_INT < 26) {
                    FocusChangeListener listener2 = (FocusChangeListener) this.focusListener;
                    this.audioManager.abandonAudioFocus(listener2);
                }
                return;
        }
    }

    public final int requestFocus(int focusGain, boolean playWhenReady) {
        switch (this.mode) {
            case 0:
                abandonFocus();
                // Mode 0 returns 1 when playback should start and -1 otherwise, after giving up
                // any focus.
                return playWhenReady ? 1 : -1;
            default:
                abandonFocus();
                // Mode 1 resets the state to 0 and always reports 1.
                updateFocusState(0);
                return 1;
        }
    }
}
