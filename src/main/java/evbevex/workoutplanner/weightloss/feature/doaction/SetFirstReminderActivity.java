/*
 * An activity that lets the user pick a daily reminder time on a card. The picker is prefilled
 * from the first saved reminder, a 20:30 default, or the current clock. getLayoutId styles the
 * system bars and supplies the layout. initViews checks the app signature, turns the card into a
 * centered dialog on tablets, fills the picker and wires the buttons. hideContent fades the
 * content and moves the card off before an end listener takes over. All views come through
 * getBinding, which resolves the binding through bindingDelegate.
 */
package evbevex.workoutplanner.weightloss.feature.doaction;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.utils.reminder.ReminderItem;

import evbevex.workoutplanner.weightloss.R;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import unnamed.AdActivityHost;
import unnamed.AnalyticsLogger;
import unnamed.AnimatorEndListener;
import unnamed.AppCharsets;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import unnamed.DelayedAction;
import unnamed.AdConfig2;
import unnamed.ErrorReporter;
import unnamed.FirstReminderBinding;
import unnamed.FragmentBackCallback;
import unnamed.InsetsListener;
import unnamed.AnalyticsHolder;
import unnamed.DailyBindingPropertyRef;
import unnamed.ReminderClickListener;
import unnamed.ReminderRepository;
import unnamed.ReminderSignatureHelper;
import unnamed.BillingManager;
import unnamed.StringDecoder;
import androidx.activity.SystemBarStyle;
import unnamed.SystemBarsHelper;
import unnamed.SystemBarDefaults;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;
import unnamed.ViewCompatCache;
import androidx.core.view.ViewCompat;

