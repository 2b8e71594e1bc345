/*
 * Settings row for background music. initView picks a layout by text direction. bindItem shows the
 * title, reads the shared MusicSettings once, tells the item's listener whether music is on, then
 * shows either an active volume slider with the chosen track's name or a dimmed, disabled slider
 * labelled off. Volume changes go to VolumeSeekBarListener and taps on the edit label go to
 * MusicEditClickListener. Child views come from a lazy id cache.
 */
package com.zaldadex.workout.framework.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldadex.music_lib.model.MusicData;
import com.cytevex.widget.setting.base.BaseRowView;

import evbevex.workoutplanner.weightloss.R;

import lib.core.helper.MusicDataUtils;
import lib.core.helper.music.MusicSettings;
import lib.core.workout.base.data.item.VoiceItem;
import lib.core.workout.base.widget.MusicEditClickListener;
import lib.core.workout.base.widget.VolumeSeekBarListener;
import lib.core.workout.common.utils.LocaleUtils;
import lib.setting.widget.row.model.SettingItem;

import java.util.HashMap;

public final class MusicRowView extends BaseRowView implements View.OnClickListener {

    public static final int NONE = 0;

    /**
     * Maps a view id to its child view; it is built on the first lookup by findViewCached.
     */
    public HashMap viewCache;

    public MusicRowView(Context context) {
        // Mask 6 defaults both the attribute set to null and defStyleAttr to 0.
        this(context, null, 0, 6);
    }

    public MusicRowView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only defStyleAttr to 0.
        this(context, attributeSet, 0, 4);
    }

    public MusicRowView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        new Rect();
    }

    // Looks a child view up once and keeps it for later calls.
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A missing id is stored as null and looked up again on each call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void initView() {
        Context context = this.context;
        // Right-to-left locales get a mirrored layout; both layouts need every id that bindItem
        // casts, or binding throws.
        if (LocaleUtils.isRtl(context)) {
            LayoutInflater.from(this.context).inflate(R.layout.layout_me_music_row_rtl, this);
        } else {
            LayoutInflater.from(this.context).inflate(R.layout.layout_me_music_row, this);
        }
        setGravity(16);
    }

    @Override
    public void bindItem(SettingItem settingItem) {
        // The inherited item field is set first because the listener lookup below reads it back.
        this.item = (VoiceItem) settingItem;
        VoiceItem voiceItem = (VoiceItem) settingItem;
        if (voiceItem != null) {
            TextView textView = (TextView) findViewCached(R.id.tvTitle);
            textView.setText(voiceItem.title);
            ((SeekBar) findViewCached(R.id.seekBarVoice)).setOnSeekBarChangeListener(new VolumeSeekBarListener(voiceItem));
            MusicSettings musicSettings = MusicSettings.INSTANCE;
            // Read once, this value drives both the listener call and the display branch.
            boolean musicEnabled = musicSettings.isMusicEnabled();
            VoiceItem currentItem = (VoiceItem) this.item;
            if (currentItem != null) {
                VoiceItem.Listener listener = currentItem.listener;
                // The listener hears the current state on every bind, even when it has not
                // changed.
                if (listener != null) {
                    listener.onMusicEnabledChanged(musicEnabled);
                }
            }
            if (musicEnabled) {
                TextView textView2 = (TextView) findViewCached(R.id.tv_edit);
                Context context = this.context;
                // A name appears only when the stored music id resolves to data; otherwise the
                // label gets null text and shows blank.
                MusicData musicData = MusicDataUtils.getMusicData(context, musicSettings.getMusicId(), null, 4);
                textView2.setText(musicData != null ? musicData.getName() : null);
                LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.seekBarLayout);
                // Full opacity marks the slider area active, against 0.5 in the off state.
                linearLayout.setAlpha(1.0f);
                SeekBar seekBar = (SeekBar) findViewCached(R.id.seekBarVoice);
                // Volume is multiplied by 100 and truncated, e.g. 0.755 becomes progress 75.
                seekBar.setProgress((int) (musicSettings.getVolume() * ((float) 100)));
                SeekBar seekBar2 = (SeekBar) findViewCached(R.id.seekBarVoice);
                seekBar2.setProgressDrawable(ContextCompat.getDrawable(this.context, R.drawable.music_settings_seekbar_progress));
                SeekBar seekBar3 = (SeekBar) findViewCached(R.id.seekBarVoice);
                seekBar3.setThumb(ContextCompat.getDrawable(this.context, R.drawable.music_settings_seekbar_thumb));
                SeekBar seekBar4 = (SeekBar) findViewCached(R.id.seekBarVoice);
                seekBar4.setEnabled(true);
            } else {
                TextView textView3 = (TextView) findViewCached(R.id.tv_edit);
                textView3.setText(this.context.getString(R.string.off));
                LinearLayout linearLayout2 = (LinearLayout) findViewCached(R.id.seekBarLayout);
                linearLayout2.setAlpha(0.5f);
                SeekBar seekBar5 = (SeekBar) findViewCached(R.id.seekBarVoice);
                // Progress shows 0 while music is off; the stored volume in MusicSettings is not
                // touched here.
                seekBar5.setProgress(0);
                SeekBar seekBar6 = (SeekBar) findViewCached(R.id.seekBarVoice);
                seekBar6.setProgressDrawable(ContextCompat.getDrawable(this.context, R.drawable.music_settings_seekbar_progress_disable));
                SeekBar seekBar7 = (SeekBar) findViewCached(R.id.seekBarVoice);
                seekBar7.setThumb(ContextCompat.getDrawable(this.context, R.drawable.music_settings_seekbar_thumb_disable));
                SeekBar seekBar8 = (SeekBar) findViewCached(R.id.seekBarVoice);
                // A disabled bar cannot be dragged, so the volume cannot change while music is
                // off.
                seekBar8.setEnabled(false);
            }
            ((TextView) findViewCached(R.id.tv_edit)).setOnClickListener(new MusicEditClickListener(this));
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Bit 2 nulls the attribute set and bit 4 zeroes defStyleAttr before the call goes on to the
     * three-argument constructor.
     */
    public MusicRowView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
