package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory bindWaterReminder looks up.
public final class ChartBinding implements ViewBinding {
    public final SwitchCompat switchWaterNotification;

    public ChartBinding(SwitchCompat switchWaterNotification) {
        this.switchWaterNotification = switchWaterNotification;
    }

    @Override
    public final View getRoot() {
        return switchWaterNotification;
    }
}
