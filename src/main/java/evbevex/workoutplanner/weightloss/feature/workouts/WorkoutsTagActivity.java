/*
 * Screen backed by a WorkoutsTagViewModel whose UI state is collected only while the activity is
 * at least STARTED, with views reached through an ActivityBinding delegate. onCreateContent first
 * compares a slice of the text from IntegrityChecker.loadSource with expected bytes and verifies
 * the app signature, calling IntegrityChecker.fail on any mismatch or exception. After that, on
 * edge-to-edge displays it pads the content horizontally. setupViews sets the toolbar title, and
 * onResume logs an analytics event each time the screen returns to the foreground.
 */
package evbevex.workoutplanner.weightloss.feature.workouts;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import evbevex.workoutplanner.weightloss.R;

import java.nio.charset.Charset;
import java.util.Arrays;

import kotlin.reflect.KProperty;

import unnamed.ActivityBinding;
import unnamed.AdConfig2;
import unnamed.AnalyticsLogger;
import unnamed.AppCharsets;
import unnamed.AdActivityHost;
import unnamed.BillingManager;
import unnamed.DailyBindingPropertyRef;
import unnamed.GridSpec;
import kotlin.random.Random;
import unnamed.IntegrityChecker;
import unnamed.KotlinReflectionUtil;
import unnamed.LazyViewModelProvider;
import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.LogConfig;
import unnamed.ActivityDataCollector;
import unnamed.ProviderLambda;
import unnamed.SignatureChecker2;
import unnamed.StringUtils;
import unnamed.ViewBindingDelegate;
import unnamed.WorkoutsTagViewModel;

public final class WorkoutsTagActivity extends AdActivityHost {

    /**
     * Single property reference that keys the binding delegate; getBinding passes element 0 of
     * this array.
     */
    public static final KProperty[] delegatedProperties = {new DailyBindingPropertyRef(WorkoutsTagActivity.class, StringUtils.text("", ""), StringUtils.text("", ""))};

    public final ViewBindingDelegate binding;
    public final LazyViewModelProvider viewModel;

    public WorkoutsTagActivity() {
        this.binding = new ViewBindingDelegate(0, new GridSpec(1, 1));
        ProviderLambda factoryProducer = new ProviderLambda(this, 0);
        // The three ProviderLambda instances differ only in their case index, 0 to 2, and index 0
        // is the one passed as the factory producer.
        this.viewModel = new LazyViewModelProvider(KotlinReflectionUtil.createKClass(WorkoutsTagViewModel.class), new ProviderLambda(this, 1), factoryProducer, new ProviderLambda(this, 2));
    }

    @Override
    public final void observeViewModel() {
        // Collection is tied to this activity's lifecycle at STARTED, so the ActivityDataCollector
        // receives states only while the lifecycle is at or above that state.
        AdConfig2.collectWithLifecycle(((WorkoutsTagViewModel) this.viewModel.getValue()).uiState.state, this, Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, new ActivityDataCollector(this, null, 2));
    }

    @Override
    public final void setupViews() {
        BillingManager.trackScreen(126, getBinding().root);
        setupToolbar();
        Toolbar toolbar = getToolbar();
        // getToolbar may return null, so the title is set only when a toolbar exists.
        if (toolbar != null) {
            toolbar.setTitle(2131951810);
        }
    }

    public final ActivityBinding getBinding() {
        return (ActivityBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsLogger.logEvent(LogConfig.DEFAULT.tag(), StringUtils.text("", ""), null, null, 28);
    }

    @Override
    public final int getLayoutResId() {
        BillingManager.applyWindowFlags(this, false, 6);
        return R.layout.activity_workouts_tag;
    }

    @Override
    public final void onCreateContent(Bundle bundle) {
        // Compares a slice of the loaded source with the expected bytes, either a random prefix or the whole slice
        try {
            // The slice is characters 487 up to 518 of the loaded source, 31 characters. A source
            // shorter than 518 throws here, and the catch below turns that into a failure.
            String substring = IntegrityChecker.loadSource(this).substring(487, 518);
            Charset charset = AppCharsets.DEFAULT;
            byte[] sourceBytes = substring.getBytes(charset);
            byte[] expectedBytes = "".getBytes(charset);
            // An even millisecond clock picks the partial random-prefix check; an odd one picks
            // the full Arrays.equals comparison.
            if (System.currentTimeMillis() % 2 == 0) {
                Random random = IntegrityChecker.checker;
                int half = sourceBytes.length / 2;
                int i = 0;
                // limit is drawn from [0, half), and the loop compares indices 0 through limit
                // inclusive. With 31 source bytes, half is 15, so at most bytes 0 to 14 are
                // compared.
                int limit = random.nextInt(0, half);
                int result;
                while (true) {
                    if (i > limit) {
                        // 134217728 equals 0x8000000, so the XOR below is zero only when the loop
                        // ran out without a mismatch; the 16 from a mismatch leaves it nonzero.
                        result = 134217728;
                        break;
                    }
                    if (sourceBytes[i] != expectedBytes[i]) {
                        result = 16;
                        break;
                    }
                    i++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.fail();
                    // throw null follows fail, so execution never continues past a failed check
                    // even if fail returns.
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, sourceBytes)) {
                IntegrityChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }
        SignatureChecker2.verifySignature(this);
        // Without edge-to-edge, the content keeps the padding from its layout.
        if (!AdConfig2.isEdgeToEdge(this)) {
            return;
        }
        int statusBarHeight = AdConfig2.getStatusBarHeight(this);
        View content = getBinding().content;
        // The status bar height becomes the left and right padding, and top and bottom are kept.
        // For example, a height of 24 gives 24 px on each side.
        content.setPadding(statusBarHeight, content.getPaddingTop(), statusBarHeight, content.getPaddingBottom());
    }
}