public final class SetFirstReminderActivity extends AdActivityHost {
    /**
     * Intent extra key that initViews reads into fromSetup, defaulting to false when absent.
     */
    public static final String EXTRA_FROM_SETUP = StringDecoder.decode("", "");
    /**
     * Single property reference passed as the key when bindingDelegate is asked for the binding;
     * getBinding reads index 0.
     */
    public static final KProperty[] PROPERTIES = {new DailyBindingPropertyRef(SetFirstReminderActivity.class, StringDecoder.decode("", ""),
            StringDecoder.decode("",
            ""))};
    /**
     * True when launched with EXTRA_FROM_SETUP set; the picker then starts at the current time
     * rounded to a half hour instead of the saved reminder time.
     */
    public boolean fromSetup;
    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new ViewBinderFactory(1, 19));

    @Override
    public final void applyInsets() {
        ConstraintLayout root = getBinding().root;
        InsetsListener listener = new InsetsListener(12);
        WeakHashMap cache = ViewCompatCache.cache;
        // Window insets reaching the root view are handed to the listener instead of the default
        // handling.
        ViewCompat.setOnApplyWindowInsetsListener(root, listener);
    }

    public final void hideContent() {
        // Both animations last 300 ms, so the content fade and the card exit finish together.
        getBinding().contentView.animate().alpha(0.0F).setDuration(300L).start();
        ViewPropertyAnimator animator = getBinding().card.animate();
        // A tablet card is a centered dialog, so it fades and shrinks to 92% in place. A phone
        // card slides down by the full screen height, e.g. 2400 px on a 2400 px-tall display,
        // leaving the screen entirely.
        if (AdConfig2.isTablet(this)) {
            animator.alpha(0.0F).scaleX(0.92F).scaleY(0.92F);
        } else {
            animator.translationY(getResources().getDisplayMetrics().heightPixels);
        }
        // Only the card animation carries the end listener, so follow-up work waits for the card,
        // not the content fade.
        animator.setListener(new AnimatorEndListener(this, 2)).setDuration(300L).start();
    }

    public final FirstReminderBinding getBinding() {
        KProperty property = PROPERTIES[0];
        return (FirstReminderBinding) bindingDelegate.getValue(this, property);
    }

    @Override
    public final void finish() {
        super.finish();
        // Passing 0, 0 drops the system exit transition, so only the activity's own hide animation
        // is seen.
        overridePendingTransition(0, 0);
    }

    @Override
    public final int getLayoutId() {
        SystemBarDefaults color = SystemBarDefaults.DEFAULT;
        // The same style object is applied to both the status and navigation bars as a side effect
        // of the layout lookup.
        SystemBarsHelper.applySystemBarStyles(this, SystemBarStyle.auto(0, 0, color), SystemBarStyle.auto(0, 0, color));
        return R.layout.activity_first_remider;
    }

    @Override
    public final void initViews() {
        ReminderItem reminderItem = null;
        // Compares the app signature with the expected one; a mismatch crashes the app.
        try {
            // Takes a fixed 31-character slice (indices 1505 to 1535) of the signature string; a
            // shorter string throws, and the catch treats that as a failed check.
            String signature = ReminderSignatureHelper.readAppSignature(this).substring(1505, 1536);
            Charset charset = AppCharsets.DEFAULT;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // On even milliseconds only a random prefix is compared; otherwise the full arrays are
            // compared. Both paths end the same way on a mismatch.
            if (System.currentTimeMillis() % 2L == 0L) {
                // limit falls in [0, length/2), and the loop checks indices 0 through limit
                // inclusive.
                int limit = ReminderSignatureHelper.startTime.nextInt(0, actual.length / 2);
                int index = 0;
                int state;
                while (true) {
                    if (index > limit) {
                        // 134217728 equals 0x8000000, so the XOR below is zero only when the whole
                        // prefix matched; a mismatch leaves 16 and a nonzero result.
                        state = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        state = 16;
                        break;
                    }
                    index++;
                }
                if ((state ^ 0x8000000) != 0) {
                    ReminderSignatureHelper.exitGuard();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                ReminderSignatureHelper.exitGuard();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ReminderSignatureHelper.exitGuard();
            throw null;
        }
        BillingManager.applyWindowFlags(this, false, 2);
        if (AdConfig2.isTablet(this)) {
            View card = getBinding().card;
            ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
            // Without layout params, setup stops after reporting, so the picker, buttons and back
            // callback are never set.
            if (layoutParams == null) {
                ErrorReporter.report(StringDecoder.decode("",
                        ""));
                return;
            }
            // The cast assumes the card's parent is a ConstraintLayout.
            LayoutParams params = (LayoutParams) layoutParams;
            // The width is 370 dp on wide screens and 480 dp otherwise, converted to pixels by
            // density, e.g. 480 × 2.0 = 960 px. The four parent constraints plus a 0.5 bias center
            // the card.
            params.width = (int) ((AdConfig2.isWideScreen() ? 370 : 480) * getResources().getDisplayMetrics().density);
            params.startToStart = 0;
            params.endToEnd = 0;
            params.topToTop = 0;
            params.bottomToBottom = 0;
            params.verticalBias = 0.5F;
            card.setLayoutParams(params);
            getBinding().card.setBackgroundResource(R.drawable.bg_dark_dialog_round);
        }
        this.fromSetup = getIntent().getBooleanExtra(EXTRA_FROM_SETUP, false);
        // Posting to the main looper defers the action until after initViews has returned.
        new Handler(Looper.getMainLooper()).post(new DelayedAction(this, 24));
        // Only the first saved reminder prefills the picker; an empty list leaves reminderItem
        // null, so the 20:30 default below applies.
        List saveList = ReminderRepository.loadReminders(this, false);
        if (!saveList.isEmpty()) {
            reminderItem = (ReminderItem) saveList.get(0);
        }
        int halfHour = 30;
        if (reminderItem == null) {
            reminderItem = new ReminderItem(20, 30, 0L);
        }
        if (!this.fromSetup) {
            getBinding().timePicker.setPickerTime(reminderItem.hour, reminderItem.minute);
        } else {
            // Rounds the current time down to the nearest half hour.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // For example, 14:47 becomes 14:30 and 14:12 becomes 14:00.
            int minute = calendar.get(Calendar.MINUTE) < 30 ? 0 : halfHour;
            getBinding().timePicker.setPickerTime(hour, minute);
        }
        // One listener class serves all three views; the index 0, 1 or 2 selects the confirm, back
        // or outside-tap action.
        getBinding().confirmButton.setOnClickListener(new ReminderClickListener(this, 0));
        getBinding().backButton.setOnClickListener(new ReminderClickListener(this, 1));
        getBinding().contentView.setOnClickListener(new ReminderClickListener(this, 2));
        AnalyticsHolder lazyLogger = AnalyticsLogger.lazyInstance;
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""), "");
        // The callback is tied to this activity's lifecycle, so it stops receiving back presses
        // once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 23));
    }
}
