/*
 * Builds the toolbar shown over a running exercise. setupToolbar inflates the toolbar layout into
 * this FrameLayout, finds each child view and wraps them in a binding. It then wires the back,
 * voice, like/dislike and screen buttons and fills in the progress and duration texts. The binding
 * field stays null until setupToolbar succeeds, so every other method checks it and does nothing
 * before then. exerciseState supplies the current index, action list and elapsed time; the like
 * icons, orientation layout, text colours and duration are refreshed by separate methods the host
 * can call again. Delayed fades of the button row run on a main-looper handler whose pending
 * callbacks are cleared on detach.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.LikeAndDislikeHelper;

import java.util.Arrays;

import unnamed.ActionDownloadRepo;
import unnamed.AdConfig2;
import androidx.fragment.app.Fragment;
import unnamed.DoActionFragment;
import unnamed.ErrorReporter2;
import unnamed.ExerciseData;
import unnamed.FeedbackClickListener;
import unnamed.IndexedClickListener;
import unnamed.LayoutExerciseToolbarBinding;
import unnamed.LikeAndDislikeCompanion;
import unnamed.StringUtils;
import unnamed.ToolbarCallback;
import unnamed.ToolbarClickListener;
import unnamed.ToolbarFadeRunnable;
import unnamed.ToolkitUtils;
import unnamed.ViewLookup;

public final class ExerciseToolbarView extends FrameLayout {
    public static final int defaultProgress = 0;
    /**
     * Host context cast to ExerciseActivity in every constructor, so building this view under any
     * other context throws ClassCastException.
     */
    public final ExerciseActivity activity;
    /**
     * Stored by setupToolbar; null until then.
     */
    public ToolbarCallback actionHandler;
    /**
     * Null until setupToolbar has found every child view; every method below checks it before
     * touching views.
     */
    public LayoutExerciseToolbarBinding binding;
    /**
     * Wait before the button row fades back out, used both for the first exercise in setupToolbar
     * and after showControls.
     */
    public final long initialDelayMs = 3000L;
    /**
     * Fade length in milliseconds passed to fadeIn and fadeOut in showControls.
     */
    public final long animationDurationMs = 600L;
    /**
     * Posts the delayed fade runnables on the UI thread; emptied in onDetachedFromWindow so none
     * fire after the view is gone.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Fragment given to setupToolbar; only a DoActionFragment makes the button row auto-hide.
     */
    public Fragment playerState;
    /**
     * Current exercise progress; when null the progress text is not set, the like buttons get no
     * listeners and the duration counts only the passed value.
     */
    public ExerciseData exerciseState;

    public ExerciseToolbarView(Context context) {
        super(context);
        String str = "";
        StringUtils.decode(str, str);
        Context hostContext = getContext();
        // getClass() throws NullPointerException on a null context before the cast is attempted.
        hostContext.getClass();
        this.activity = (ExerciseActivity) hostContext;
    }

    public ExerciseToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String str = "";
        StringUtils.decode(str, str);
        Context hostContext = getContext();
        hostContext.getClass();
        this.activity = (ExerciseActivity) hostContext;
    }

    public ExerciseToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String str = "";
        StringUtils.decode(str, str);
        Context hostContext = getContext();
        hostContext.getClass();
        this.activity = (ExerciseActivity) hostContext;
    }

    /**
     * Changes the end margin only when the view's params are ConstraintLayout params; any other
     * params type is left as is. setLayoutParams triggers a new layout, so it is skipped when the
     * margin already matches.
     */
    public static void applyEndMargin(int margin, View target) {
        ViewGroup.MarginLayoutParams mlp;
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            mlp = (ConstraintLayout.LayoutParams) layoutParams;
        } else {
            mlp = null;
        }
        if (mlp != null && mlp.getMarginEnd() != margin) {
            mlp.setMarginEnd(margin);
            target.setLayoutParams(mlp);
        }
    }

    /**
     * Start-margin counterpart of applyEndMargin, with the same ConstraintLayout-only and
     * unchanged-value checks.
     */
    public static void applyStartMargin(int margin, View target) {
        ViewGroup.MarginLayoutParams mlp;
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            mlp = (ConstraintLayout.LayoutParams) layoutParams;
        } else {
            mlp = null;
        }
        if (mlp != null && mlp.getMarginStart() != margin) {
            mlp.setMarginStart(margin);
            target.setLayoutParams(mlp);
        }
    }

    /**
     * Restores the four outer views to their dimension-resource margins: progress text and back
     * icon at the start, duration text and screen icon at the end.
     */
    public final void applyToolbarMargins() {
        LayoutExerciseToolbarBinding toolbarBinding = this.binding;
        if (toolbarBinding != null) {
            TextView textView = toolbarBinding.tvProgress;
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.do_action_toolbar_progress_start_margin);
            applyStartMargin(dimensionPixelSize, textView);
            TextView textView2 = toolbarBinding.tvDuration;
            int dimensionPixelSize2 = getResources().getDimensionPixelSize(R.dimen.do_action_toolbar_duration_end_margin);
            applyEndMargin(dimensionPixelSize2, textView2);
            ImageView imageView = toolbarBinding.ivBack;
            int dimensionPixelSize3 = getResources().getDimensionPixelSize(R.dimen.do_action_toolbar_back_start_margin);
            applyStartMargin(dimensionPixelSize3, imageView);
            ImageView imageView2 = toolbarBinding.ivScreen;
            int dimensionPixelSize4 = getResources().getDimensionPixelSize(R.dimen.do_action_toolbar_screen_end_margin);
            applyEndMargin(dimensionPixelSize4, imageView2);
        }
    }

    /**
     * Stores the fragment, progress and callback, then inflates and wires the toolbar; i is added
     * to exerciseState's exerciseTime for the duration text. If a child view is missing, its
     * resource name is reported and the method returns with binding still null, leaving the
     * inflated layout added but unwired.
     */
    public final void setupToolbar(Fragment activity, ExerciseData actionState, ToolbarCallback actionHandler, int i) {
        this.actionHandler = actionHandler;
        this.playerState = activity;
        this.exerciseState = actionState;
        LayoutInflater from = LayoutInflater.from(getContext());
        // attachToRoot is false so the inflated root is returned and then added explicitly, while
        // still getting layout params generated for this FrameLayout.
        View toolbarLayout = from.inflate(R.layout.layout_exercise_toolbar, this, false);
        addView(toolbarLayout);
        // id of the first view that could not be found in the inflated layout
        int missingId = R.id.group_bg;
        // Each lookup runs only if the previous one succeeded, and missingId is advanced just
        // before it, so on failure missingId names the first absent view.
        Group groupBg = (Group) ViewLookup.findChildViewById(R.id.group_bg, toolbarLayout);
        if (groupBg != null) {
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewLookup.findChildViewById(R.id.iv_back, toolbarLayout);
            if (ivBack != null) {
                missingId = R.id.iv_dis_like;
                ImageView ivDisLike = (ImageView) ViewLookup.findChildViewById(R.id.iv_dis_like, toolbarLayout);
                if (ivDisLike != null) {
                    missingId = R.id.iv_like;
                    ImageView ivLike = (ImageView) ViewLookup.findChildViewById(R.id.iv_like, toolbarLayout);
                    if (ivLike != null) {
                        missingId = R.id.iv_screen;
                        ImageView ivScreen = (ImageView) ViewLookup.findChildViewById(R.id.iv_screen, toolbarLayout);
                        if (ivScreen != null) {
                            missingId = R.id.iv_voice;
                            ImageView ivVoice = (ImageView) ViewLookup.findChildViewById(R.id.iv_voice, toolbarLayout);
                            if (ivVoice != null) {
                                missingId = R.id.ly_btn;
                                ConstraintLayout lyBtn = (ConstraintLayout) ViewLookup.findChildViewById(R.id.ly_btn, toolbarLayout);
                                if (lyBtn != null) {
                                    missingId = R.id.ly_progress;
                                    ConstraintLayout lyProgress = (ConstraintLayout) ViewLookup.findChildViewById(R.id.ly_progress, toolbarLayout);
                                    if (lyProgress != null) {
                                        missingId = R.id.tv_duration;
                                        TextView tvDuration = (TextView) ViewLookup.findChildViewById(R.id.tv_duration, toolbarLayout);
                                        if (tvDuration != null) {
                                            missingId = R.id.tv_progress;
                                            TextView tvProgress = (TextView) ViewLookup.findChildViewById(R.id.tv_progress, toolbarLayout);
                                            if (tvProgress != null) {
                                                missingId = R.id.view_bg_back;
                                                View viewBgBack = ViewLookup.findChildViewById(R.id.view_bg_back, toolbarLayout);
                                                if (viewBgBack != null) {
                                                    missingId = R.id.view_bg_dislike;
                                                    View viewBgDislike = ViewLookup.findChildViewById(R.id.view_bg_dislike, toolbarLayout);
                                                    if (viewBgDislike != null) {
                                                        missingId = R.id.view_bg_like;
                                                        View viewBgLike = ViewLookup.findChildViewById(R.id.view_bg_like, toolbarLayout);
                                                        if (viewBgLike != null) {
                                                            missingId = R.id.view_bg_screen;
                                                            View viewBgScreen = ViewLookup.findChildViewById(R.id.view_bg_screen, toolbarLayout);
                                                            if (viewBgScreen != null) {
                                                                missingId = R.id.view_bg_voice;
                                                                View viewBgVoice = ViewLookup.findChildViewById(R.id.view_bg_voice, toolbarLayout);
                                                                if (viewBgVoice != null) {
                                                                    // All fifteen child views were found; the inflated
                                                                    // root must be a FrameLayout or this cast throws.
                                                                    this.binding = new LayoutExerciseToolbarBinding((FrameLayout) toolbarLayout, groupBg,
                                                                            ivBack, ivDisLike, ivLike, ivScreen, ivVoice, lyBtn, lyProgress,
                                                                            tvDuration, tvProgress, viewBgBack, viewBgDislike, viewBgLike,
                                                                            viewBgScreen, viewBgVoice);
                                                                    LayoutExerciseToolbarBinding toolbarBinding = this.binding;
                                                                    // ToolbarClickListener is built with an index: 1 for
                                                                    // the back icon here and 0 for the voice icon below.
                                                                    ivBack.setOnClickListener(new ToolbarClickListener(this, 1));
                                                                    ToolkitUtils.setDrawableResource(ivBack, R.drawable.icon_exe_back);
                                                                    toolbarBinding.ivVoice.setOnClickListener(new ToolbarClickListener(this, 0));
                                                                    // Like and dislike get listeners only when progress
                                                                    // and fragment were both given and the context is an
                                                                    // ExerciseActivity; otherwise those icons keep no
                                                                    // click handlers.
                                                                    if (this.exerciseState != null && this.playerState != null && (getContext() instanceof ExerciseActivity)) {
                                                                        Context context = getContext();
                                                                        context.getClass();
                                                                        ExerciseActivity exerciseActivity = (ExerciseActivity) context;
                                                                        updateLikeIcons();
                                                                        toolbarBinding.ivDisLike.setOnClickListener(new FeedbackClickListener(this, exerciseActivity, 0));
                                                                        toolbarBinding.ivLike.setOnClickListener(new FeedbackClickListener(this, exerciseActivity, 1));
                                                                    }
                                                                    // Has to run after binding is assigned, since it
                                                                    // returns early while binding is null.
                                                                    updateOrientationLayout();
                                                                    if (this.exerciseState != null) {
                                                                        TextView textView = toolbarBinding.tvProgress;
                                                                        String str = "";
                                                                        // The decoded format is filled with three arguments:
                                                                        // a string resource, the one-based position and the
                                                                        // list size; e.g. currentIndex 2 with 10 actions
                                                                        // passes "3" and "10".
                                                                        String n = StringUtils.decode(str, str);
                                                                        String string = getContext().getString(2131952030);
                                                                        ExerciseData progress = this.exerciseState;
                                                                        progress.getClass();
                                                                        // currentIndex is zero-based, hence the + 1.
                                                                        String valueOf = String.valueOf(progress.currentIndex + 1);
                                                                        ExerciseData progress2 = this.exerciseState;
                                                                        progress2.getClass();
                                                                        Object[] objArr = {string, valueOf, String.valueOf(progress2.actionList.size())};
                                                                        String format = String.format(n, Arrays.copyOf(objArr, objArr.length));
                                                                        textView.setText(format);
                                                                    }
                                                                    updateDuration(i);
                                                                    updateTextColors();
                                                                    // Only under a DoActionFragment does the button row
                                                                    // auto-hide. On the first exercise (index 0) it
                                                                    // stays shown and a fade runnable is posted 3000 ms
                                                                    // later. On any later exercise it is hidden at once
                                                                    // and the progress row is shown instead.
                                                                    if (activity instanceof DoActionFragment) {
                                                                        ConstraintLayout constraintLayout = toolbarBinding.lyBtn;
                                                                        if (actionState.currentIndex == 0) {
                                                                            this.uiHandler.postDelayed(new ToolbarFadeRunnable(toolbarBinding, this, 0), this.initialDelayMs);
                                                                            return;
                                                                        }
                                                                        // Alpha is zeroed as well as GONE so that
                                                                        // showControls, which needs both, treats the row as
                                                                        // hidden and will fade it in.
                                                                        constraintLayout.setVisibility(View.GONE);
                                                                        constraintLayout.setAlpha(0.0f);
                                                                        toolbarBinding.lyProgress.setVisibility(View.VISIBLE);
                                                                    }
                                                                    return;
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
        // Reached only when a lookup failed; the report ends with the full resource name of
        // missingId, e.g. the tv_duration id's name when that view is absent.
        String resourceName = toolbarLayout.getResources().getResourceName(missingId);
        ErrorReporter2.report(StringUtils.decode("", "").concat(resourceName));
    }

    /**
     * Looks up the saved state for the current action's id and picks icons. 0 shows both plain
     * icons, 1 shows the _o like icon with a plain dislike, and 2 shows a plain like with the _o
     * dislike. A null state or any other value leaves the icons unchanged, as does a null
     * exerciseState or binding.
     */
    public final void updateLikeIcons() {
        ExerciseData progress = this.exerciseState;
        if (progress != null) {
            LikeAndDislikeCompanion companion = LikeAndDislikeHelper.Companion;
            int i = progress.getCurrentAction(false).actionId;
            companion.getClass();
            Integer likeOrDislikeAction = LikeAndDislikeCompanion.getLikeState(i);
            if (likeOrDislikeAction != null && likeOrDislikeAction.intValue() == 0) {
                LayoutExerciseToolbarBinding toolbarBinding = this.binding;
                if (toolbarBinding != null) {
                    toolbarBinding.ivLike.setImageResource(R.drawable.icon_exe_like);
                }
                if (toolbarBinding != null) {
                    toolbarBinding.ivDisLike.setImageResource(R.drawable.icon_exe_dislike);
                    return;
                }
                return;
            }
            if (likeOrDislikeAction != null && likeOrDislikeAction.intValue() == 1) {
                LayoutExerciseToolbarBinding toolbarBinding2 = this.binding;
                if (toolbarBinding2 != null) {
                    toolbarBinding2.ivLike.setImageResource(R.drawable.icon_exe_like_o);
                }
                if (toolbarBinding2 != null) {
                    toolbarBinding2.ivDisLike.setImageResource(R.drawable.icon_exe_dislike);
                    return;
                }
                return;
            }
            if (likeOrDislikeAction != null && likeOrDislikeAction.intValue() == 2) {
                LayoutExerciseToolbarBinding toolbarBinding3 = this.binding;
                if (toolbarBinding3 != null) {
                    toolbarBinding3.ivLike.setImageResource(R.drawable.icon_exe_like);
                }
                if (toolbarBinding3 != null) {
                    toolbarBinding3.ivDisLike.setImageResource(R.drawable.icon_exe_dislike_o);
                }
            }
        }
    }

    /**
     * Same four targets as applyToolbarMargins but with caller-given pixel values: one for both
     * start margins and one for both end margins.
     */
    public final void applyMargins(int startMargin, int endMargin) {
        LayoutExerciseToolbarBinding toolbarBinding = this.binding;
        if (toolbarBinding != null) {
            applyStartMargin(startMargin, toolbarBinding.tvProgress);
            applyEndMargin(endMargin, toolbarBinding.tvDuration);
            applyStartMargin(startMargin, toolbarBinding.ivBack);
            applyEndMargin(endMargin, toolbarBinding.ivScreen);
        }
    }

    /**
     * Decides whether the screen button shows and how it is drawn. When it is hidden, the button
     * and its background are dropped from groupBg and its click listener removed. Otherwise the
     * icon is set with rotation 0 in portrait (1) and 90 in landscape (2) and a listener is
     * attached. Any other orientation value keeps the current icon and rotation but still gets the
     * listener.
     */
    public final void updateOrientationLayout() {
        final int i = getResources().getConfiguration().orientation;
        final LayoutExerciseToolbarBinding toolbarBinding = this.binding;
        if (toolbarBinding != null) {
            final View view = toolbarBinding.viewBgScreen;
            final View view2 = toolbarBinding.viewBgLike;
            final View view3 = toolbarBinding.viewBgDislike;
            final View view4 = toolbarBinding.viewBgVoice;
            final ImageView imageView = toolbarBinding.ivScreen;
            Context context = getContext();
            context.getClass();
            // True only on API 36 and later when isRotationUnsupported reports true; the current
            // orientation is not part of this test.
            final boolean isLand = Build.VERSION.SDK_INT >= 36 && AdConfig2.isRotationUnsupported(context);
            Group groupBg = toolbarBinding.groupBg;
            View view5 = toolbarBinding.viewBgBack;
            // The group's referenced ids decide which backgrounds follow groupBg's visibility in
            // updateTextColors. Leaving the screen background out when the button is hidden stops
            // the group from showing it again.
            groupBg.setReferencedIds(isLand ? new int[]{view5.getId(), view4.getId(), view3.getId(), view2.getId()} : new int[]{view5.getId(), view4.getId(), view3.getId(), view2.getId(), view.getId()});
            imageView.setVisibility(isLand ? View.GONE : View.VISIBLE);
            view.setVisibility(isLand ? View.GONE : View.VISIBLE);
            if (isLand) {
                imageView.setOnClickListener(null);
                return;
            }
            if (i != 1) {
                if (i == 2) {
                    imageView.setImageResource(R.drawable.ic_icon_exe_screen_a);
                    imageView.setRotation(90.0f);
                }
            } else {
                imageView.setImageResource(R.drawable.ic_icon_exe_screen_a);
                imageView.setRotation(0.0f);
            }
            imageView.setOnClickListener(new IndexedClickListener(3, this, toolbarBinding));
        }
    }

    /**
     * Fades the button row in and the progress row out only when the row is both not VISIBLE and
     * fully transparent, so calls while it is shown or mid-fade do nothing. A fade runnable is
     * then queued for 3000 ms later. Exceptions from the animation helpers are printed and
     * swallowed.
     */
    public final void showControls() {
        final long j = this.animationDurationMs;
        final LayoutExerciseToolbarBinding toolbarBinding = this.binding;
        if (toolbarBinding != null) {
            try {
                ConstraintLayout lyBtn = toolbarBinding.lyBtn;
                if (!(lyBtn.getVisibility() == View.VISIBLE || lyBtn.getAlpha() != 0.0f)) {
                    ActionDownloadRepo.fadeIn(lyBtn, j);
                    ActionDownloadRepo.fadeOut(toolbarBinding.lyProgress, j);
                    this.uiHandler.postDelayed(new ToolbarFadeRunnable(toolbarBinding, this, 1), this.initialDelayMs);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * In landscape (orientation 2) the progress and duration texts turn dark and the background
     * group is shown. In any other orientation they turn white and the group is hidden. Without a
     * binding nothing changes.
     */
    public final void updateTextColors() {
        int i = getContext().getResources().getConfiguration().orientation;
        LayoutExerciseToolbarBinding toolbarBinding = this.binding;
        if (i == 2) {
            if (toolbarBinding != null) {
                toolbarBinding.tvProgress.setTextColor(getContext().getColor(R.color.black_1c1c1e));
            }
            if (toolbarBinding != null) {
                toolbarBinding.tvDuration.setTextColor(getContext().getColor(R.color.black_1c1c1e));
            }
            if (toolbarBinding != null) {
                toolbarBinding.groupBg.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        if (toolbarBinding != null) {
            toolbarBinding.tvProgress.setTextColor(getContext().getColor(R.color.white));
        }
        if (toolbarBinding != null) {
            toolbarBinding.tvDuration.setTextColor(getContext().getColor(R.color.white));
        }
        if (toolbarBinding != null) {
            toolbarBinding.groupBg.setVisibility(View.GONE);
        }
    }

    /**
     * Shows i plus the progress's exerciseTime (0 when there is no progress) through
     * formatMinutesSeconds; e.g. i = 5 with exerciseTime 60 formats 65.
     */
    public final void updateDuration(int i) {
        ExerciseData progress = this.exerciseState;
        int i2 = progress != null ? progress.exerciseTime : 0;
        LayoutExerciseToolbarBinding toolbarBinding = this.binding;
        if (toolbarBinding != null) {
            toolbarBinding.tvDuration.setText(ToolkitUtils.formatMinutesSeconds(i + i2));
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // A null token removes every queued callback, so pending fade runnables cannot touch views
        // after the view leaves the window.
        this.uiHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
