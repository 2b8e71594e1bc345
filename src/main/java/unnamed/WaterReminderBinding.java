package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory bindWaterReminder looks up.
public final class WaterReminderBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout btnLayout;
    public final TextView btnSave;
    public final RecyclerView mRecyclerView;
    public final ScrollView scrollView;
    public final ChartBinding chartBinding;
    /** The save bar (btnLayout) under the back handler's name: shown while the settings have unsaved changes. */
    public final FrameLayout saveButton;

    public WaterReminderBinding(RelativeLayout root, FrameLayout btnLayout, TextView btnSave, RecyclerView mRecyclerView, ScrollView scrollView, ChartBinding chartBinding) {
        this.root = root;
        this.btnLayout = btnLayout;
        this.saveButton = btnLayout;
        this.btnSave = btnSave;
        this.mRecyclerView = mRecyclerView;
        this.scrollView = scrollView;
        this.chartBinding = chartBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
