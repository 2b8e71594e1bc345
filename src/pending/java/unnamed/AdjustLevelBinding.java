/*
 * Holds typed references to the views of one screen layout so callers can reach them without
 * repeated lookups. bind searches the given root for each required id in a fixed order. Only when
 * every lookup succeeds does it pass the found views to the constructor, which stores them in
 * fields; getRoot hands back the root. Five of the lookups are presence checks whose views are not
 * kept. If an id is missing, bind stops at the first such id, reports its resource name through
 * ErrorReporter and returns null, so callers must handle a null binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundImageView;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.AdjustLevelToast;
import evbevex.workoutplanner.weightloss.widget.LevelBarView;

public final class AdjustLevelBinding implements ViewBinding {
    public final AdjustLevelToast adjustLevelToast;
    public final View bannerBg;
    /**
     * The cardio and strength level bars come from R.id.barview_cardio and R.id.barview_strength;
     * these snake_case ids differ in form from the field names.
     */
    public final LevelBarView barviewCardio;
    public final LevelBarView barviewStrength;
    public final View bottomShadow;
    public final ImageView ivBack;
    /**
     * ivBanner and ivFocus are RoundImageView instances, not plain ImageViews, so the layout must
     * declare them with that type.
     */
    public final RoundImageView ivBanner;
    public final RoundImageView ivFocus;
    public final FrameLayout lyTop;
    /**
     * This is a MotionLayout child inside the layout, separate from the root. The root itself is
     * the FrameLayout held in rootLayout.
     */
    public final MotionLayout motionLayout;
    public final RecyclerView recyclerView;

    /**
     * Holds the view passed to bind, kept as the binding root and returned by getRoot.
     */
    public final FrameLayout rootLayout;

    /**
     * Typed as View, so bind accepts any view type under R.id.space_toolbar.
     */
    public final View spaceToolbar;

    public final TextView tvChangeLevel;

    public final TextView tvDayCount;

    public final TextView tvMinutes;

    /**
     * Unlike the other text fields, tvReady is typed as AppCompatTextView, so the view with this
     * id must be one.
     */
    public final AppCompatTextView tvReady;

    public final TextView tvStrength;

    public final TextView tvTitle;

    /**
     * Bound from R.id.view_banner_shadow and, like bannerBg and bottomShadow, typed as a plain
     * View.
     */
    public final View viewBannerShadow;

    /**
     * Only stores its arguments, with the root first and the rest in field order. It does no
     * lookups or null checks; bind guarantees that every argument is non-null, but a direct caller
     * gets no such check.
     */
    public AdjustLevelBinding(FrameLayout frameLayout, AdjustLevelToast adjustLevelToast2, View view, LevelBarView levelBarView, LevelBarView levelBarView2, View view2, ImageView imageView, RoundImageView roundImageView, RoundImageView roundImageView2, FrameLayout frameLayout2, MotionLayout motionLayout2, RecyclerView recyclerView2, View view3, TextView textView, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView, TextView textView4, TextView textView5, View view4) {
        this.rootLayout = frameLayout;
        this.adjustLevelToast = adjustLevelToast2;
        this.bannerBg = view;
        this.barviewCardio = levelBarView;
        this.barviewStrength = levelBarView2;
        this.bottomShadow = view2;
        this.ivBack = imageView;
        this.ivBanner = roundImageView;
        this.ivFocus = roundImageView2;
        this.lyTop = frameLayout2;
        this.motionLayout = motionLayout2;
        this.recyclerView = recyclerView2;
        this.spaceToolbar = view3;
        this.tvChangeLevel = textView;
        this.tvDayCount = textView2;
        this.tvMinutes = textView3;
        this.tvReady = appCompatTextView;
        this.tvStrength = textView4;
        this.tvTitle = textView5;
        this.viewBannerShadow = view4;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that was passed to bind as its view argument.
        return this.rootLayout;
    }

    /**
     * Looks up views by id beneath view and returns a binding, or returns null after reporting the
     * first missing id. The view passed in must itself be a FrameLayout, because it is cast to one
     * when the binding is built.
     */
    public static AdjustLevelBinding bind(View view) {
        // i always holds the id being looked up. When a lookup returns null, every remaining
        // nested if is skipped, and at the end i names the view that was missing. Example: if
        // R.id.bannerBg is absent, i is still R.id.bannerBg when the report is made.
        int i = R.id.adjustLevelToast;
        // If a view with this id exists but has another type, the cast throws ClassCastException
        // instead of reaching the report; the same holds for every cast below.
        AdjustLevelToast adjustLevelToast2 = (AdjustLevelToast) ViewFinder.findChildViewById(R.id.adjustLevelToast, view);
        if (adjustLevelToast2 != null) {
            i = R.id.bannerBg;
            View bannerBgView = ViewFinder.findChildViewById(R.id.bannerBg, view);
            if (bannerBgView != null) {
                i = R.id.barview_cardio;
                LevelBarView levelBarView = (LevelBarView) ViewFinder.findChildViewById(R.id.barview_cardio, view);
                if (levelBarView != null) {
                    i = R.id.barview_strength;
                    LevelBarView levelBarView2 = (LevelBarView) ViewFinder.findChildViewById(R.id.barview_strength, view);
                    if (levelBarView2 != null) {
                        i = R.id.bottomShadow;
                        View bottomShadowView = ViewFinder.findChildViewById(R.id.bottomShadow, view);
                        if (bottomShadowView != null) {
                            i = R.id.headerDivider;
                            // headerDivider only has to exist as a Space; it is not stored in the
                            // binding.
                            if ((Space) ViewFinder.findChildViewById(R.id.headerDivider, view) != null) {
                                i = R.id.iv_back;
                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, view);
                                if (imageView != null) {
                                    i = R.id.ivBanner;
                                    RoundImageView roundImageView = (RoundImageView) ViewFinder.findChildViewById(R.id.ivBanner, view);
                                    if (roundImageView != null) {
                                        i = R.id.ivFocus;
                                        RoundImageView roundImageView2 = (RoundImageView) ViewFinder.findChildViewById(R.id.ivFocus, view);
                                        if (roundImageView2 != null) {
                                            i = R.id.ly_top;
                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.ly_top, view);
                                            if (frameLayout != null) {
                                                i = R.id.motionLayout;
                                                MotionLayout motionLayout2 = (MotionLayout) ViewFinder.findChildViewById(R.id.motionLayout, view);
                                                if (motionLayout2 != null) {
                                                    i = R.id.recyclerView;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, view);
                                                    if (recyclerView2 != null) {
                                                        i = R.id.space_toolbar;
                                                        View spaceToolbarView = ViewFinder.findChildViewById(R.id.space_toolbar, view);
                                                        if (spaceToolbarView != null) {
                                                            i = R.id.tvCardio;
                                                            // tvCardio is checked for presence only and is not
                                                            // stored.
                                                            if ((TextView) ViewFinder.findChildViewById(R.id.tvCardio, view) != null) {
                                                                i = R.id.tvChangeLevel;
                                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvChangeLevel, view);
                                                                if (textView2 != null) {
                                                                    i = R.id.tvDayCount;
                                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.tvDayCount, view);
                                                                    if (textView3 != null) {
                                                                        i = R.id.tvDayCountDes;
                                                                        // tvDayCountDes is checked for presence only and is
                                                                        // not stored.
                                                                        if ((TextView) ViewFinder.findChildViewById(R.id.tvDayCountDes, view) != null) {
                                                                            i = R.id.tvFocusDes;
                                                                            // tvFocusDes must exist as an AppCompatTextView but
                                                                            // is not stored.
                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvFocusDes, view) != null) {
                                                                                i = R.id.tvMinutes;
                                                                                TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.tvMinutes, view);
                                                                                if (textView5 != null) {
                                                                                    i = R.id.tvMinutesDes;
                                                                                    // tvMinutesDes must exist as an AppCompatTextView
                                                                                    // but is not stored.
                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvMinutesDes, view) != null) {
                                                                                        i = R.id.tvReady;
                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvReady, view);
                                                                                        if (appCompatTextView2 != null) {
                                                                                            i = R.id.tvStrength;
                                                                                            TextView textView7 = (TextView) ViewFinder.findChildViewById(R.id.tvStrength, view);
                                                                                            if (textView7 != null) {
                                                                                                i = R.id.tvTitle;
                                                                                                TextView textView8 = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
                                                                                                if (textView8 != null) {
                                                                                                    i = R.id.view_banner_shadow;
                                                                                                    View bannerShadowView = ViewFinder.findChildViewById(R.id.view_banner_shadow, view);
                                                                                                    if (bannerShadowView != null) {
                                                                                                        // Reached only after every lookup has succeeded. The
                                                                                                        // arguments follow the constructor's parameter
                                                                                                        // order, and the five presence-only views are left
                                                                                                        // out.
                                                                                                        return new AdjustLevelBinding((FrameLayout) view, adjustLevelToast2, bannerBgView, levelBarView, levelBarView2, bottomShadowView, imageView, roundImageView, roundImageView2, frameLayout, motionLayout2, recyclerView2, spaceToolbarView, textView2, textView3, textView5, appCompatTextView2, textView7, textView8, bannerShadowView);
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
        // Reports the resource name of the first view that was not found.
        String resourceName = view.getResources().getResourceName(i);
        // The resource name is added to the end of a resolved prefix, and that combined message is
        // what ErrorReporter.report receives.
        ErrorReporter.report(StringResolver.resolve("", "").concat(resourceName));
        // A missing view yields null rather than a partly filled binding, so bind never returns a
        // binding with null fields.
        return null;
    }
}
