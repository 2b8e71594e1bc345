package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

public final class AdapterUtils {
    private AdapterUtils() {
    }

    /** Releases a wrapper adapter and every adapter that it wraps; returns the innermost one. */
    public static RecyclerView.Adapter release(RecyclerView.Adapter adapter) {
        return WrapperAdapterUtils.releaseAll(adapter);
    }
}
