package unnamed;

import com.zj.lib.tts.ui.notts.TTSNotFoundStep1CompleteFragment;
import com.zj.lib.tts.ui.notts.TTSNotFoundStep1Fragment;
import com.zj.lib.tts.ui.notts.TTSNotFoundStep1WaitingFragment;
import com.zj.lib.tts.ui.notts.TTSNotFoundStep2CompleteFragment;
import com.zj.lib.tts.ui.notts.TTSNotFoundStep2Fragment;
import com.zj.lib.tts.ui.notts.TTSNotFoundStep2WaitingFragment;

import kotlin.jvm.functions.Function0;

/** Makers of the TTS guide's six pages, in step order. */
public final class EmptyListHolder implements Function0 {
    public static final EmptyListHolder DEFAULT_FRAGMENT = new EmptyListHolder(0);
    public static final EmptyListHolder CHECK_FRAGMENT = new EmptyListHolder(1);
    public static final EmptyListHolder ENGINE_CHECK_FRAGMENT = new EmptyListHolder(2);
    public static final EmptyListHolder INSTALL_FRAGMENT = new EmptyListHolder(3);
    public static final EmptyListHolder DOWNLOAD_FRAGMENT = new EmptyListHolder(4);
    public static final EmptyListHolder DONE_FRAGMENT = new EmptyListHolder(5);

    public final int kind;

    public EmptyListHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new TTSNotFoundStep1Fragment();
            case 1:
                return new TTSNotFoundStep1WaitingFragment();
            case 2:
                return new TTSNotFoundStep1CompleteFragment();
            case 3:
                return new TTSNotFoundStep2Fragment();
            case 4:
                return new TTSNotFoundStep2WaitingFragment();
            default:
                return new TTSNotFoundStep2CompleteFragment();
        }
    }
}
