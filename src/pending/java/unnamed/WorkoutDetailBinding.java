/*
 * Holds typed references to the views of a workout detail layout and builds them from an inflated
 * root view. bind looks up children in a fixed order and descends into two subtrees, layoutGuide
 * and startBtns, whose children are found with that subtree as the parent. Before each lookup a
 * tracker records the id being sought, so the first missing view in that order decides which
 * resource name is reported. Only when every lookup passes is the binding built, with five
 * startBtns views wrapped in their own FragmentWorkoutsBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.workout.framework.widget.TextImageView;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.ImmersiveView;
import evbevex.workoutplanner.weightloss.widget.WorkoutTitleWithLevelView;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundTextView;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundView;

/**
 * Every field is final and set once in the constructor; apart from the constructor, the only
 * method shown is the static bind.
 */
public final class WorkoutDetailBinding implements ViewBindingRoot {
    /**
     * The view passed to bind, cast to ConstraintLayout when the binding is created, so the
     * inflated root must be of that class.
     */
    public final ConstraintLayout rootView;
    /**
     * Held as a plain View, so bind accepts any view class for divider_change_tip.
     */
    public final View dividerChangeTip;
    public final ImageView ivBack;
    public final ImageView ivBanner;
    public final ImageView ivExtra;
    public final ImageView ivFavorite;
    public final ImageView ivMore;
    public final ImageView ivTime;
    public final ConstraintLayout lyChangeTip;
    public final FrameLayout lyTop;
    public final RecyclerView recyclerView;
    /**
     * shadowStartBtn and spaceToolbar are also plain View references, so any view class with those
     * ids satisfies bind.
     */
    public final View shadowStartBtn;
    public final View spaceToolbar;
    /**
     * Not the startBtns view itself but a nested binding built from five of its children:
     * btnUnlock, ly_btn_start, ly_continue, ly_progress and view_start_bg.
     */
    public final FragmentWorkoutsBinding startBtns;
    public final TextView tvCal;
    public final TextView tvChangeTip;
    public final TextView tvChangeTipBtn;
    /**
     * Typed as AppCompatTextView, unlike the other text fields, so bind's cast requires that class
     * or a subclass for tvDayIndex.
     */
    public final AppCompatTextView tvDayIndex;
    public final TextView tvExtra;
    public final TextView tvTime;
    /**
     * Custom title view; bind casts the tvTitle lookup to WorkoutTitleWithLevelView, so a plain
     * TextView with that id would throw ClassCastException.
     */
    public final WorkoutTitleWithLevelView tvTitle;
    public final View viewBannerShadow;
    public final View viewChangeTip;
    public final TextImageView viewCoach;

    /**
     * Stores each argument as given without null checks; bind calls it only after every one of
     * these views was found, so a binding obtained from bind has no null field.
     */
    public WorkoutDetailBinding(ConstraintLayout rootView, View dividerChangeTip, ImageView ivBack, ImageView ivBanner, ImageView ivExtra, ImageView ivFavorite, ImageView ivMore, ImageView ivTime, ConstraintLayout lyChangeTip, FrameLayout lyTop, RecyclerView recyclerView, View shadowStartBtn, View spaceToolbar, FragmentWorkoutsBinding startBtns, TextView tvCal, TextView tvChangeTip, TextView tvChangeTipBtn, AppCompatTextView tvDayIndex, TextView tvExtra, TextView tvTime, WorkoutTitleWithLevelView tvTitle, View viewBannerShadow, View viewChangeTip, TextImageView viewCoach) {
        this.rootView = rootView;
        this.dividerChangeTip = dividerChangeTip;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.ivExtra = ivExtra;
        this.ivFavorite = ivFavorite;
        this.ivMore = ivMore;
        this.ivTime = ivTime;
        this.lyChangeTip = lyChangeTip;
        this.lyTop = lyTop;
        this.recyclerView = recyclerView;
        this.shadowStartBtn = shadowStartBtn;
        this.spaceToolbar = spaceToolbar;
        this.startBtns = startBtns;
        this.tvCal = tvCal;
        this.tvChangeTip = tvChangeTip;
        this.tvChangeTipBtn = tvChangeTipBtn;
        this.tvDayIndex = tvDayIndex;
        this.tvExtra = tvExtra;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewBannerShadow = viewBannerShadow;
        this.viewChangeTip = viewChangeTip;
        this.viewCoach = viewCoach;
    }

