/*
 * Shows a pro-plan preview inside a dialog-styled activity. initView first runs two
 * byte-comparison checks on fixed 31-character slices of the payloads from DecodeHelper and
 * DecodeHelper2. If both pass, it reads a long extra from the launching intent, puts it in a
 * Bundle and places a new ProPlanPreviewFragment in R.id.fragment_container. The view binding is
 * resolved through one ViewBindingDelegate keyed by bindingProperties[0]. applyWindowInsets uses
 * that binding's root, and the close-button wiring uses its closeButton.
 */
package evbevex.workoutplanner.weightloss.feature.instruction;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import evbevex.workoutplanner.weightloss.R;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import unnamed.ProPlanPreviewFragment;
import unnamed.DailyBindingPropertyRef;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import unnamed.StringUtils;
import androidx.fragment.app.Fragment;
import unnamed.ViewCompatCache;
import unnamed.DecodeHelper2;
import unnamed.ViewBindingDelegate;
import unnamed.DarkModeActivity;
import unnamed.ThemeDefaults;
import androidx.activity.SystemBarStyle;
import unnamed.AdEventLogger;
import unnamed.DecodeHelper;
import unnamed.DialogBinding;
import unnamed.InsetsListener;
import androidx.core.view.ViewCompat;
import unnamed.SystemBarsHelper;
import unnamed.ViewBinderFactory;
import unnamed.CharsetConstants;

public final class ProPlanPreviewDialog extends DarkModeActivity {
    /**
     * Holds exactly one property reference, and index 0 is the key passed to binding.getValue
     * every time the DialogBinding is fetched.
     */
    public static final KProperty[] bindingProperties = {new DailyBindingPropertyRef(ProPlanPreviewDialog.class, StringUtils.decode("", ""), StringUtils.decode("", ""))};
    public final ViewBindingDelegate binding = new ViewBindingDelegate(0, new ViewBinderFactory(1, 11));

    @Override
    public final void applyWindowInsets() {
        KProperty kProperty = bindingProperties[0];
        ConstraintLayout constraintLayout = ((DialogBinding) this.binding.getValue(this, kProperty)).root;
        InsetsListener insetsListener = new InsetsListener(22);
        WeakHashMap viewCache = ViewCompatCache.cache;
        // Installs the listener on the binding's root layout, so window insets reach the dialog
        // content through that root.
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, insetsListener);
    }

    @Override
    public final int getLayoutId() {
        ThemeDefaults themeDefaults = ThemeDefaults.INSTANCE;
        // Applies the system bar styles as a side effect of getLayoutId, before the layout
        // resource id is handed back.
        SystemBarsHelper.apply(this, SystemBarStyle.auto(0, 0, themeDefaults), SystemBarStyle.auto(0, 0, themeDefaults));
        return R.layout.dialog_activity_pro_plan_preview;
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        // Integrity check on a slice of the payload; fails hard on mismatch
        try {
            // substring(583, 614) yields 31 characters; a payload shorter than 614 characters
            // throws here, and the catch below routes that to fail() as well.
            String substring = DecodeHelper.getPayload(this).substring(583, 614);
            Charset charset = CharsetConstants.DEFAULT;
            byte[] bytes = substring.getBytes(charset);
            bytes.getClass();
            byte[] expected = "".getBytes(charset);
            expected.getClass();
            // The check mode depends on the parity of the clock. On even milliseconds only a
            // random prefix is compared, with limit drawn between 0 and bytes.length / 2 (15 for a
            // 31-byte slice) and indices 0 through limit inclusive checked. On odd milliseconds
            // the whole arrays must match.
            if (System.currentTimeMillis() % 2 == 0) {
                int limit = DecodeHelper.random.nextInt(0, bytes.length / 2);
                boolean mismatch = true;
                int i = 0;
                while (true) {
                    if (i > limit) {
                        mismatch = false;
                        break;
                    } else if (bytes[i] != expected[i]) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (mismatch) {
                    DecodeHelper.fail();
                    // If fail() returns, throw null raises a NullPointerException; the catch below
                    // turns it into another fail() and a throw null outside the try, so initView
                    // never continues past a failed check.
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                DecodeHelper.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            DecodeHelper.fail();
            throw null;
        }
        try {
            // Same check as above, against DecodeHelper2's payload and the slice 1601 to 1632.
            String substring = DecodeHelper2.getPayload(this).substring(1601, 1632);
            Charset charset = CharsetConstants.DEFAULT;
            byte[] bytes = substring.getBytes(charset);
            bytes.getClass();
            byte[] expected = "".getBytes(charset);
            expected.getClass();
            if (System.currentTimeMillis() % 2 == 0) {
                int limit = DecodeHelper2.random.nextInt(0, bytes.length / 2);
                boolean mismatch = true;
                int i = 0;
                while (true) {
                    if (i > limit) {
                        mismatch = false;
                        break;
                    } else if (bytes[i] != expected[i]) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (mismatch) {
                    DecodeHelper2.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                DecodeHelper2.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            DecodeHelper2.fail();
            throw null;
        }
        // The value is 0L when the intent carries no such extra, and it is passed on unchanged as
        // the fragment's only argument.
        long longExtra = getIntent().getLongExtra(StringUtils.decode("", ""), 0L);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransaction fragmentTransactionImpl = supportFragmentManager.beginTransaction();
        ProPlanPreviewFragment.Companion.getClass();
        Bundle arguments = new Bundle();
        arguments.putLong(StringUtils.decode("", ""), longExtra);
        Fragment proPlanPreviewFragment = new ProPlanPreviewFragment();
        proPlanPreviewFragment.setArguments(arguments);
        fragmentTransactionImpl.replace(R.id.fragment_container, proPlanPreviewFragment, null);
        // commit() schedules the replacement rather than running it at once, so the fragment is
        // attached after initView returns.
        fragmentTransactionImpl.commit();
        KProperty kProperty = bindingProperties[0];
        // Routing the close button through the back-pressed dispatcher makes it behave like the
        // system back action, including any registered back callbacks.
        AdEventLogger.setClickListener(((DialogBinding) this.binding.getValue(this, kProperty)).closeButton, view -> { getOnBackPressedDispatcher().onBackPressed(); return Unit.INSTANCE; });
    }
}
