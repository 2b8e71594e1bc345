/*
 * A Function0 whose invoke result is chosen by the int passed at construction. It can parse a
 * color, map the app state's mode to a return code while setting WorkoutCache.isCacheEnabled, or
 * tear down the sound resources held in SoundHolder's static fields. It can also return the
 * PurchaseManager singleton or a new EventRecorder, and any other selector yields null.
 */
package unnamed;

import android.graphics.Color;
import android.media.SoundPool;

import com.cylalor.workouthelper.vo.WorkoutVo;


import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;

public final class ValueFactory implements Function0 {
    public final int switching_field;

    public ValueFactory(int i) {
        this.switching_field = i;
    }

    @Override // unnamed.Callback0
    public final Object invoke() {
        // Result for case 21; it stays 3 unless the mode is something other than 0 or 1.
        int mode = 3;
        int noValue = -1;
        switch (this.switching_field) {
            case 12:
                return Color.parseColor(StringUtils.resolve("", ""));
            case 13:
                return Color.parseColor(StringUtils.resolve("", ""));
            case 21:
                int soundMode = AppState.INSTANCE.getMode();
                // Modes 0 and 1 both return 3 but differ in the cache flag: 0 enables it and 1
                // disables it, while any other mode, e.g. 2, enables it and returns 1.
                if (soundMode == 0) {
                    WorkoutCache.isCacheEnabled = true;
                } else if (soundMode != 1) {
                    WorkoutCache.isCacheEnabled = true;
                    mode = 1;
                } else {
                    WorkoutCache.isCacheEnabled = false;
                    mode = 3;
                }
                return mode;
            case 22:
                // Each resource is null-checked, stopped, then its static field nulled, so a
                // second call finds every field null and only resets currentId.
                try {
                    Objects.toString(SoundHolder.soundPool);
                    SoundPool soundPool = SoundHolder.soundPool;
                    if (soundPool != null) {
                        soundPool.release();
                    }
                    SoundHolder.soundPool = null;
                    Job job = SoundHolder.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    SoundHolder.job = null;
                    CoroutineScope scope = SoundHolder.scope;
                    if (scope != null) {
                        CoroutineScopeKt.cancel(scope, null);
                    }
                    SoundHolder.scope = null;
                    Channel playChannel = SoundHolder.playChannel;
                    if (playChannel != null) {
                        playChannel.close(null);
                    }
                    SoundHolder.playChannel = null;
                    Channel speakChannel = SoundHolder.speakChannel;
                    if (speakChannel != null) {
                        speakChannel.close(null);
                    }
                    SoundHolder.speakChannel = null;
                    CoroutineScope ioScope = SoundHolder.ioScope;
                    if (ioScope != null) {
                        CoroutineScopeKt.cancel(ioScope, null);
                    }
                    SoundHolder.ioScope = null;
                    SoundHolder.currentId = -1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 23:
                // Case 23 hands back the same shared instance on every call, while case 24 builds
                // a fresh recorder each time.
                return PurchaseManager.INSTANCE;
            case 24:
                return new EventRecorder();
            default:
                return null;
        }
    }
}
