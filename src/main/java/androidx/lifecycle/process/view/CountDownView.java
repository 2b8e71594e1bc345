package androidx.lifecycle.process.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// The ready screen's countdown circle; the screens only place and measure it.
public class CountDownView extends View {

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
