package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import evbevex.workoutplanner.weightloss.widget.MyViewPager;

// Views that BindingCreator 26 looks up.
public final class InfoPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnNext;
    public final ImageView btnPrevious;
    public final Flow flowArea;
    public final Group groupSwitch;
    public final ImageView ivBack;
    public final RecyclerView recyclerViewInfo;
    public final NestedScrollView scrollView;
    public final TabLayout tabLayout;
    public final TextView tvPosCurr;
    public final TextView tvPosTotal;
    public final TextView tvTitle;
    public final MyViewPager viewPager;

    public InfoPagerBinding(ConstraintLayout root, ImageView btnNext, ImageView btnPrevious, Flow flowArea, Group groupSwitch, ImageView ivBack, RecyclerView recyclerViewInfo, NestedScrollView scrollView, TabLayout tabLayout, TextView tvPosCurr, TextView tvPosTotal, TextView tvTitle, MyViewPager viewPager) {
        this.root = root;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.flowArea = flowArea;
        this.groupSwitch = groupSwitch;
        this.ivBack = ivBack;
        this.recyclerViewInfo = recyclerViewInfo;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tvPosCurr = tvPosCurr;
        this.tvPosTotal = tvPosTotal;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
