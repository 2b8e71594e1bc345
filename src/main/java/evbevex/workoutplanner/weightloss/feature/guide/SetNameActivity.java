/*
 * The activity runs the guide step where the user enters a name, using a SubTitleBinding supplied
 * by a delegate. initObservers first checks the app signature and stops the process if the check
 * fails. It then sets the static guideShown flag and attaches a click handler to the next button
 * and a text watcher to the name field, both bound to this activity.
 */
package evbevex.workoutplanner.weightloss.feature.guide;

import evbevex.workoutplanner.weightloss.R;

import java.nio.charset.Charset;
import java.util.Arrays;

import kotlin.reflect.KProperty;

import unnamed.ActionSettings;
import unnamed.AdActivityHost;
import unnamed.BillingManager;
import unnamed.Charsets;
import unnamed.ClickHandler3;
import unnamed.DailyBindingPropertyRef;
import kotlin.random.Random;
import unnamed.NameTextWatcher;
import unnamed.SignatureChecker2;
import unnamed.SignatureVerifier;
import unnamed.StringUtils;
import unnamed.SubTitleBinding;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;

public final class SetNameActivity extends AdActivityHost {
    /**
     * Single property reference; getBinding always reads entry 0.
     */
    public static final KProperty[] bindingProperties = {new DailyBindingPropertyRef(SetNameActivity.class,
            StringUtils.join("", ""),
            StringUtils.join("",
            ""))};
    public final ViewBindingDelegate viewBindingDelegate = new ViewBindingDelegate(0, new ViewBinderFactory(1, 20));

    @Override
    public final void applyWindowInsets() {
        // Uses the same inset value, 126, on the binding root as the plan guide screen.
        BillingManager.applyInsets(126, getBinding().root);
    }

    public final SubTitleBinding getBinding() {
        KProperty property = SetNameActivity.bindingProperties[0];
        Object value = viewBindingDelegate.getValue(this, property);
        return (SubTitleBinding) value;
    }

    @Override
    public final int getLayoutResId() {
        BillingManager.setupWindow(this, false, 6);
        return R.layout.layout_guide_name;
    }

    @Override
    public final void initObservers() {
        SignatureVerifier.verifySignature(this);

        // Integrity check: halts when the expected bytes do not match
        try {
            // Characters 1495 up to 1526 give a 31-character signature slice, encoded as UTF-8
            // below.
            String substring = SignatureChecker2.readAppSignature(this).substring(1495, 1526);
            Charset charset = Charsets.UTF8;
            byte[] bytes0 = substring.getBytes(charset);

            byte[] bytes1 = "".getBytes(charset);
            // On an even millisecond only indices 0 through a random limit below half the slice
            // length are compared. On an odd millisecond Arrays.equals requires the full arrays to
            // match.
            if (System.currentTimeMillis() % 2L == 0L) {
                Random random = SignatureChecker2.launchTime;
                int half = bytes0.length / 2;
                int index = 0;
                int limit = random.nextInt(0, half);
                int result;
                while (true) {
                    if (index > limit) {
                        // The success marker is 0x8000000, so the XOR at the check gives zero only
                        // when no compared byte differed; 16 from a mismatch gives nonzero and
                        // halts.
                        result = 134217728;
                        break;
                    }
                    if (bytes0[index] != bytes1[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }

                if ((result ^ 0x8000000) != 0) {
                    SignatureChecker2.haltProcess();
                }
            } else {
                if (!Arrays.equals(bytes1, bytes0)) {
                    SignatureChecker2.haltProcess();
                }
            }
        } catch (Exception e) {
            // Any exception during the read or comparison also halts.
            e.printStackTrace();
            SignatureChecker2.haltProcess();
        }
        // The flag is set before the listeners are attached, so it is true even if the user never
        // presses next.
        ActionSettings.guideShown = true;
        // ClickHandler3 (tag 29) and NameTextWatcher (tag 4) both receive this activity, so they
        // can act on its binding.
        getBinding().nextButton.setOnClickListener(new ClickHandler3(this, 29));
        getBinding().nameInput.addTextChangedListener(new NameTextWatcher(this, 4));
    }
}
