/*
 * Settings row with a voice switch, a counting-voice switch and a volume seek bar, filled from a
 * VoiceCountingItem. bindData stores the item as rowItem, fills the titles and the volume, and
 * attaches the seek and switch listeners. It then sets both switches and calls setViewStatus,
 * which tells the item's listener the voice state and either restores or dims the seek bar.
 * onInterceptTouchEvent blocks touches on the seek bar area while voice is off. Child views are
 * looked up once and kept in viewCache.
 */
package com.zaldadex.workout.framework.feature.me;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.cytevex.widget.setting.base.BaseRowView;

import evbevex.workoutplanner.weightloss.R;

import shared.workout.common.feature.me.voice.VoiceCountingItem;
import shared.workout.common.feature.me.voice.VoiceCountingSeekListener;
import shared.workout.common.util.locale.LocaleUtils;
import shared.widget.setting.row.item.SettingItem;

import java.util.HashMap;

import unnamed.SwitchCheckListener;

public final class VoiceCountingRowView extends BaseRowView implements View.OnClickListener {
    /**
     * Scratch rectangle reused by onInterceptTouchEvent, so no Rect is allocated for each touch
     * event.
     */
    public final Rect drawingRect = new Rect();
    /**
     * Seek bar progress shown while voice is off; VoiceRowView uses it too.
     */
    public final static int DEFAULT_VALUE = 0;

    /**
     * Receives the seek bar layout's screen x and y from getLocationOnScreen during touch
     * interception.
     */
    public final int[] locationOnScreen = new int[2];
    /**
     * Maps a boxed Integer view id to its child view; it is created lazily by findViewCached.
     */
    public HashMap viewCache;

    // Fills in the arguments whose bits are set in the mask with their defaults.
    public VoiceCountingRowView(Context context, AttributeSet attributeSet, int defStyleInt, int defaultsMask) {
        // With mask 6 both the attribute set and the style take their defaults (null and 0). With
        // mask 4 only the style does, so the given attribute set is kept.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleInt);
    }

    public VoiceCountingRowView(Context context) {
        this(context, null, 0, 6);
    }

    public VoiceCountingRowView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    // Lets the switch listeners update the seek bar state.
    public static final void applyViewStatus(VoiceCountingRowView view, boolean checked) {
        view.setViewStatus(checked);
    }

    /**
     * The item's listener is told first and the seek bar is styled afterwards; a row with no bound
     * item skips the notification.
     */
    private final void setViewStatus(boolean checked) {
        VoiceCountingItem data = (VoiceCountingItem) this.rowItem;
        if (data != null) {
            VoiceCountingItem.VoiceCountingListener listener = data.listener;
            if (listener != null) {
                listener.onSwitchChanged(checked);
            }
        }

        if (checked) {
            LinearLayout seekBarLayout = (LinearLayout) this.findViewCached(R.id.seekBarLayout);
            seekBarLayout.setAlpha(1.0F);
            SeekBar seekBarVoice = (SeekBar) this.findViewCached(R.id.seekBarVoice);
            // Volume is a fraction scaled to progress, so 0.75 becomes 75. The int cast truncates,
            // so 0.756 also gives 75.
            seekBarVoice.setProgress((int) (100 * ((VoiceCountingItem) this.rowItem).volume));
            seekBarVoice = (SeekBar) this.findViewCached(R.id.seekBarVoice);
            seekBarVoice.setProgressDrawable(ContextCompat.getDrawable(this.rowContext, R.drawable.workout_settings_seekbar_progress));
            seekBarVoice = (SeekBar) this.findViewCached(R.id.seekBarVoice);
            seekBarVoice.setThumb(ContextCompat.getDrawable(this.rowContext, R.drawable.workout_settings_seekbar_thumb));
        } else {
            LinearLayout seekBarLayout = (LinearLayout) this.findViewCached(R.id.seekBarLayout);
            seekBarLayout.setAlpha(0.5F);
            SeekBar seekBarVoice = (SeekBar) this.findViewCached(R.id.seekBarVoice);
            // This method only sets the shown progress to zero; the checked branch reads the
            // volume from the item again.
            seekBarVoice.setProgress(DEFAULT_VALUE);
            seekBarVoice = (SeekBar) this.findViewCached(R.id.seekBarVoice);

            seekBarVoice.setProgressDrawable(ContextCompat.getDrawable(this.rowContext, R.drawable.workout_settings_seekbar_progress_disable));
            seekBarVoice = (SeekBar) this.findViewCached(R.id.seekBarVoice);
            seekBarVoice.setThumb(ContextCompat.getDrawable(this.rowContext, R.drawable.workout_settings_seekbar_thumb_disable));
        }

    }

