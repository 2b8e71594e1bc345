package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.AdjustLevelToast;
import evbevex.workoutplanner.weightloss.widget.LevelBarView;

/**
 * The free plan preview (activity_free_plan_preview): ViewBindingFactory binds it alone for the preview screen and
 * inside the free plan detail sheet. The sheet reads the same views under its own names (iconView = ivIcon,
 * levelIcon = ivCover, countText = tvDays, labelText = tvLevel, hintView = levelButton, bodyText = tvTitle,
 * actionButton = btnStart, list = recyclerView; its two level bars in the other order: primarySelector shows what
 * secondaryCard shows).
 */
public final class FreePlanPreviewBinding implements ViewBinding {
    public final FrameLayout root;
    public final View toolbar;
    public final ImageView btnBack;
    public final PreviewMotionLayout motionLayout;
    public final AppCompatImageView ivIcon;
    public final LevelBarView primaryCard;
    public final LevelBarView secondaryCard;
    public final AppCompatImageView ivCover;
    public final TextView tvDays;
    public final TextView tvLevel;
    public final View levelButton;
    public final TextView tvTitle;
    public final View ivCorner;
    public final RecyclerView recyclerView;
    public final TextView btnStart;
    public final AdjustLevelToast adjustLevelToast;
    public final View backgroundView;
    public final View shadowView;
    public final View bannerView;

    public final AppCompatImageView iconView;
    public final LevelBarView primarySelector;
    public final LevelBarView secondarySelector;
    public final AppCompatImageView levelIcon;
    public final TextView countText;
    public final TextView labelText;
    public final View hintView;
    public final TextView bodyText;
    public final TextView actionButton;
    public final RecyclerView list;

    public FreePlanPreviewBinding(View root) {
        this.root = (FrameLayout) root;
        this.toolbar = find(root, R.id.toolbar);
        this.btnBack = find(root, R.id.btnBack);
        this.motionLayout = find(root, R.id.motionLayout);
        this.ivIcon = find(root, R.id.ivIcon);
        this.primaryCard = find(root, R.id.barview_cardio);
        this.secondaryCard = find(root, R.id.barview_strength);
        this.ivCover = find(root, R.id.ivCover);
        this.tvDays = find(root, R.id.tvDays);
        this.tvLevel = find(root, R.id.tvLevel);
        this.levelButton = find(root, R.id.levelButton);
        this.tvTitle = find(root, R.id.tvTitle);
        this.ivCorner = find(root, R.id.ivCorner);
        this.recyclerView = find(root, R.id.recyclerView);
        this.btnStart = find(root, R.id.btnStart);
        this.adjustLevelToast = find(root, R.id.adjustLevelToast);
        this.backgroundView = find(root, R.id.bannerBg);
        this.shadowView = find(root, R.id.view_banner_shadow);
        this.bannerView = find(root, R.id.ivBanner);
        this.iconView = ivIcon;
        this.primarySelector = secondaryCard;
        this.secondarySelector = primaryCard;
        this.levelIcon = ivCover;
        this.countText = tvDays;
        this.labelText = tvLevel;
        this.hintView = levelButton;
        this.bodyText = tvTitle;
        this.actionButton = btnStart;
        this.list = recyclerView;
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static FreePlanPreviewBinding bind(View view) {
        return new FreePlanPreviewBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
