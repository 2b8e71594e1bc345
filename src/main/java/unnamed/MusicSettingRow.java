/*
 * Settings row for background music. bindData stores a VolumeTarget, wires the volume seek bar and
 * the edit text, then calls refreshMusicViews with the on/off state from MusicPrefs.
 * refreshMusicViews first reports that state to the target's switch callback. It then swaps texts,
 * alpha, drawables and visibility, so the switch shows only while music is off and the seek bar
 * and edit text only while it is on. Every view lookup is null-checked, so a layout lacking a view
 * simply skips it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.app.widget.setting.base.SettingItem;
import com.cytevex.widget.setting.base.BaseRowView;
import com.zaldadex.music_lib.model.MusicData;

import evbevex.workoutplanner.weightloss.R;

public final class MusicSettingRow extends BaseRowView<SettingItem> implements View.OnClickListener {
   /**
    * Exposed through the getter and setter; nothing in this class reads it.
    */
   public SelectionListener musicEditClickListener;

   /**
    * Reads row.item, so bindData must store the target before calling this. With no target, the
    * callback step is skipped and only the views change.
    */
   public static void refreshMusicViews(MusicSettingRow row, boolean enabled) {
      Context context = row.context;
      VolumeTarget target = (VolumeTarget) row.descriptor;
      if (target != null) {
         SoundSettingsListener callback = target.onChange;
         if (callback != null) {
            callback.setMuted(!enabled);
         }
      }

      TextView editView = (TextView) row.findViewById(R.id.tv_edit);
      View seekBarLayout = row.findViewById(R.id.seekBarLayout);
      SeekBar seekBar = (SeekBar) row.findViewById(R.id.seekBarMusic);
      SwitchCompat musicSwitch = (SwitchCompat) row.findViewById(R.id.switchMusic);
      if (enabled) {
         if (editView != null) {
            // The label shows the name of the music whose id is stored in MusicPrefs. If findMusic
            // returns null, the text is cleared.
            MusicData music = MusicUtils.findMusic(context, MusicPrefs.INSTANCE.getSelectedMusic());
            editView.setText(music != null ? music.getName() : null);
         }

         if (seekBarLayout != null) {
            seekBarLayout.setAlpha(1.0F);
         }

         if (seekBar != null) {
            // The stored volume is scaled by 100 and truncated toward zero, e.g. 0.357 becomes
            // progress 35.
            seekBar.setProgress((int) (MusicPrefs.INSTANCE.getMusicVolume() * 100.0F));
         }

         if (seekBar != null) {
            seekBar.setProgressDrawable(context.getDrawable(R.drawable.music_settings_seekbar_progress));
         }

         if (seekBar != null) {
            seekBar.setThumb(context.getDrawable(R.drawable.music_settings_seekbar_thumb));
         }

         if (seekBar != null) {
            seekBar.setEnabled(true);
         }
      } else {
         if (editView != null) {
            // The off state shows a fixed string resource instead of a music name, and drops the
            // bar to 0 with the disabled drawables.
            editView.setText(context.getString(2131952493));
         }

         if (seekBarLayout != null) {
            seekBarLayout.setAlpha(0.5F);
         }

         if (seekBar != null) {
            seekBar.setProgress(0);
         }

         if (seekBar != null) {
            seekBar.setProgressDrawable(context.getDrawable(R.drawable.music_settings_seekbar_progress_disable));
         }

         if (seekBar != null) {
            seekBar.setThumb(context.getDrawable(R.drawable.music_settings_seekbar_thumb_disable));
         }

         if (seekBar != null) {
            seekBar.setEnabled(false);
         }
      }

      if (musicSwitch != null) {
         // 0 and 8 are View.VISIBLE and View.GONE, so the switch appears only while music is off,
         // the opposite of the seek bar and edit text below.
         musicSwitch.setVisibility(!enabled ? View.VISIBLE : View.GONE);
      }

      if (musicSwitch != null) {
         // A new listener is attached on every refresh, before setChecked, so any checked-state
         // change that setChecked makes is delivered to it.
         musicSwitch.setOnCheckedChangeListener(new CheckedChangeListener2(row, 1));
      }

      if (musicSwitch != null) {
         musicSwitch.setChecked(enabled);
      }

      if (seekBarLayout != null) {
         seekBarLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
      }

      if (editView != null) {
         editView.setVisibility(enabled ? View.VISIBLE : View.GONE);
      }
   }

   public MusicSettingRow(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public final SelectionListener getOnMusicEditClickListener() {
      return this.musicEditClickListener;
   }

   @Override
   public final void initViews() {
      Context context = this.context;
      // Picks the mirrored layout when AdGlobalState reports right-to-left. Views missing from
      // either layout are skipped by the null-checked lookups.
      if (AdGlobalState.isRtl(context)) {
         LayoutInflater.from(context).inflate(R.layout.layout_me_music_row_rtl_new, this);
      } else {
         LayoutInflater.from(context).inflate(R.layout.layout_me_music_row_new, this);
      }

      // 16 is Gravity.CENTER_VERTICAL.
      this.setGravity(16);
   }

   @Override
   public final void bindDescriptor(SettingItem item) {
      // Throws ClassCastException for any item that is not a VolumeTarget. Storing it in this.item
      // before refreshMusicViews is what lets that method reach the switch callback.
      VolumeTarget target = (VolumeTarget) item;
      this.descriptor = target;
      TextView titleView = (AppCompatTextView) this.findViewById(R.id.tvTitle);
      if (titleView != null) {
         titleView.setText(target.title);
      }

      SeekBar seekBar = (SeekBar) this.findViewById(R.id.seekBarMusic);
      if (seekBar != null) {
         // The seek bar listener is given the target itself, not this row.
         seekBar.setOnSeekBarChangeListener(new SeekBarListener(0, target));
      }

      refreshMusicViews(this, MusicPrefs.INSTANCE.isMusicEnabled());
      View editView = (TextView) this.findViewById(R.id.tv_edit);
      if (editView != null) {
         editView.setOnClickListener(new ClickHandler3(this, 17));
      }
   }

   @Override
   public final void onClick(View v) {
   }

   public final void setOnMusicEditClickListener(SelectionListener listener) {
      this.musicEditClickListener = listener;
   }
}
