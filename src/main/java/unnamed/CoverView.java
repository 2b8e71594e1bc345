package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** An explore card's cover (CommonUtils.applyBigCardLayout sizes it). */
public class CoverView extends FrameLayout {
    public CoverView(Context context) {
        super(context);
    }
}
