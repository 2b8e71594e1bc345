package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.app.widget.setting.base.SettingItem;
import com.cytevex.widget.setting.base.BaseRowView;

import evbevex.workoutplanner.weightloss.R;

/**
 * The voice and sound-effect rows of the workout settings: a title, a switch (whether it plays) and a volume bar that
 * is usable while it plays. The switch and the volume where a drag ends go to the row's onChange.
 */
public final class VolumeSettingRow extends BaseRowView<SettingItem> implements CompoundButton.OnCheckedChangeListener {

   public VolumeSettingRow(Context context) {
      super(context);
   }

   @Override
   public final void initViews() {
      LayoutInflater.from(context).inflate(AdGlobalState.isRtl(context) ? R.layout.layout_me_music_row_rtl_new : R.layout.layout_me_music_row_new, this);
      this.setGravity(16);
   }

   @Override
   public final void bindDescriptor(SettingItem item) {
      VolumeTarget target = (VolumeTarget) item;
      this.descriptor = target;
      ((TextView) this.findViewById(R.id.tvTitle)).setText(target.title);
      SeekBar seekBar = (SeekBar) this.findViewById(R.id.seekBarMusic);
      seekBar.setProgress((int) (target.volume * 100.0F));
      seekBar.setEnabled(target.enabled);
      seekBar.setOnSeekBarChangeListener(new SeekBarListener(1, target));
      SwitchCompat volumeSwitch = (SwitchCompat) this.findViewById(R.id.switchMusic);
      volumeSwitch.setChecked(target.enabled);
      volumeSwitch.setOnCheckedChangeListener(this);
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      VolumeTarget target = (VolumeTarget) this.descriptor;
      target.enabled = isChecked;
      this.findViewById(R.id.seekBarMusic).setEnabled(isChecked);
      target.onChange.setMuted(!isChecked);
   }
}
