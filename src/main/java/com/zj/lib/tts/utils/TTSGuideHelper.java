/*
 * Walks a text-to-speech setup guide through two steps: first it checks that a speech engine is
 * installed, then it repeatedly checks engine data. advance() runs whichever step is current.
 * checkEngine() moves the step from CHECK_ENGINE_EXIST to CHECK_DATA once an engine is found. In
 * CHECK_DATA, the main-thread handler rebuilds the TextToSpeech field every five seconds and
 * passes this helper to a GuideInitListener. The package receiver lets the engine check run again
 * when com.google.android.tts gets installed.
 */
package com.zj.lib.tts.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.speech.lib.tts.TTSLogger;
import com.speech.lib.tts.TTSPreferences;
import com.speech.lib.tts.TTSUtils;
import com.speech.lib.tts.guide.GuideInitListener;

import java.util.List;

/**
 * 引导过程中的helper类
 */
public final class TTSGuideHelper {
    public final Context context;
    public TTSGuideListener listener;
    public TextToSpeech tts;
    /**
     * Only advance() and checkEngine() read the step, and checkEngine() is the only place that
     * changes it, so it can only move forward to CHECK_DATA.
     */
    public TTSGuideStep step = TTSGuideStep.CHECK_ENGINE_EXIST;
    /**
     * Runs a polling loop on the main looper. Each message rebuilds the engine and then posts the
     * next message five seconds later. The loop goes on until someone removes its messages. If
     * checkData() throws, the re-post is skipped and polling stops.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                checkData();
                // 再判断一次
                sendEmptyMessageDelayed(0, 5 * 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Reacts only to package-added broadcasts. The added package name is the scheme-specific part
     * of the intent data, such as "package:com.google.android.tts". When the Google engine
     * arrives, the engine check runs again and the receiver unregisters itself.
     */
    public BroadcastReceiver engineReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String packageName = "";
                if (TextUtils.equals(Intent.ACTION_PACKAGE_ADDED, intent.getAction())) {
                    Uri data = intent.getData();
                    if (data != null) {
                        packageName = data.getSchemeSpecificPart();
                    }
                    if (TextUtils.equals("com.google.android.tts", packageName)) {
                        checkEngine();
                        stopListenToEngine();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public TTSGuideHelper(Context context, @Nullable TTSGuideListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 开始检测
     */
    public void advance() {
        // Calling this again in CHECK_ENGINE_EXIST re-runs the check, because the step only
        // changes after an engine is found.
        switch (step) {
            case CHECK_ENGINE_EXIST:
                checkEngine();
                break;
            case CHECK_DATA:
                // Clearing pending messages first means repeated advance() calls restart one
                // polling chain instead of stacking several five-second loops.
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessage(0);
                break;
        }
    }

    /**
     * 检查本地有没有我们的tts引擎
     */
    public void checkEngine() {
        // The listener always hears the engine result, but the engine details are stored and the
        // step changes only when an engine exists.
        if (step == TTSGuideStep.CHECK_ENGINE_EXIST) {
            boolean isTTSExist = TTSUtils.hasEngine(context);
            // 本地引擎列表不为空
            if (listener != null) {
                listener.onEngineStatus(isTTSExist);
            }
            if (isTTSExist) {
                // Opens a short-lived TextToSpeech just to read the installed engine list, then
                // shuts it down straight away.
                TextToSpeech tts = new TextToSpeech(context, null);
                List<TextToSpeech.EngineInfo> engines = tts.getEngines();
                tts.shutdown();
                TextToSpeech.EngineInfo defaultEngine = TTSUtils.findEngine(
                        "com.google.android.tts", engines);
                TTSPreferences.INSTANCE.setHasEngine(true);
                if (defaultEngine != null) {
                    String name = defaultEngine.name;
                    String label = defaultEngine.label;
                    TTSLogger.EventListener eventListener = TTSLogger.Holder.INSTANCE.eventListener;
                    if (eventListener != null) {
                        eventListener.onEvent("TTS设置默认引擎", name);
                    }
                    TTSPreferences.INSTANCE.setEngineLabel(label);
                    TTSPreferences.INSTANCE.setEnginePackage(name);
                }
                // The step moves to CHECK_DATA even when the Google engine is not in the list, so
                // the preferences keep whatever engine values they held before.
                step = TTSGuideStep.CHECK_DATA;
                if (listener != null) {
                    listener.onStepChanged(step);
                }
            }
        }
    }

    private void checkData() {
        // Shuts down the previous instance before each rebuild so that repeated polls do not leave
        // several engines bound at once.
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(context, new GuideInitListener(this), TTSPreferences.INSTANCE.getEnginePackage());
    }

    private void stopListenToEngine() {
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered; catching it lets this method be called more than once.
            context.unregisterReceiver(engineReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * TTSListener
     */
    public interface TTSGuideListener {
        /**
         * 步骤发生变化
         *
         * @param step 当前步骤
         */
        void onStepChanged(TTSGuideStep step);

        /**
         * 引擎状态监测结束
         *
         * @param exist true = 通过 false = 不通过
         */
        void onEngineStatus(boolean exist);

        /**
         * 数据状态监测结束
         *
         * @param exist true = 通过 false = 不通过
         */
        void onDataStatus(boolean exist);
    }
}
