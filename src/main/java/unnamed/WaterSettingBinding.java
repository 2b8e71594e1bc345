package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that BindingFactory 15 looks up.
public final class WaterSettingBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout btnLayout;
    public final TextView btnSave;
    public final RecyclerView mRecyclerView;
    public final ScrollView scrollView;
    public final WaterSwitchHolder waterSwitchHolder;

    public WaterSettingBinding(RelativeLayout root, FrameLayout btnLayout, TextView btnSave, RecyclerView mRecyclerView, ScrollView scrollView, WaterSwitchHolder waterSwitchHolder) {
        this.root = root;
        this.btnLayout = btnLayout;
        this.btnSave = btnSave;
        this.mRecyclerView = mRecyclerView;
        this.scrollView = scrollView;
        this.waterSwitchHolder = waterSwitchHolder;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
