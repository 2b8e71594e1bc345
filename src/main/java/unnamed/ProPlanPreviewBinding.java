package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.nex3z.flowlayout.FlowLayout;
import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.LevelBarView;

// Views that ViewBinderFactory 12 looks up.
public final class ProPlanPreviewBinding implements ViewBinding {
    public final View bannerBg;
    public final LevelBarView barviewCardio;
    public final LevelBarView barviewStrength;
    public final Flow flowProgram;
    public final FlowLayout flowSpecial;
    public final RoundImageView ivBanner;
    public final RoundImageView ivFocus;
    public final Layer topContainer;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final LinearLayout bottomContainer;
    public final PreviewMotionLayout motionLayout;
    public final ConstraintLayout contentContainer;
    public final TextView tvDayCount;
    public final TextView endLabel;
    public final TextView tvMinutes;
    public final TextView startLabel;
    public final TextView tvStrength;
    public final TextView tvTitle;
    public final View viewBannerShadow;

    // The names TaskContinuation 18 fills the preview by (the same views; noteText is looked up here).
    public final View shadowView;
    public final RoundImageView headerImage;
    public final View rootLayout;
    public final View lightDecor;
    public final TextView titleText;
    public final TextView noteText;
    public final LevelBarView levelBar;
    public final LevelBarView intensityBar;
    public final RoundImageView planIcon;
    public final TextView countText;
    public final TextView levelText;
    public final TextView descriptionText;
    public final ConstraintLayout contentLayout;
    public final FlowLayout specialTagsLayout;
    public final LinearLayout expectLayout;
    public final Flow programFlow;

    public ProPlanPreviewBinding(View bannerBg, LevelBarView barviewCardio, LevelBarView barviewStrength, Flow flowProgram, FlowLayout flowSpecial, RoundImageView ivBanner, RoundImageView ivFocus, Layer topContainer, Guideline guidelineStart, Guideline guidelineEnd, LinearLayout bottomContainer, MotionLayout motionLayout, ConstraintLayout contentContainer, TextView tvDayCount, TextView endLabel, TextView tvMinutes, TextView startLabel, TextView tvStrength, TextView tvTitle, View viewBannerShadow) {
        this.bannerBg = bannerBg;
        this.barviewCardio = barviewCardio;
        this.barviewStrength = barviewStrength;
        this.flowProgram = flowProgram;
        this.flowSpecial = flowSpecial;
        this.ivBanner = ivBanner;
        this.ivFocus = ivFocus;
        this.topContainer = topContainer;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.bottomContainer = bottomContainer;
        this.motionLayout = (PreviewMotionLayout) motionLayout;
        this.contentContainer = contentContainer;
        this.tvDayCount = tvDayCount;
        this.endLabel = endLabel;
        this.tvMinutes = tvMinutes;
        this.startLabel = startLabel;
        this.tvStrength = tvStrength;
        this.tvTitle = tvTitle;
        this.viewBannerShadow = viewBannerShadow;
        this.shadowView = viewBannerShadow;
        this.headerImage = ivBanner;
        this.rootLayout = motionLayout;
        this.lightDecor = bannerBg;
        this.titleText = tvTitle;
        this.noteText = motionLayout.findViewById(R.id.tv_personalized);
        this.levelBar = barviewStrength;
        this.intensityBar = barviewCardio;
        this.planIcon = ivFocus;
        this.countText = tvDayCount;
        this.levelText = tvMinutes;
        this.descriptionText = endLabel;
        this.contentLayout = contentContainer;
        this.specialTagsLayout = flowSpecial;
        this.expectLayout = bottomContainer;
        this.programFlow = flowProgram;
    }

    @Override
    public final View getRoot() {
        return motionLayout;
    }
}
