/*
 * Settings row with one voice switch and a volume seek bar, bound to a VoiceItem; it is the
 * single-switch counterpart of VoiceCountingRowView. bindData keeps the item in rowItem, shows its
 * title and volume, and attaches VoiceSeekListener and VoiceSwitchListener. It then sets the
 * switch and runs setViewStatus, which notifies the item's listener and moves the seek bar between
 * its enabled and dimmed drawables. While the switch is off, onInterceptTouchEvent keeps touches
 * on the seek bar region from reaching it.
 */
package com.zaldadex.workout.framework.feature.me;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.cytevex.widget.setting.base.BaseRowView;

import evbevex.workoutplanner.weightloss.R;

import shared.workout.common.feature.me.voice.VoiceItem;
import shared.workout.common.feature.me.voice.VoiceSwitchListener;
import shared.workout.common.feature.me.voice.VoiceSeekListener;
import shared.workout.common.util.locale.LocaleUtils;
import shared.widget.setting.row.item.SettingItem;

import java.util.HashMap;

public final class VoiceRowView extends BaseRowView implements View.OnClickListener {
    /**
     * Reused for every intercepted touch to hold the seek bar layout's bounds in screen
     * coordinates.
     */
    public final Rect drawingRect = new Rect();
    public final int[] locationOnScreen = new int[2];
    /**
     * Lazily created id-to-view map, filled by findViewCached.
     */
    public HashMap viewCache;

    // Fills in the arguments whose bits are set in the mask with their defaults.
    public VoiceRowView(Context context, AttributeSet attributeSet, int defStyleInt, int defaultsMask) {
        // Mask bit 2 swaps in a null attribute set and bit 4 a zero style; the one-argument
        // constructor passes 6 to default both.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleInt);
    }

    public VoiceRowView(Context context) {
        this(context, null, 0, 6);
    }

    public VoiceRowView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    public VoiceRowView(Context context, AttributeSet attributeSet, int defStyleInt) {
        super(context, attributeSet, defStyleInt);
    }

    // Lets the switch listener update the seek bar state.
    public static final void applyViewStatus(VoiceRowView view, boolean checked) {
        view.setViewStatus(checked);
    }

    /**
     * Notifies the bound item's listener, when there is one, before the seek bar views are
     * restyled.
     */
    private final void setViewStatus(boolean checked) {
        VoiceItem data = (VoiceItem) rowItem;
        if (data != null) {
            VoiceItem.VoiceListener listener = data.listener;

            if (listener != null) {
                listener.onSwitchChanged(checked);
            }
        }

        if (checked) {
            LinearLayout seekBarLayout = (LinearLayout) findViewCached(R.id.seekBarLayout);
            seekBarLayout.setAlpha(1.0F);
            SeekBar seekBarVoice = (SeekBar) findViewCached(R.id.seekBarVoice);
            // Progress is volume times 100, truncated, so a volume of 0.4 shows as 40.
            seekBarVoice.setProgress((int) (100 * ((VoiceItem) rowItem).volume));
            seekBarVoice = (SeekBar) findViewCached(R.id.seekBarVoice);
            seekBarVoice.setProgressDrawable(ContextCompat.getDrawable(rowContext, R.drawable.workout_settings_seekbar_progress));
            seekBarVoice = (SeekBar) findViewCached(R.id.seekBarVoice);
            seekBarVoice.setThumb(ContextCompat.getDrawable(rowContext, R.drawable.workout_settings_seekbar_thumb));
        } else {
            LinearLayout seekBarLayout = (LinearLayout) findViewCached(R.id.seekBarLayout);
            // Half alpha together with the disable drawables marks the bar as inactive.
            seekBarLayout.setAlpha(0.5F);
            SeekBar seekBarVoice = (SeekBar) findViewCached(R.id.seekBarVoice);
            // Uses the counting row's constant, so the off state shows progress 0 in both rows.
            seekBarVoice.setProgress(VoiceCountingRowView.DEFAULT_VALUE);
            seekBarVoice = (SeekBar) findViewCached(R.id.seekBarVoice);

            seekBarVoice.setProgressDrawable(ContextCompat.getDrawable(rowContext, R.drawable.workout_settings_seekbar_progress_disable));
            seekBarVoice = (SeekBar) findViewCached(R.id.seekBarVoice);
            seekBarVoice.setThumb(ContextCompat.getDrawable(rowContext, R.drawable.workout_settings_seekbar_thumb_disable));
        }
    }

    @Override
    public void inflateLayout() {
        Context context = rowContext;
        // Picks the mirrored layout for right-to-left locales; setGravity(16) then centres the
        // children vertically.
        if (LocaleUtils.isRtl(context)) {
            LayoutInflater.from(rowContext).inflate(R.layout.layout_me_voice_row_rtl, this);
        } else {
            LayoutInflater.from(rowContext).inflate(R.layout.layout_me_voice_row, this);
        }

        setGravity(16);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Caches each id once. A missing view is cached as null and looked up again on the next call.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void bindData(final SettingItem item) {
        // A null item leaves rowItem null and binds nothing.
        VoiceItem data = (VoiceItem) item;
        rowItem = (SettingItem) data;
        data = (VoiceItem) rowItem;

        if (data != null) {
            TextView textView = (TextView) findViewCached(R.id.tvTitle);
            textView.setText(data.title);
            SeekBar seekBar = (SeekBar) findViewCached(R.id.seekBarVoice);
            seekBar.setProgress((int) (data.volume * (float) 100));
            seekBar = (SeekBar) findViewCached(R.id.seekBarVoice);
            seekBar.setOnSeekBarChangeListener(new VoiceSeekListener(data));
            SwitchCompat switchCompat = (SwitchCompat) findViewCached(R.id.switchVoice);
            // The listener is in place before setChecked, so a state change during binding already
            // goes through it.
            switchCompat.setOnCheckedChangeListener(new VoiceSwitchListener(this, data));
            switchCompat = (SwitchCompat) findViewCached(R.id.switchVoice);
            switchCompat.setChecked(data.voiceEnabled);
            // Applied explicitly because setChecked does not notify when the state is unchanged,
            // for example when an item with voiceEnabled false is bound to a switch that is
            // already off.
            setViewStatus(data.voiceEnabled);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The bounds check runs only when the switch is unchecked and the event is non-null;
        // otherwise the base class decides.
        SwitchCompat sc = (SwitchCompat) this.findViewCached(R.id.switchVoice);
        // While voice is off, touches on the seek bar area are swallowed.
        if (!sc.isChecked() && event != null) {
            LinearLayout seekBarLayout = (LinearLayout) this.findViewCached(R.id.seekBarLayout);
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            seekBarLayout.getDrawingRect(drawingRect);
            seekBarLayout.getLocationOnScreen(locationOnScreen);
            // getDrawingRect is in the layout's own coordinates, so it is shifted by the layout's
            // screen position to match getRawX and getRawY.
            drawingRect.offset(locationOnScreen[0], locationOnScreen[1]);
            if (drawingRect.contains(x, y)) {
                // Intercepting means the seek bar never sees the gesture while voice is off.
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

}