    // On a missing child view, the id that was last looked up is reported and null is returned.
    public static WorkoutDetailBinding bind(View view) {
        // Set to the next id before each root lookup, so when a check fails control falls out of
        // the nesting with the tracker still on the id that failed.
        int missingId = R.id.divider_change_tip;
        // First required view; if it is missing no later lookup runs, and the report at the end of
        // the method names divider_change_tip.
        View dividerChangeTip = ViewLookup.findChildViewById(R.id.divider_change_tip, view);
        if (dividerChangeTip != null) {
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewLookup.findChildViewById(R.id.iv_back, view);
            // A missing iv_back is reported by the last exit, but a view with that id that is not
            // an ImageView is never reported, because the cast throws ClassCastException first.
            if (ivBack != null) {
                missingId = R.id.ivBanner;
                ImageView ivBanner = (ImageView) ViewLookup.findChildViewById(R.id.ivBanner, view);
                if (ivBanner != null) {
                    missingId = R.id.ivCal;
                    // ivCal is required but only null-checked and not kept, so removing it from
                    // the layout still makes bind fail with R.id.ivCal reported.
                    if (((ImageView) ViewLookup.findChildViewById(R.id.ivCal, view)) != null) {
                        missingId = R.id.ivExtra;
                        ImageView ivExtra = (ImageView) ViewLookup.findChildViewById(R.id.ivExtra, view);
                        // ivExtra, ivFavorite, ivMore and ivTime all go into ImageView fields;
                        // each missing one is reported by the same last exit.
                        if (ivExtra != null) {
                            missingId = R.id.iv_favorite;
                            ImageView ivFavorite = (ImageView) ViewLookup.findChildViewById(R.id.iv_favorite, view);
                            // Example: if iv_favorite is absent, missingId is R.id.iv_favorite
                            // here, no enclosing check has an else branch, and the report at the
                            // end resolves that id's resource name.
                            if (ivFavorite != null) {
                                missingId = R.id.iv_more;
                                ImageView ivMore = (ImageView) ViewLookup.findChildViewById(R.id.iv_more, view);
                                if (ivMore != null) {
                                    missingId = R.id.ivTime;
                                    ImageView ivTime = (ImageView) ViewLookup.findChildViewById(R.id.ivTime, view);
                                    if (ivTime != null) {
                                        missingId = R.id.layoutGuide;
                                        // layoutGuide is found in the root but not stored; it
                                        // serves as the parent for the next eleven lookups, none
                                        // of which are kept in the binding either.
                                        View layoutGuide = ViewLookup.findChildViewById(R.id.layoutGuide, view);
                                        if (layoutGuide != null) {
                                            // A separate tracker is needed because missingId stays
                                            // at R.id.layoutGuide while the children are checked;
                                            // the exit right after this subtree reads
                                            // missingGuideId instead.
                                            int missingGuideId = R.id.guide_immer_view;
                                            // Each guide child is searched with layoutGuide as the
                                            // parent, so a view with the same id elsewhere in the
                                            // root does not count.
                                            if (((ImmersiveView) ViewLookup.findChildViewById(R.id.guide_immer_view, layoutGuide)) != null) {
                                                missingGuideId = R.id.guidePopMenuPlaceHolder;
                                                // Casting null never throws, so a missing view still
                                                // reaches the null test; only a found view of the
                                                // wrong class raises ClassCastException.
                                                if (((DJRoundView) ViewLookup.findChildViewById(R.id.guidePopMenuPlaceHolder, layoutGuide)) != null) {
                                                    missingGuideId = R.id.guide_space_toolbar;
                                                    // guide_space_toolbar and ivTriangle are not cast,
                                                    // so any view class with those ids passes.
                                                    if (ViewLookup.findChildViewById(R.id.guide_space_toolbar, layoutGuide) != null) {
                                                        missingGuideId = R.id.ivGuideCoach;
                                                        // ivGuideCoach and iv_guide_more must be ImageViews
                                                        // inside layoutGuide, though neither is stored.
                                                        if (((ImageView) ViewLookup.findChildViewById(R.id.ivGuideCoach, layoutGuide)) != null) {
                                                            missingGuideId = R.id.iv_guide_more;
                                                            if (((ImageView) ViewLookup.findChildViewById(R.id.iv_guide_more, layoutGuide)) != null) {
                                                                missingGuideId = R.id.ivTriangle;
                                                                if (ViewLookup.findChildViewById(R.id.ivTriangle, layoutGuide) != null) {
                                                                    ConstraintLayout layoutGuideRoot = (ConstraintLayout) layoutGuide;
                                                                    missingGuideId = R.id.layoutGuideInfo;
                                                                    // layoutGuideInfo must be a DJRoundConstraintLayout,
                                                                    // and tvGuideEdit and tvGuideGotIt must be
                                                                    // DJRoundTextViews, for their casts to succeed.
                                                                    if (((DJRoundConstraintLayout) ViewLookup.findChildViewById(R.id.layoutGuideInfo, layoutGuide)) != null) {
                                                                        missingGuideId = R.id.tvGuideDesc;
                                                                        // tvGuideDesc and tvGuideTitle must both be
                                                                        // AppCompatTextView instances.
                                                                        if (((AppCompatTextView) ViewLookup.findChildViewById(R.id.tvGuideDesc, layoutGuide)) != null) {
                                                                            missingGuideId = R.id.tvGuideEdit;
                                                                            if (((DJRoundTextView) ViewLookup.findChildViewById(R.id.tvGuideEdit, layoutGuide)) != null) {
                                                                                missingGuideId = R.id.tvGuideGotIt;
                                                                                if (((DJRoundTextView) ViewLookup.findChildViewById(R.id.tvGuideGotIt, layoutGuide)) != null) {
                                                                                    missingGuideId = R.id.tvGuideTitle;
                                                                                    // Last guide check; an absent tvGuideTitle is
                                                                                    // reported through missingGuideId by the exit after
                                                                                    // the guide subtree.
                                                                                    if (((AppCompatTextView) ViewLookup.findChildViewById(R.id.tvGuideTitle, layoutGuide)) != null) {
                                                                                        // The root tracker resumes only after all eleven
                                                                                        // guide children pass; failures from ly_change_tip
                                                                                        // through startBtns leave through the exit at the
                                                                                        // end of this block.
                                                                                        missingId = R.id.ly_change_tip;
                                                                                        ConstraintLayout lyChangeTip = (ConstraintLayout) ViewLookup.findChildViewById(R.id.ly_change_tip, view);
                                                                                        if (lyChangeTip != null) {
                                                                                            missingId = R.id.ly_top;
                                                                                            // lyTop must be a FrameLayout; a failure here or in
                                                                                            // the next four root lookups is reported by the same
                                                                                            // exit as ly_change_tip.
                                                                                            FrameLayout lyTop = (FrameLayout) ViewLookup.findChildViewById(R.id.ly_top, view);
                                                                                            if (lyTop != null) {
                                                                                                missingId = R.id.recyclerView;
                                                                                                // Stored as found; bind sets neither an adapter nor
                                                                                                // a layout manager on it.
                                                                                                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(R.id.recyclerView, view);
                                                                                                if (recyclerView != null) {
                                                                                                    missingId = R.id.shadow_start_btn;
                                                                                                    View shadowStartBtn = ViewLookup.findChildViewById(R.id.shadow_start_btn, view);
                                                                                                    if (shadowStartBtn != null) {
                                                                                                        missingId = R.id.space_toolbar;
                                                                                                        View spaceToolbar = ViewLookup.findChildViewById(R.id.space_toolbar, view);
                                                                                                        if (spaceToolbar != null) {
                                                                                                            missingId = R.id.startBtns;
                                                                                                            // startBtns is not stored directly; its children are
                                                                                                            // searched below with it as the parent, and five of
                                                                                                            // them go into a FragmentWorkoutsBinding.
                                                                                                            View startBtns = ViewLookup.findChildViewById(R.id.startBtns, view);
                                                                                                            if (startBtns != null) {
                                                                                                                // Inside startBtns, missingButtonId names the
                                                                                                                // failing child while missingId stays at
                                                                                                                // R.id.startBtns; for example, an absent tv_progress
                                                                                                                // is reported as tv_progress by the exit after this
                                                                                                                // subtree, not as startBtns.
                                                                                                                int missingButtonId = R.id.btnUnlock;
                                                                                                                FrameLayout btnUnlock = (FrameLayout) ViewLookup.findChildViewById(R.id.btnUnlock, startBtns);
                                                                                                                // btnUnlock is kept as the first view passed to the
                                                                                                                // nested binding and must be a FrameLayout for the
                                                                                                                // cast to succeed.
                                                                                                                if (btnUnlock != null) {
                                                                                                                    missingButtonId = R.id.ly_btn_start;
                                                                                                                    ConstraintLayout lyBtnStart = (ConstraintLayout) ViewLookup.findChildViewById(R.id.ly_btn_start, startBtns);
                                                                                                                    if (lyBtnStart != null) {
                                                                                                                        ConstraintLayout startBtnsRoot = (ConstraintLayout) startBtns;
                                                                                                                        missingButtonId = R.id.ly_continue;
                                                                                                                        ConstraintLayout lyContinue = (ConstraintLayout) ViewLookup.findChildViewById(R.id.ly_continue, startBtns);
                                                                                                                        // ly_continue is the third view kept for the nested
                                                                                                                        // binding, after btnUnlock and ly_btn_start.
                                                                                                                        if (lyContinue != null) {
                                                                                                                            missingButtonId = R.id.ly_progress;
                                                                                                                            LinearLayout lyProgress = (LinearLayout) ViewLookup.findChildViewById(R.id.ly_progress, startBtns);
                                                                                                                            // ly_progress is the fourth kept view, while the
                                                                                                                            // progress bar and text views checked after it are
                                                                                                                            // required but dropped.
                                                                                                                            if (lyProgress != null) {
                                                                                                                                missingButtonId = R.id.progress_bar_download;
                                                                                                                                // The eight views from progress_bar_download through
                                                                                                                                // tvUnlock must all exist, yet none reaches the
                                                                                                                                // nested binding; removing any one makes bind fail.
                                                                                                                                if (((ProgressBar) ViewLookup.findChildViewById(R.id.progress_bar_download, startBtns)) != null) {
                                                                                                                                    missingButtonId = R.id.tv_bottom_btn;
                                                                                                                                    if (((TextView) ViewLookup.findChildViewById(R.id.tv_bottom_btn, startBtns)) != null) {
                                                                                                                                        missingButtonId = R.id.tv_continue;
                                                                                                                                        if (((AppCompatTextView) ViewLookup.findChildViewById(R.id.tv_continue, startBtns)) != null) {
                                                                                                                                            missingButtonId = R.id.tvGoPremium;
                                                                                                                                            // tvGoPremium and tvUnlock must be TextImageView
                                                                                                                                            // instances, the same class as the root's viewCoach.
                                                                                                                                            if (((TextImageView) ViewLookup.findChildViewById(R.id.tvGoPremium, startBtns)) != null) {
                                                                                                                                                missingButtonId = R.id.tv_progress;
                                                                                                                                                if (((TextView) ViewLookup.findChildViewById(R.id.tv_progress, startBtns)) != null) {
                                                                                                                                                    missingButtonId = R.id.tv_restart;
                                                                                                                                                    // tv_restart must be an AppCompatTextView, while
                                                                                                                                                    // tv_restart_plan may be any TextView.
                                                                                                                                                    if (((AppCompatTextView) ViewLookup.findChildViewById(R.id.tv_restart, startBtns)) != null) {
                                                                                                                                                        missingButtonId = R.id.tv_restart_plan;
                                                                                                                                                        if (((TextView) ViewLookup.findChildViewById(R.id.tv_restart_plan, startBtns)) != null) {
                                                                                                                                                            missingButtonId = R.id.tvUnlock;
                                                                                                                                                            if (((TextImageView) ViewLookup.findChildViewById(R.id.tvUnlock, startBtns)) != null) {
                                                                                                                                                                missingButtonId = R.id.view_start_bg;
                                                                                                                                                                View viewStartBg = ViewLookup.findChildViewById(R.id.view_start_bg, startBtns);
                                                                                                                                                                // view_start_bg is the last startBtns child and,
                                                                                                                                                                // held as a plain View, may be of any class.
                                                                                                                                                                if (viewStartBg != null) {
                                                                                                                                                                    // The nested binding is built as soon as the
                                                                                                                                                                    // startBtns subtree is complete, before the
                                                                                                                                                                    // remaining root views are checked; if a later check
                                                                                                                                                                    // fails it is discarded with the null return.
                                                                                                                                                                    FragmentWorkoutsBinding startBtnsBinding = new FragmentWorkoutsBinding(btnUnlock, lyBtnStart, lyContinue, lyProgress, viewStartBg);
                                                                                                                                                                    // Back to the root tracker for the views after
                                                                                                                                                                    // startBtns; a failure from here on is reported by
                                                                                                                                                                    // the exit right after the success return.
                                                                                                                                                                    missingId = R.id.topGuideView;
                                                                                                                                                                    // topGuideView must exist as a Space but is not
                                                                                                                                                                    // kept.
                                                                                                                                                                    if (((Space) ViewLookup.findChildViewById(R.id.topGuideView, view)) != null) {
                                                                                                                                                                        missingId = R.id.tvCal;
                                                                                                                                                                        TextView tvCal = (TextView) ViewLookup.findChildViewById(R.id.tvCal, view);
                                                                                                                                                                        // tvCal, tvChangeTip and tvChangeTipBtn are cast to
                                                                                                                                                                        // TextView, so subclasses such as AppCompatTextView
                                                                                                                                                                        // also pass.
                                                                                                                                                                        if (tvCal != null) {
                                                                                                                                                                            missingId = R.id.tv_change_tip;
                                                                                                                                                                            TextView tvChangeTip = (TextView) ViewLookup.findChildViewById(R.id.tv_change_tip, view);
                                                                                                                                                                            if (tvChangeTip != null) {
                                                                                                                                                                                missingId = R.id.tv_change_tip_btn;
                                                                                                                                                                                TextView tvChangeTipBtn = (TextView) ViewLookup.findChildViewById(R.id.tv_change_tip_btn, view);
                                                                                                                                                                                if (tvChangeTipBtn != null) {
                                                                                                                                                                                    missingId = R.id.tvDayIndex;
                                                                                                                                                                                    AppCompatTextView tvDayIndex = (AppCompatTextView) ViewLookup.findChildViewById(R.id.tvDayIndex, view);
                                                                                                                                                                                    if (tvDayIndex != null) {
                                                                                                                                                                                        missingId = R.id.tvExtra;
                                                                                                                                                                                        TextView tvExtra = (TextView) ViewLookup.findChildViewById(R.id.tvExtra, view);
                                                                                                                                                                                        if (tvExtra != null) {
                                                                                                                                                                                            missingId = R.id.tvTime;
                                                                                                                                                                                            TextView tvTime = (TextView) ViewLookup.findChildViewById(R.id.tvTime, view);
                                                                                                                                                                                            if (tvTime != null) {
                                                                                                                                                                                                missingId = R.id.tvTitle;
                                                                                                                                                                                                WorkoutTitleWithLevelView tvTitle = (WorkoutTitleWithLevelView) ViewLookup.findChildViewById(R.id.tvTitle, view);
                                                                                                                                                                                                // A missing tvTitle is reported by the exit after
                                                                                                                                                                                                // the success return, with missingId set just above.
                                                                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                                                                    missingId = R.id.view_banner_shadow;
                                                                                                                                                                                                    View viewBannerShadow = ViewLookup.findChildViewById(R.id.view_banner_shadow, view);
                                                                                                                                                                                                    // view_banner_shadow and view_change_tip are plain
                                                                                                                                                                                                    // View references, so their class is not checked.
                                                                                                                                                                                                    if (viewBannerShadow != null) {
                                                                                                                                                                                                        missingId = R.id.view_change_tip;
                                                                                                                                                                                                        View viewChangeTip = ViewLookup.findChildViewById(R.id.view_change_tip, view);
                                                                                                                                                                                                        if (viewChangeTip != null) {
                                                                                                                                                                                                            missingId = R.id.viewCoach;
                                                                                                                                                                                                            TextImageView viewCoach = (TextImageView) ViewLookup.findChildViewById(R.id.viewCoach, view);
                                                                                                                                                                                                            // viewCoach is the last lookup; passing it is the
                                                                                                                                                                                                            // only way to reach the constructor call.
                                                                                                                                                                                                            if (viewCoach != null) {
                                                                                                                                                                                                                // Reached only when every root, guide and button
                                                                                                                                                                                                                // check passed; the root is cast to ConstraintLayout
                                                                                                                                                                                                                // here, so a root of another class throws
                                                                                                                                                                                                                // ClassCastException instead of being reported.
                                                                                                                                                                                                                return new WorkoutDetailBinding((ConstraintLayout) view, dividerChangeTip, ivBack, ivBanner, ivExtra, ivFavorite, ivMore, ivTime, lyChangeTip, lyTop, recyclerView, shadowStartBtn, spaceToolbar, startBtnsBinding, tvCal, tvChangeTip, tvChangeTipBtn, tvDayIndex, tvExtra, tvTime, tvTitle, viewBannerShadow, viewChangeTip, viewCoach);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                    // Exit for topGuideView through viewCoach; for
                                                                                                                                                                    // example, with tvTitle absent, missingId is
                                                                                                                                                                    // R.id.tvTitle and its resource name is resolved
                                                                                                                                                                    // through the root's resources.
                                                                                                                                                                    String resourceName = view.getResources().getResourceName(missingId);
                                                                                                                                                                    // The message is the StringCodec.decode result with
                                                                                                                                                                    // the resource name appended, passed to
                                                                                                                                                                    // ErrorReporter.raise; if raise returns, bind yields
                                                                                                                                                                    // null instead of a partly filled binding.
                                                                                                                                                                    ErrorReporter.raise(StringCodec.decode("", "").concat(resourceName));
                                                                                                                                                                    return null;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                                // Exit for the startBtns children; the name is
                                                                                                                // resolved from missingButtonId through the
                                                                                                                // resources of startBtns.
                                                                                                                String resourceName = startBtns.getResources().getResourceName(missingButtonId);
                                                                                                                ErrorReporter.raise(StringCodec.decode("", "").concat(resourceName));
                                                                                                                return null;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // Exit for ly_change_tip, ly_top, recyclerView,
                                                                                        // shadow_start_btn, space_toolbar and startBtns
                                                                                        // itself, with missingId naming whichever failed.
                                                                                        String resourceName = view.getResources().getResourceName(missingId);
                                                                                        ErrorReporter.raise(StringCodec.decode("", "").concat(resourceName));
                                                                                        return null;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Exit for the eleven layoutGuide children; an absent
                                            // tvGuideDesc, for example, leaves missingGuideId at
                                            // R.id.tvGuideDesc, resolved through layoutGuide's
                                            // resources.
                                            String resourceName = layoutGuide.getResources().getResourceName(missingGuideId);
                                            ErrorReporter.raise(StringCodec.decode("", "").concat(resourceName));
                                            return null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Exit for the first nine root lookups, divider_change_tip through layoutGuide.
        String resourceName = view.getResources().getResourceName(missingId);
        ErrorReporter.raise(StringCodec.decode("", "").concat(resourceName));
        // Every failure path in bind ends in a null return like this one, so callers must check
        // the result before touching any field.
        return null;
    }

}
