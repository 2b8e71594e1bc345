/*
 * A dialog fragment that asks whether to leave an exercise. It shows one randomly picked tip,
 * sizes its root layout to a share of the screen, and reports close, continue, quit and snooze
 * taps to an ExitListener. Close and continue also dismiss the dialog here, while quit and snooze
 * leave that to the listener. In debug builds show() advances a shared counter, and onCreateView
 * uses it in place of the random pick to step through the tips in order. Every dismissal is passed
 * on to the listener's dismiss().
 */
package com.cylalor.workoutprocesslib.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import evbevex.workoutplanner.weightloss.R;

import lib.stats.event.Analytics;
import lib.workout.common.DebugConfig;

import java.util.ArrayList;
import java.util.Random;

public class DialogExerciseExit extends DialogFragment implements View.OnClickListener {
    /**
     * Shared by all instances and changed only in debug builds, where each show() moves it through
     * 1, 2, 3, 4, 5, 6, 0 and then repeats.
     */
    public static int tipCounter = 0; // counter for debug model
    /**
     * If either is zero, onCreateView computes both from the screen size; set both before showing
     * to use a different size.
     */
    public int dialogHeight, dialogWidth;

    public interface ExitListener {
        void onExit(boolean continueExercise);

        void onSnooze();

        void onQuit();

        void dismiss();
    }

    public ExitListener listener;
    public ArrayList<Integer> tipIds = new ArrayList<>();

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Only a dialog that is currently showing is dismissed, and any exception from the
        // dismissal is printed rather than thrown.
        try {
            if (getDialog() != null && getDialog().isShowing()) {
                super.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        // Taps that arrive after the fragment is detached are ignored.
        if (!isAdded()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_close) {
            Analytics.logEvent(getActivity(), "click", "运动退出弹窗-点击close");
            if (listener != null) {
                listener.onExit(true);
            }

            dismiss();
        } else if (id == R.id.btn_quit) {
            Analytics.logEvent(getActivity(), "click", "运动退出弹窗-点击quit");
            if (listener != null) {
                listener.onQuit();
            }
        } else if (id == R.id.btn_snooze) {
            Analytics.logEvent(getActivity(), "click", "运动退出弹窗-点击snooze");
            if (listener != null) {
                listener.onSnooze();
            }
        } else if (id == R.id.btn_continue) {
            Analytics.logEvent(getActivity(), "click", "运动退出弹窗-点击continue");
            if (listener != null) {
                listener.onExit(false);
            }

            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tipIds.add(Integer.valueOf(R.string.wp_quit_text_1));
        tipIds.add(Integer.valueOf(R.string.wp_quit_text_2));
        tipIds.add(Integer.valueOf(R.string.wp_quit_text_3));
        tipIds.add(Integer.valueOf(R.string.wp_quit_text_4));
        tipIds.add(Integer.valueOf(R.string.wp_quit_text_5));
        tipIds.add(Integer.valueOf(R.string.wp_quit_text_6));

        Context context = getContext();
        boolean isEn = false;
        // Any failure while reading the locale leaves isEn false, so only the six common tips are
        // offered.
        try {
            isEn = TextUtils.equals(context.getResources().getConfiguration().locale.getLanguage().toLowerCase(), "en");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isEn)
            tipIds.add(Integer.valueOf(R.string.wp_quit_text_7_en));

        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels;

        // Example: a 1080x1920 screen gives 945x1344, and a 480x800 screen takes the small-screen
        // branch and gives 432x720.
        if (dialogHeight == 0 || dialogWidth == 0) {
            //正常情况
            dialogWidth = w * 7 / 8;
            dialogHeight = h * 70 / 100;
            if (w <= 480) { // 适配小屏手机
                dialogWidth = w * 9 / 10;
                dialogHeight = h * 90 / 100;
            }

        }
        View rootView = null;
        try {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.wp_dialog_exercise_exit, container);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // If inflation failed, null is returned and none of the views below are touched.
        if (rootView == null) {
            return rootView;
        }
        RelativeLayout mLyRoot = (RelativeLayout) rootView.findViewById(R.id.ly_root);
        TextView tvTip = (TextView) rootView.findViewById(R.id.tv_tip);

        Random random = new Random();
        int index = random.nextInt(tipIds.size());

        // This replaces the random pick. With six tips a counter of 6 gives index 0, and with
        // seven tips it gives the seventh.
        if (DebugConfig.isDebug)
            index = tipCounter % tipIds.size();// counter for debug model

        tvTip.setText(getString(tipIds.get(index)));

        ImageView ivBg = (ImageView) rootView.findViewById(R.id.iv_bg);

        rootView.findViewById(R.id.iv_close).setOnClickListener(this);
        rootView.findViewById(R.id.btn_quit).setOnClickListener(this);
        rootView.findViewById(R.id.btn_continue).setOnClickListener(this);
        TextView tvSnooze = (TextView) rootView.findViewById(R.id.btn_snooze);
        // setFlags replaces every paint flag with the underline flag, so anti-aliasing has to be
        // switched back on in the next line.
        tvSnooze.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvSnooze.getPaint().setAntiAlias(true);
        tvSnooze.setOnClickListener(this);

        try {
            ivBg.setImageResource(R.drawable.wp_bg_exit_dialog);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // The computed size goes on the root layout's params, not on the dialog window.
        mLyRoot.getLayoutParams().width = dialogWidth;
        mLyRoot.getLayoutParams().height = dialogHeight;

        applyWindowSettings();
        isAdded();
        getDialog().getWindow().setBackgroundDrawableResource(R.color.wp_no_color);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including the ones the listener starts after quit or snooze.
        if (listener != null) {
            listener.dismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The counter moves before the early returns below, so it advances even when nothing is
        // shown.
        if (DebugConfig.isDebug) {
            tipCounter++;
            if (tipCounter >= 7) {
                tipCounter = 0;
            }
        }
        if (manager == null) {
            return;
        }
        // A second show() while the dialog is visible is ignored.
        if (getDialog() != null && getDialog().isShowing()) {
            return;
        }
        try {
            Analytics.logEvent(getActivity(), "运动退出弹窗", "显示");
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void applyWindowSettings() {

    }
}
