package unnamed;

import android.widget.HorizontalScrollView;

/** The frames-type sheet's first layout with no type picked (kind 5): the preview row starts at its beginning. */
public final class ScrollRunnable implements Runnable {
    public final int width;
    public final int kind;
    public final FramesTypePickerSheet sheet;

    public ScrollRunnable(int width, int kind, FramesTypePickerSheet sheet) {
        this.width = width;
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void run() {
        ((HorizontalScrollView) sheet.binding.scrollView).scrollTo(0, 0);
    }
}
