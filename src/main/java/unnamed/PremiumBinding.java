package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that BindingFactory 7, ViewBindingFactory 19 looks up.
public final class PremiumBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bottomShadow;
    public final ImageView ivBanner;
    public final ImageView ivClose;
    public final ImageView ivStar;
    public final FrameLayout lyTop;
    public final View scrimFade;
    public final View scrimSolid;
    public final ScrollView scrollView;
    public final TextView tvBetterSelf;
    public final TextView tvPayTip;
    public final TextView tvPremium;
    public final TextView tvRestore;
    public final LinearLayoutCompat viewBtn;

    public PremiumBinding(ConstraintLayout root, View bottomShadow, ImageView ivBanner, ImageView ivClose, ImageView ivStar, FrameLayout lyTop, View scrimFade, View scrimSolid, ScrollView scrollView, TextView tvBetterSelf, TextView tvPayTip, TextView tvPremium, TextView tvRestore, LinearLayoutCompat viewBtn) {
        this.root = root;
        this.bottomShadow = bottomShadow;
        this.ivBanner = ivBanner;
        this.ivClose = ivClose;
        this.ivStar = ivStar;
        this.lyTop = lyTop;
        this.scrimFade = scrimFade;
        this.scrimSolid = scrimSolid;
        this.scrollView = scrollView;
        this.tvBetterSelf = tvBetterSelf;
        this.tvPayTip = tvPayTip;
        this.tvPremium = tvPremium;
        this.tvRestore = tvRestore;
        this.viewBtn = viewBtn;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
