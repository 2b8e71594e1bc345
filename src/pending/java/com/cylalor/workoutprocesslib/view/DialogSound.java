/*
 * Builds a sound settings dialog with three switches (all sound muted, voice, coach tips) from
 * stored audio and workout preferences, and writes each change back as a switch moves. Checking
 * the sound switch mutes everything: it saves the voice and coach states, then turns both off, and
 * unchecking it restores them. Turning voice or coach on unchecks the sound switch, with
 * suppressCallback set to false so that this nested change skips the save and restore. Clicks only
 * log analytics, and the listener hears of every change and of the final dismissal.
 */
package com.cylalor.workoutprocesslib.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.zj.lib.guidetips.ExerciseVo;
import com.zj.lib.guidetips.GuideTips;

import evbevex.workoutplanner.weightloss.R;

import lib.coach.guide.audio.AudioPrefs;
import lib.coach.guide.audio.SoundSettings;
import lib.coach.guide.audio.TtsManager;
import lib.coach.guide.audio.TtsPlayer;
import lib.coach.guide.data.ExerciseLoader;
import lib.stats.event.Analytics;
import lib.workout.common.prefs.WorkoutPreferences;
import lib.workout.config.WorkoutConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogSound implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Created once in the constructor and reused by show().
     */
    public AlertDialog dialog;
    public SwitchCompat soundSwitch, voiceSwitch, coachTipsSwitch;

    /**
     * True by default. While it is false, the sound switch's handler only writes the mute flag and
     * neither saves nor restores the other two switches; it goes back to true after each sound
     * change.
     */
    public boolean suppressCallback = true;
    public Context context;
    public SoundListener listener;

    public DialogSound(Context context) {
        this.context = context;

        AlertDialog.Builder builder = new ThemedAlertDialog.Builder(context);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_sound, null);
        soundSwitch = (SwitchCompat) view.findViewById(R.id.switch_sound);
        voiceSwitch = (SwitchCompat) view.findViewById(R.id.switch_voice);
        coachTipsSwitch = (SwitchCompat) view.findViewById(R.id.switch_coach_tips);
        LinearLayout lyCoachTip = (LinearLayout) view.findViewById(R.id.ly_coach_tip);

        WorkoutConfig s = WorkoutConfig.getInstance();
        String path = s.config.exerciseDataPath;
        Map<Integer, List<GuideTips>> tipsMap = new HashMap();
        Map<Integer, ExerciseVo> map = ExerciseLoader.getExerciseMap(ExerciseLoader.INSTANCE, context, path, null, 4);
        // Collects the exercises that have at least one coach tip; when there are none, the coach
        // row is hidden.
        for (Object obj : map.keySet()) {
            int actionId = ((Number) obj).intValue();
            ExerciseVo exerciseVo = (ExerciseVo) map.get(Integer.valueOf(actionId));
            List<GuideTips> tips = exerciseVo.coachTips;
            if (tips != null) {
                if (tips.size() > 0) {
                    tipsMap.put(Integer.valueOf(actionId), tips);
                }
            }
        }
        if (tipsMap.isEmpty()) {
            lyCoachTip.setVisibility(View.GONE);
        }
        // The sound switch is checked when all sound is muted, so checked means silent.
        boolean hasSound = SoundSettings.isAllSoundMuted();
        context.getApplicationContext();
        SharedPreferences preferences = AudioPrefs.INSTANCE.getPreferences();
        // Voice counts as on unless the preferences exist and hold speaker_mute as true.
        boolean hasVoice = !(preferences != null && preferences.getBoolean("speaker_mute", false));
        boolean hasCoach = (Boolean) WorkoutPreferences.coachTipsDelegate.getValue(WorkoutPreferences.INSTANCE, WorkoutPreferences.delegatedProperties[0]);

        // The states are set before the listeners are attached below, so loading them writes
        // nothing and fires no callback.
        soundSwitch.setChecked(hasSound);
        voiceSwitch.setChecked(hasVoice);
        coachTipsSwitch.setChecked(hasCoach);

        soundSwitch.setOnClickListener(this);
        voiceSwitch.setOnClickListener(this);
        coachTipsSwitch.setOnClickListener(this);

        soundSwitch.setOnCheckedChangeListener(this);
        voiceSwitch.setOnCheckedChangeListener(this);
        coachTipsSwitch.setOnCheckedChangeListener(this);

        builder.setView(view);

        builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Closes the dialog only if it is still showing, and prints any failure.
                    if (DialogSound.this.dialog != null && DialogSound.this.dialog.isShowing()) {
                        DialogSound.this.dialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        dialog = builder.create();
    }

    public void show() {
        try {
            // A dialog that is already on screen is not shown again, but the analytics event is
            // still logged.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            Analytics.logEvent(context, "声音弹窗", "显示");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface SoundListener {
        public void onSettingChanged();

        public void onDismiss();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each nested setChecked that really changes a switch enters this method again, and every
        // entry ends with onSettingChanged. Example: muting while voice and coach are both on
        // gives three calls, in the order voice, coach, sound.
        switch (buttonView.getId()) {
            case R.id.switch_sound:
                AudioPrefs audioPrefs = AudioPrefs.INSTANCE;
                audioPrefs.putBoolean(audioPrefs.getPreferences(), "all_sound_mute", isChecked);
                if (suppressCallback) {
                    // Both states are saved first, because after the two setChecked(false) calls
                    // below the switches would read false.
                    if (isChecked) {
                        // 关闭声音
                        WorkoutPreferences.voiceBeforeMuteDelegate.setValue(WorkoutPreferences.INSTANCE, WorkoutPreferences.delegatedProperties[1], voiceSwitch.isChecked());
                        WorkoutPreferences.coachTipsBeforeMuteDelegate.setValue(WorkoutPreferences.INSTANCE, WorkoutPreferences.delegatedProperties[2], coachTipsSwitch.isChecked());
                        // 关闭声音时关闭教练提示和语音
                        voiceSwitch.setChecked(false);
                        coachTipsSwitch.setChecked(false);
                    } else {
                        // 恢复静音前的状态
                        boolean savedVoice = (Boolean) WorkoutPreferences.voiceBeforeMuteDelegate.getValue(WorkoutPreferences.INSTANCE, WorkoutPreferences.delegatedProperties[1]);
                        boolean savedCoach = (Boolean) WorkoutPreferences.coachTipsBeforeMuteDelegate.getValue(WorkoutPreferences.INSTANCE, WorkoutPreferences.delegatedProperties[2]);
                        voiceSwitch.setChecked(savedVoice);
                        coachTipsSwitch.setChecked(savedCoach);
                    }
                }
                suppressCallback = true;
                break;
            case R.id.switch_voice:
                if (isChecked) {
                    // With suppressCallback false, the nested change to the sound switch writes
                    // all_sound_mute as false but leaves the voice and coach switches as they are.
                    suppressCallback = false;
                    soundSwitch.setChecked(false);
                    suppressCallback = true;
                }
                Context applicationContext = context.getApplicationContext();

                SharedPreferences preferences = AudioPrefs.INSTANCE.getPreferences();
                // The stored flag is read instead of isChecked, and the write below stores its
                // inverse, so a speaker_mute of false becomes true and true becomes false.
                boolean hasVoice = !(preferences != null && preferences.getBoolean("speaker_mute", false));
                //语音播报有效且是打开状态，清除语音消息队列
                if (hasVoice && TtsManager.getInstance().isAvailable(applicationContext)) {
                    // This runs only when voice was on, just before the stored flag flips to
                    // muted.
                    TtsPlayer.getInstance(applicationContext).speak(applicationContext, " ", true, null);
                }
                AudioPrefs.INSTANCE.putBoolean(AudioPrefs.INSTANCE.getPreferences(), "speaker_mute", hasVoice);
                break;
            case R.id.switch_coach_tips:
                if (isChecked) {
                    suppressCallback = false;
                    soundSwitch.setChecked(false);
                    suppressCallback = true;
                }
                // The coach tips setting is stored straight from the switch state.
                WorkoutPreferences.coachTipsDelegate.setValue(WorkoutPreferences.INSTANCE, WorkoutPreferences.delegatedProperties[0], isChecked);
                break;
            default:
                break;
        }
        if (listener != null) {
            listener.onSettingChanged();
        }
    }

    @Override
    public void onClick(View v) {
        SwitchCompat sw = (SwitchCompat) v;
        sw.isChecked();
        // Only logs which switch was tapped; the settings themselves change in onCheckedChanged,
        // which fires for the same tap.
        switch (v.getId()) {
            case R.id.switch_sound:
                Analytics.logEvent(context, "click", "声音弹窗-sound");
                break;
            case R.id.switch_coach_tips:
                Analytics.logEvent(context, "click", "声音弹窗-coach");
                break;
            case R.id.switch_voice: {
                Analytics.logEvent(context, "click", "声音弹窗-voice");
            }
            break;
        }
    }
}