    @Override
    public void inflateLayout() {
        Context context = this.rowContext;
        // Right-to-left locales get the mirrored layout, and both layouts must hold every id used
        // by findViewCached.
        if (LocaleUtils.isRtl(context)) {
            LayoutInflater.from(this.rowContext).inflate(R.layout.layout_me_counting_voice_row_rtl, this);
        } else {
            LayoutInflater.from(this.rowContext).inflate(R.layout.layout_me_counting_voice_row, this);
        }
        // 16 is Gravity.CENTER_VERTICAL, so the inflated children are centred vertically in the
        // row.
        this.setGravity(16);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Looks up each id once with findViewById and caches it. A null result is stored too, but the
     * map returns null again, so the lookup is repeated on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    public VoiceCountingRowView(Context context, AttributeSet attributeSet, int defStyleInt) {
        super(context, attributeSet, defStyleInt);
    }

    /**
     * A null item leaves rowItem null and changes no views.
     */
    @Override
    public void bindData(final SettingItem item) {
        VoiceCountingItem data = (VoiceCountingItem) item;
        this.rowItem = (SettingItem) data;
        data = (VoiceCountingItem) this.rowItem;
        if (data != null) {
            TextView textView = (TextView) this.findViewCached(R.id.tvTitle);
            textView.setText(data.title);
            textView = (TextView) this.findViewCached(R.id.tvCountingTitle);
            textView.setText(data.countingTitle);
            SeekBar sb = (SeekBar) this.findViewCached(R.id.seekBarVoice);
            sb.setProgress((int) (data.volume * (float) 100));

            sb = (SeekBar) this.findViewCached(R.id.seekBarVoice);
            sb.setOnSeekBarChangeListener(new VoiceCountingSeekListener(data));
            SwitchCompat sc = (SwitchCompat) this.findViewCached(R.id.switchVoice);
            // Each switch gets its own SwitchCheckListener, with 0 for the voice switch and 1 for
            // the counting switch. Both are attached before the switches are set, so a setChecked
            // that changes state already reaches them.
            sc.setOnCheckedChangeListener(new SwitchCheckListener(0, this, data));

            sc = (SwitchCompat) this.findViewCached(R.id.switchCountingVoice);
            sc.setOnCheckedChangeListener(new SwitchCheckListener(1, this, data));

            sc = (SwitchCompat) this.findViewCached(R.id.switchVoice);
            sc.setChecked(data.voiceEnabled);

            // The counting switch depends on voice. With voice off it is forced off, disabled and
            // dimmed to half alpha; with voice on it is enabled and shows the item's
            // countingEnabled.
            if (!data.voiceEnabled) {
                sc = (SwitchCompat) this.findViewCached(R.id.switchCountingVoice);
                sc.setChecked(false);
                CompoundButton cbc = (SwitchCompat) this.findViewCached(R.id.switchCountingVoice);
                cbc.setEnabled(false);
                cbc = (SwitchCompat) this.findViewCached(R.id.switchCountingVoice);
                cbc.setAlpha(0.5F);
            } else {
                CompoundButton cbc = (SwitchCompat) this.findViewCached(R.id.switchCountingVoice);
                cbc.setEnabled(true);
                cbc = (SwitchCompat) this.findViewCached(R.id.switchCountingVoice);
                cbc.setAlpha(1.0F);
                cbc = (SwitchCompat) this.findViewCached(R.id.switchCountingVoice);
                cbc.setChecked(data.countingEnabled);
            }

            // Called directly because setChecked notifies only when the checked state actually
            // changes, so the seek bar look is applied even if the switch already matched the
            // item.
            this.setViewStatus(data.voiceEnabled);
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        SwitchCompat sc = (SwitchCompat) this.findViewCached(R.id.switchVoice);
        // While voice is off, touches on the seek bar area are swallowed.
        if (!sc.isChecked() && event != null) {
            LinearLayout seekBarLayout = (LinearLayout) this.findViewCached(R.id.seekBarLayout);
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            // The drawing rect is in the layout's own coordinates, and offsetting it by the screen
            // location makes it comparable to the raw touch coordinates. For example, a 200x50
            // layout at screen (40, 300) gives (40,300)-(240,350), so a touch at (100, 320) is
            // caught.
            seekBarLayout.getDrawingRect(this.drawingRect);
            seekBarLayout.getLocationOnScreen(this.locationOnScreen);
            this.drawingRect.offset(this.locationOnScreen[0], this.locationOnScreen[1]);
            if (this.drawingRect.contains(x, y)) {
                // Returning true takes the gesture away from the children, so the dimmed seek bar
                // cannot be dragged.
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

}
