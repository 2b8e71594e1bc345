/*
 * Runs a step-by-step guide for a device with no usable text-to-speech engine, shown as a panel
 * that slides up over a dimmed background. The `step` field selects which of six lazily created
 * fragments updateFragment puts into the panel, and openStorePage and openTtsInstaller launch
 * outside activities and then move `step` forward. A helper taken from receiverHolder listens for
 * installed packages from onCreate until onDestroy, is advanced on every onResume, and is driven
 * again by updateFragment when a waiting step is shown. onCreate also records in preferences how
 * often the guide has appeared.
 */
package com.zj.lib.tts.ui.notts;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import evbevex.workoutplanner.weightloss.R;

import java.util.HashMap;

import app.core.base.support.locale.LocaleUtils;
import com.zj.lib.tts.utils.TTSGuideHelper;
import com.speech.lib.tts.TTSPreferences;
import lib.tts.core.guide.EventTracker;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ViewFinder;
import androidx.fragment.app.FragmentManager;
import unnamed.ActivityAnimatorListener;
import unnamed.ViewInflater;
import unnamed.LazyValue;
import unnamed.TtsEngineManager;
import unnamed.ItemsFactory;
import unnamed.EmptyListHolder;
import unnamed.TtsNotFoundClickListener;
import unnamed.ActivityRunnable;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ActivityHelper;
import unnamed.DebugLog;
import unnamed.SystemBarUtils;
import unnamed.BackgroundAlphaListener;

public final class TTSNotFoundActivity extends AppCompatActivity {

    /**
     * Fallback show count that onCreate uses when no preferences object is available.
     */
    public static final int DEFAULT_VALUE;
    
    /**
     * Created on first use by findCachedView and never cleared, mapping view ids to views of this
     * activity's content layout.
     */
    public HashMap viewCache;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * Fragment last committed to R.id.ly_fragment; updateFragment compares the newly chosen
     * fragment against it to avoid committing the same one twice.
     */
    public TTSBaseFragment currentFragment;
    
    /**
     * Panel state read by onBackPressed: 1 lets back start the exit animation and moves to 2, 2
     * ignores back, and 3 finishes at once. Only the value 2 is assigned in this class.
     */
    public int currentMode = 1;
    
    /**
     * Each LazyValue holds one fragment instance per step, so returning to a step reuses the same
     * object, which the equality check in updateFragment relies on.
     */
    public final LazyValue defaultFragment = new LazyValue(EmptyListHolder.DEFAULT_FRAGMENT);
    
    public final LazyValue checkFragment = new LazyValue(EmptyListHolder.CHECK_FRAGMENT);
    
    public final LazyValue engineCheckFragment = new LazyValue(EmptyListHolder.ENGINE_CHECK_FRAGMENT);
    
    public final LazyValue installFragment = new LazyValue(EmptyListHolder.INSTALL_FRAGMENT);
    
    public final LazyValue downloadFragment = new LazyValue(EmptyListHolder.DOWNLOAD_FRAGMENT);
    
    public final LazyValue doneFragment = new LazyValue(EmptyListHolder.DONE_FRAGMENT);
    
    /**
     * Guide step, 1 at start, set to 2 by openStorePage and to 5 by openTtsInstaller;
     * updateFragment maps it through ViewInflater.ordinalOf to one of its cases.
     */
    public int step = 1;
    
    /**
     * Holds the TTSGuideHelper used here, built through ItemsFactory with this activity; it owns
     * the package receiver, a handler and its own step state.
     */
    public final LazyValue receiverHolder = new LazyValue(new ItemsFactory(this, 0));

