package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Ref.IntRef;

/**
 * The frames-type picker's first scroll to the selected type (kind 5 of a merged runnable whose other kinds
 * are activity-result and ad-SDK internals): the row scrolls to the start, the end, or centres the selected item.
 */
public final class SelectedTypeScroll implements Runnable {
    public final FramesTypePickerSheet sheet;
    public final int selected;
    public final IntRef index;

    public SelectedTypeScroll(FramesTypePickerSheet sheet, int selected, IntRef index) {
        this.sheet = sheet;
        this.selected = selected;
        this.index = index;
    }

    @Override
    public void run() {
        ArrayList itemViews = sheet.itemViews;
        try {
            CoachViews binding = sheet.binding;
            Iterator iterator = itemViews.iterator();
            int n = 0;
            while (iterator.hasNext()) {
                Object tag = ((View) iterator.next()).getTag();
                if ((int) tag == selected) {
                    index.element = n;
                    break;
                }
                n++;
            }
            int width = ((LinearLayout) binding.previewContainer).getWidth();
            int widthPixels = sheet.getContext().getResources().getDisplayMetrics().widthPixels;
            if (index.element == 0) {
                sheet.scrollToPosition(0, width);
            } else if (index.element != itemViews.size() - 1) {
                ((HorizontalScrollView) binding.scrollView).smoothScrollTo(width / 2 - widthPixels / 2, 0);
            } else {
                sheet.scrollToPosition(width, width);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
