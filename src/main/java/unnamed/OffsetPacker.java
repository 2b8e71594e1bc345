package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Merged helpers (R8): tab fragments by class, Kotlin channels. Other parts add the members they call. */
public final class OffsetPacker {
    private OffsetPacker() {
    }

    /** The fragment of that class that the manager holds (tab fragments are added under their class name). */
    public static Fragment findFragment(FragmentManager fragmentManager, Class<? extends Fragment> cls) {
        return fragmentManager.findFragmentByTag(cls.getName());
    }

    /**
     * Kotlin's `Channel(capacity)`; bit 1 of mask means the capacity was left at its default (rendezvous),
     * the other bits the default overflow (suspend) and no undelivered-element handler.
     */
    public static <E> Channel<E> createChannel(int capacity, int mask, Object unused) {
        return ChannelKt.Channel((mask & 1) != 0 ? Channel.RENDEZVOUS : capacity, BufferOverflow.SUSPEND, null);
    }

    /** A colour as "#RRGGBB" (for HTML font tags). */
    public static String toHexColor(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
