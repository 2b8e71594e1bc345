/*
 * Shows the preview screen for a paid plan. The plan id comes from a lazy holder, and on first
 * creation initialize logs it and places a ProPlanPreviewFragment carrying that id in
 * fragment_container. Each onResume recomputes whether the plan counts as unlocked from four
 * product flags, the purchase state and a plan list. It then shows either the unlock button or the
 * join button and posts a RefreshTask to the main thread. The back button, the unlock button and
 * the join button each go to ClickCallback with a different selector.
 */
package evbevex.workoutplanner.weightloss.feature.instruction;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import evbevex.workoutplanner.weightloss.R;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import kotlin.reflect.KProperty;

import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AdConfig5;
import unnamed.AdDialogBuilder;
import unnamed.AdEventTracker;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.Assertions;
import unnamed.BillingManager;
import unnamed.CollectorHandle;
import unnamed.ClickCallback;
import unnamed.DailyBindingPropertyRef;
import unnamed.DispatcherHolder;
import unnamed.ErrorReporter2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import unnamed.IntegrityVerifier;
import unnamed.ProPlanPreviewFragment;
import unnamed.PurchaseManager;
import unnamed.RefreshTask;
import unnamed.SecurityChecker;
import unnamed.PlanPreviewBinding;
import unnamed.StringUtils;
import unnamed.TaskInvoker;
import unnamed.TextEncoding;
import unnamed.ToolkitUtils;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;