    public TTSNotFoundActivity() {
        // Starts on the default fragment. updateFragment still commits it the first time, because
        // the same-fragment check skips TTSNotFoundStep1Fragment.
        currentFragment = (TTSNotFoundStep1Fragment) defaultFragment.getValue();
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleUtils.wrap(context));
    }

    @Override
    public final void finish() {
        super.finish();
        // Zero animation resources turn off the system close transition, leaving only this
        // activity's own slide-down animation visible.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onBackPressed() {
        int i = currentMode;
        // With currentMode 2 nothing happens, so repeated back presses during the exit animation
        // do not start it again.
        if (i == 3) {
            finish();
        } else if (i == 1) {
            currentMode = 2;
            // The exit runs the entry in reverse: background values fall from 127 to 0 over 300 ms
            // while the panel moves down by one screen height, and ActivityAnimatorListener
            // receives the end of that move.
            final ValueAnimator ofInt = ValueAnimator.ofInt(127, 0);
            ofInt.setDuration(300);
            ofInt.addUpdateListener(new BackgroundAlphaListener(this, 1));
            ofInt.start();
            ((ConstraintLayout) findCachedView(R.id.ly_container)).animate().translationY(getResources().getDisplayMetrics().heightPixels).setDuration(300).setListener(new ActivityAnimatorListener(this, 13)).start();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tts_not_found);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // ORs a flag into the current attributes instead of replacing them, so flags already set
        // on the window are kept.
        attributes.flags |= 1024;
        Window window2 = getWindow();
        window2.setAttributes(attributes);
        SystemBarUtils.setStatusBarStyle(this, false);
        SystemBarUtils.applyInsets(0, findCachedView(R.id.ly_container));
        TTSGuideHelper checker = (TTSGuideHelper) this.receiverHolder.getValue();
        checker.getClass();
        // The package scheme is required because package-added broadcasts carry a package: data
        // URI, and a filter without it would not match them. A registration error is printed and
        // otherwise ignored, so the guide still opens.
        try {
            IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
            intentFilter.addDataScheme("package");
            checker.context.registerReceiver(checker.engineReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first fragment is committed before the panel is animated in, so the panel has
        // content when it becomes visible.
        updateFragment();
        // Entry animation: background values rise from 0 to 127 over 300 ms while the container,
        // first placed one screen height down and then made visible, slides up to translation 0 in
        // the same 300 ms.
        final ValueAnimator ofInt = ValueAnimator.ofInt(0, 127);
        ofInt.setDuration(300);
        ofInt.addUpdateListener(new BackgroundAlphaListener(this, 0));
        ofInt.start();
        ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(R.id.ly_container);
        constraintLayout.setY(getResources().getDisplayMetrics().heightPixels);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) findCachedView(R.id.ly_container);
        constraintLayout2.setVisibility(View.VISIBLE);
        ((ConstraintLayout) findCachedView(R.id.ly_container)).animate().translationY(0.0f).setDuration(300).start();
        ((Button) findCachedView(R.id.btn_switch)).setOnClickListener(new TtsNotFoundClickListener(this, 0));
        ((ImageView) findCachedView(R.id.iv_close)).setOnClickListener(new TtsNotFoundClickListener(this, 1));
        // The count is read with 0 as default. For example, a first launch finds 0, writes 1 and
        // leaves the flag alone, while a second launch finds 1 and sets ignore_no_tts_guide,
        // leaving the count at 1. If getPreferences returns null, nothing is written.
        TTSPreferences planStatusRepository = TTSPreferences.INSTANCE;
        SharedPreferences preferences = planStatusRepository.getPreferences();
        // Once the guide has been shown, it is marked as ignored instead of counted again
        if ((preferences != null ? preferences.getInt("nt_tts_guide_show_count", 0) : 0) >= 1) {
            planStatusRepository.putBoolean(planStatusRepository.getPreferences(), "ignore_no_tts_guide", true);
        } else {
            SharedPreferences countPreferences = planStatusRepository.getPreferences();
            int i = (countPreferences != null ? countPreferences.getInt("nt_tts_guide_show_count", 0) : DEFAULT_VALUE) + 1;
            SharedPreferences editPreferences = planStatusRepository.getPreferences();
            // commit writes synchronously, and holding the TTSPreferences monitor serialises this
            // write with other code that locks the same object; the read above happens outside the
            // lock.
            synchronized (planStatusRepository) {
                if (editPreferences != null) {
                    android.content.SharedPreferences.Editor edit = editPreferences.edit();
                    if (edit != null) {
                        android.content.SharedPreferences.Editor putInt = edit.putInt("nt_tts_guide_show_count", i);
                        if (putInt != null) {
                            putInt.commit();
                        }
                    }
                }
            }
        }
        // The switch button got its click listener above but is hidden here, so that listener only
        // matters if the button is made visible again.
        Button button = (Button) findCachedView(R.id.btn_switch);
        button.setVisibility(View.GONE);
        EventTracker.logEvent("TTSNotFoundActivity", "show");
    }

    @Override
    public final void onDestroy() {
        // An unregister error is printed and ignored; pending helper messages are then dropped so
        // none of them run after the activity is gone.
        TTSGuideHelper checker = (TTSGuideHelper) this.receiverHolder.getValue();
        checker.getClass();
        try {
            checker.context.unregisterReceiver(checker.engineReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        checker.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        ((TTSGuideHelper) this.receiverHolder.getValue()).advance();
        super.onResume();
    }

    /**
     * Memoised findViewById: a hit returns the cached view, and a miss looks the view up and
     * stores it. A null result is stored too, but since get then returns null, it is looked up
     * again on the next call.
     */
    public final View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Opens the store listing for the com.google.android.tts package, restricted to the store
     * app's package. step becomes 2 and the fragment changes only when startActivity succeeds;
     * without the store app, ActivityNotFoundException is printed and the guide stays on its step.
     */
    public final void openStorePage() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.tts"));
            intent.setFlags(268435456);
            intent.setPackage("com.android.vending");
            startActivity(intent);
            step = 2;
            updateFragment();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the configured engine package for its data install screen. Unlike openStorePage, step
     * becomes 5 and the fragment changes even when no activity handles the intent.
     */
    public final void openTtsInstaller() {
        TtsEngineManager engineManager = TtsEngineManager.INSTANCE;
        try {
            Intent intent = new Intent();
            intent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
            intent.setPackage(TTSPreferences.INSTANCE.getEnginePackage());
            intent.setFlags(268435456);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        step = 5;
        updateFragment();
    }

    /**
     * Maps the current step to its fragment, commits it, then starts follow-up work for two of the
     * steps. For an index outside 0 to 5 it calls DebugLog.unreachable and returns without
     * changing anything.
     */
    public final void updateFragment() {
        TTSBaseFragment fragment;
        switch (ViewInflater.ordinalOf(step)) {
            case 0:
                fragment = (TTSNotFoundStep1Fragment) defaultFragment.getValue();
                break;
            case 1:
                fragment = (TTSNotFoundStep1WaitingFragment) checkFragment.getValue();
                break;
            case 2:
                fragment = (TTSNotFoundStep1CompleteFragment) engineCheckFragment.getValue();
                break;
            case 3:
                fragment = (TTSNotFoundStep2Fragment) installFragment.getValue();
                break;
            case 4:
                fragment = (TTSNotFoundStep2WaitingFragment) downloadFragment.getValue();
                break;
            case 5:
                fragment = (TTSNotFoundStep2CompleteFragment) doneFragment.getValue();
                break;
            default:
                DebugLog.unreachable();
                return;
        }
        final TTSBaseFragment baseDialogFragment = currentFragment;
        // Skips the commit when the chosen fragment equals the current one, so repeated calls for
        // the same step do nothing; a current step-one fragment is always replaced.
        if (!(baseDialogFragment instanceof TTSNotFoundStep1Fragment) && ViewFinder.areEqual(baseDialogFragment, fragment)) {
            return;
        }
        currentFragment = fragment;
        try {
            // Step 1 replaces the fragment without custom animations, while every other step
            // slides the new fragment in from the right and the old one out to the left.
            // commitAllowingStateLoss avoids the exception a plain commit throws after state is
            // saved, at the cost of losing this change if that state is restored.
            if (step == 1) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.ly_fragment, currentFragment, null);
                transaction.commitAllowingStateLoss();
            } else {
                FragmentManager supportFragmentManager2 = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager2.beginTransaction();
                // The last two resources are the pop animations, used only if the transaction is
                // reversed.
                transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out,
                        R.anim.slide_left_in, R.anim.slide_right_out);
                transaction.replace(R.id.ly_fragment, currentFragment, null);
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For ordinal index 1 the helper is pushed forward. From its first state it is advanced;
        // from its second, its handler queue is cleared and message 0 is sent at once, so only
        // that new message is pending. Other helper states are left alone.
        int stepIndex = ViewInflater.ordinalOf(step);
        if (stepIndex == 1) {
            TTSGuideHelper checker = (TTSGuideHelper) receiverHolder.getValue();
            Handler handler = checker.handler;
            int stateIndex = checker.step.ordinal();
            if (stateIndex == 0) {
                checker.advance();
            } else if (stateIndex == 1) {
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessage(0);
            }
        } else if (stepIndex == 3) {
            // For ordinal index 3 an ActivityRunnable is posted on the main looper to run 500 ms
            // after the commit.
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(this, 27), 500L);
        }
    }
}
