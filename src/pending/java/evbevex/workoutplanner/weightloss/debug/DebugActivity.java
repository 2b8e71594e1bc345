/*
 * Debug activity that, when created, sets both system bar styles from one color and then passes a
 * nested chain of content objects to ComposeHost.setContent.
 */
package evbevex.workoutplanner.weightloss.debug;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ColorUtils;
import unnamed.ComposableLambda;
import unnamed.ComposeBlock;
import unnamed.ComposeHost;
import unnamed.ComposeWrapper;
import unnamed.EdgeToEdgeHelper;
import androidx.activity.SystemBarStyle;
import unnamed.StringResolver;
import unnamed.ThreadPolicy;

public final class DebugActivity extends BaseActivity {

    public static final String tag = StringResolver.decode("", "");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The literal goes through colorOf, then toArgb, to give the int that every bar argument
        // below reuses.
        int barColor = ColorUtils.toArgb(ColorUtils.colorOf(4280032286L));
        ThreadPolicy policy = ThreadPolicy.defaultPolicy;
        // The status and navigation bar styles are built identically, so both bars share one
        // color.
        EdgeToEdgeHelper.enableEdgeToEdge(DebugActivity.this,
            SystemBarStyle.auto(barColor, barColor, policy),
            SystemBarStyle.auto(barColor, barColor, policy));
        // The content is built from the inside out: block, then lambda, then wrapper, then the
        // outer lambda.
        ComposeBlock block = new ComposeBlock(this, 3);
        ComposableLambda content = new ComposableLambda(-317439559, block, true);
        ComposeWrapper wrapper = new ComposeWrapper(content, 1);
        ComposeHost.setContent(this, new ComposableLambda(-1597282948, wrapper, true));
    }
}