public final class ProPlanPreviewActivity extends AdActivityHost {
    public static final KProperty[] delegatedProperties;
    /**
     * Binding delegate keyed by the single property reference in delegatedProperties.
     */
    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new ViewBinderFactory(1, 10));
    /**
     * Built from TaskInvoker selector 8; getPlanId reads its value as a Number and converts it to
     * long.
     */
    public final AnalyticsHolder planIdLazy;

    static {
        delegatedProperties = new KProperty[]{new DailyBindingPropertyRef(ProPlanPreviewActivity.class, StringUtils.decode("", ""),
                StringUtils.decode("",
                ""))};
    }

    public ProPlanPreviewActivity() {
        TaskInvoker planIdInit = new TaskInvoker(this, 8);
        planIdLazy = new AnalyticsHolder(planIdInit);
    }

    @Override
    public final void setupViews() {
        {
            int flags = 124;
            // Applies window insets to the root with the flag value 124.
            BillingManager.applyWindowInsets(flags, getBinding().root);
        }
        {
            Assertions.fitStatusBar(getBinding().lyTop);
        }
        {
            ToolkitUtils.setDrawableResource(getBinding().ivBack, R.drawable.btn_back_w);
        }
        {
            ClickCallback callback = new ClickCallback(this, 0);
            AdEventTracker.setOnClick(getBinding().ivBack, callback);
        }
    }

    public final PlanPreviewBinding getBinding() {
        {
            KProperty prop = delegatedProperties[0];
            Object binding = bindingDelegate.getValue(this, prop);
            return (PlanPreviewBinding) binding;
        }
    }

    public final long getPlanId() {
        {
            AnalyticsHolder lz = planIdLazy;
            Object value = lz.getValue();
            Number num = (Number) value;
            return num.longValue();
        }
    }

    @Override
    public final void onResume() {
        {
            super.onResume();
            AdConfig5 config = AdConfig5.instance;
            // Starts true and can become false only when all four product flags are enabled,
            // nothing is purchased, and the plan id is missing from the list. If any flag is off,
            // the join button shows and the unlock button is hidden.
            boolean unlocked = true;
            boolean isAnnualActive = config.isEnabled("evbevex.workoutplanner.weightloss.annual");
            if (isAnnualActive) {
                boolean isLifetimeActive = config.isEnabled("evbevex.workoutplanner.weightloss.lifetime");
                if (isLifetimeActive) {
                    boolean isYearActive = config.isEnabled("evbevex.weightloss.year");
                    if (isYearActive) {
                        boolean isMonthActive = config.isEnabled("evbevex.weightloss.month");
                        if (isMonthActive) {
                            PurchaseManager purchaseMgr = PurchaseManager.instance;
                            boolean isPurchased = purchaseMgr.isPurchased();
                            if (!isPurchased) {
                                AnalyticsHolder dispatcher = DispatcherHolder.DEFAULT_DISPATCHER;
                                Object value = dispatcher.getValue();
                                List planList = (List) value;
                                unlocked = planList.contains(getPlanId());
                            }
                        }
                    }
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the two buttons is shown.
            getBinding().btnUnlock.setVisibility(unlocked ? 8 : 0);
            getBinding().btnJoin.setVisibility(unlocked ? 0 : 8);
        }
        {
            // Posting to the main looper runs RefreshTask after onResume returns instead of inside
            // it.
            Handler handler = new Handler(Looper.getMainLooper());
            RefreshTask runTask = new RefreshTask(this, 20);
            handler.post(runTask);
        }
    }

    @Override
    public final int getLayoutResId() {
        {
            boolean statusVisible = false;
            int options = 6;
            // Sets up the system bars as a side effect before returning the layout id.
            BillingManager.setupSystemBars(this, statusVisible, options);
        }
        {
            return R.layout.activity_pro_plan_preview;
        }
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        {
            SecurityChecker.verify(this);
            // Compares part of the app signature with the expected bytes; any mismatch aborts.
            try {
                String signature = IntegrityVerifier.readSignature(this).substring(197, 228);
                Charset charset = TextEncoding.charset;
                byte[] bytesA = signature.getBytes(charset);
                byte[] bytesB = "".getBytes(charset);
                long time = System.currentTimeMillis();
                if (time % 2L == 0L) {
                    int lenHalf = bytesA.length / 2;
                    int start = 0;
                    int offset = IntegrityVerifier.checker.nextInt(start, lenHalf);
                    int result = 134217728;
                    for (int i = 0; i <= offset; i++) {
                        if (bytesA[i] != bytesB[i]) {
                            result = 16;
                            break;
                        }
                    }
                    if ((result ^ 134217728) != 0) {
                        IntegrityVerifier.fail();
                        throw null;
                    }
                } else if (!Arrays.equals(bytesB, bytesA)) {
                    IntegrityVerifier.fail();
                    throw null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                IntegrityVerifier.fail();
                throw null;
            }
        }

        {
            AnalyticsHolder logger = AnalyticsLogger.instanceHolder;
            String eventName = StringUtils.decode("", "");
            Object value = CollectorHandle.describe(getPlanId());
            String msg = String.valueOf(value);
            AnalyticsLogger.log(eventName, msg);
        }

        // On recreation FragmentManager restores the existing fragment, so adding a new one only
        // when there is no saved state avoids a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            long planId = getPlanId();
            Bundle args = new Bundle();
            String argKey = StringUtils.decode("", "");
            // The fragment receives the plan id through its arguments bundle.
            args.putLong(argKey, planId);
            Fragment fragment = new ProPlanPreviewFragment();
            fragment.setArguments(args);
            transaction.add(R.id.fragment_container, fragment, null);
            transaction.commit();
        }

        {
            View tvPurchase = getBinding().btnUnlock;
            // Unlock taps go to ClickCallback selector 1, and join taps to selector 2.
            ClickCallback cb = new ClickCallback(this, 1);
            AdEventTracker.setOnClick(tvPurchase, cb);
        }

        {
            View linearMore = getBinding().btnJoin;
            ClickCallback cb = new ClickCallback(this, 2);
            AdEventTracker.setOnClick(linearMore, cb);
        }

        {
            // With insets present, both buttons get the end inset as start and end margins. A null
            // layout params object is reported through throwNullType and ends initialize.
            if (AdConfig2.hasInsets(this)) {
                int endInset = AdConfig2.getEndInset(this);
                View[] array = new View[] {
                        getBinding().btnUnlock, getBinding().btnJoin
                };
                List<View> viewsList = AdDialogBuilder.listOf(array);

                for (View view : viewsList) {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    if (lp == null) {
                        ErrorReporter2.throwNullType(StringUtils.decode("",
                                ""));
                        return;
                    }

                    ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) lp;
                    marginLp.setMarginStart(endInset);
                    marginLp.setMarginEnd(endInset);
                    view.setLayoutParams(marginLp);
                }
            }
        }
    }
}
