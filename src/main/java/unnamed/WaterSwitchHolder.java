package unnamed;

import androidx.appcompat.widget.SwitchCompat;

// The water-reminder switch row that BindingFactory 15 looks up inside the water settings screen.
public final class WaterSwitchHolder {
    public final SwitchCompat switchWaterNotification;

    public WaterSwitchHolder(SwitchCompat switchWaterNotification) {
        this.switchWaterNotification = switchWaterNotification;
    }
}
