/*
 * Binds each SixActionListVo row of a workout edit list into a swipeable item. Binding looks the
 * action up in the workout's exercise map, fills in the name, time and selection color, and
 * flashes a highlight for positions listed in animatedPositions. It also picks or swaps the
 * preview player and wires the click, replace, drag and delete handlers. onCreateViewHolder
 * inflates the row, checks the required child views and records each preview in playerViews, which
 * onPause, onResume and onDestroy then walk so that created previews follow the lifecycle.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.actionplayview.ActionPlayView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.data.vo.ActionFrames;
import androidx.lifecycle.data.vo.ActionListVo;
import androidx.lifecycle.data.vo.WorkoutVo;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldadex.workout.framework.model.SixActionListVo;
import com.zaldadex.workout.framework.widget.SwipeMenuLayout;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundClipConstraintLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class WorkoutInstructionEditBinder extends DelegateAdapter implements LifecycleMonitor {
    /**
     * Preview views from successfully created holders, kept so the lifecycle callbacks can reach
     * them; onDestroy empties it.
     */
    public final ArrayList<ActionPlayView> playerViews = new ArrayList<>();
    /**
     * Adapter positions whose rows play the highlight flash when bound, matched against
     * getBindingAdapterPosition at bind time.
     */
    public final ArrayList<Integer> animatedPositions = new ArrayList<>();
    public final Context context;
    /**
     * Not final; while it is null, onBindViewHolder returns without touching the row.
     */
    public WorkoutVo workout;
    public final MultiTypeHolder host;
    public final AdaptiveCallbackDelegate actionSink;
    public final DragStartListener touchHandler;
    /**
     * Optional; when it is null, no row gets the accent color.
     */
    public final HighlightPredicate selectionPredicate;

    public WorkoutInstructionEditBinder(
            Context context,
            WorkoutVo workout,
            MultiTypeHolder host,
            AdaptiveCallbackDelegate actionSink,
            DragStartListener touchHandler,
            EditItemCallback itemCallback,
            EditListCallback listCallback,
            HighlightPredicate selectionPredicate
    ) {
        super();
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        this.context = context;
        this.workout = workout;
        this.host = host;
        this.actionSink = actionSink;
        this.touchHandler = touchHandler;
        this.selectionPredicate = selectionPredicate;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The holder must be an InstructionEditViewHolder and the item a SixActionListVo, or these
        // casts throw ClassCastException.
        final InstructionEditViewHolder viewHolder = (InstructionEditViewHolder) holder;
        SixActionListVo sixActionList = (SixActionListVo) item;
        sixActionList.getClass();
        WorkoutVo workoutVo = this.workout;
        // This is the binder that created the holder (see onCreateViewHolder), so its context is
        // used for colors and players.
        WorkoutInstructionEditBinder adapter = viewHolder.binder;
        ItemWorkoutInstructionEditBinding views = viewHolder.binding;
        ArrayList animated = this.animatedPositions;
        animated.getClass();
        // With no workout, or no exercise for the action id below, the row keeps whatever it
        // showed before.
        if (workoutVo != null) {
            SwipeMenuLayout swipeLayout = (SwipeMenuLayout) views.swipeMenuLayout;
            View background = views.backgroundView;
            View highlight = views.highlightView;
            Context context = viewHolder.itemView.getContext();
            context.getClass();
            // The swipe side follows layout direction: left swipe unless the context is
            // right-to-left.
            swipeLayout.setLeftSwipe(!AdGlobalState.isRtl(context));
            ActionListVo actionListVo = sixActionList.getActionListVo();
            int actionId = actionListVo.actionId;
            ExerciseVo exerciseVo = (ExerciseVo) workoutVo.getExerciseVoMap().get(Integer.valueOf(actionId));
            if (exerciseVo != null) {
                String name = exerciseVo.name;
                // A null exercise name is shown as an empty string.
                if (name == null) name = "";
                int position = viewHolder.getBindingAdapterPosition();
                HighlightPredicate predicate = this.selectionPredicate;
                // Accent color when the predicate returns true for this position and item;
                // otherwise -1, which as an Android ARGB int is opaque white.
                int color = predicate != null && ((Boolean) predicate.invoke(Integer.valueOf(position), sixActionList)).booleanValue() ? adapter.context.getColor(R.color.colorAccent) : -1;
                final TextView actionName = (AppCompatTextView) views.actionName;
                actionName.setText(name);
                actionName.setTextColor(color);
                ActionListVo actionItem = sixActionList.getActionListVo();
                String actionTimeStr;
                // A unit equal to the decoded string formats time with formatDuration; any other
                // unit shows the plain count built by LongAppender.concat.
                if (actionItem == null ? false : ToolkitUtils.areEqual(actionItem.unit, StringUtils.decode("", ""))) {
                    actionTimeStr = ToolkitUtils.formatDuration(actionItem.time);
                } else {
                    int time = actionItem.time;
                    actionTimeStr = LongAppender.concat("", "", new StringBuilder(), time);
                }
                views.actionTime.setText(actionTimeStr);
                // Listed rows show the highlight and animate the named property 0 to 1 to 0
                // linearly over 700 ms. Other rows set it to GONE, so a recycled row does not keep
                // an earlier highlight.
                if (animated.contains(Integer.valueOf(viewHolder.getBindingAdapterPosition()))) {
                    highlight.setVisibility(View.VISIBLE);
                    final ObjectAnimator bgColorAnim = ObjectAnimator.ofFloat(highlight, StringUtils.decode("", ""), 0f, 1f, 0f);
                    bgColorAnim.setDuration(700);
                    bgColorAnim.setInterpolator(new LinearInterpolator());
                    bgColorAnim.start();
                } else {
                    highlight.setVisibility(View.GONE);
                }
                ActionPlayView playView = (ActionPlayView) views.editActionPreview;
                ActionPlayer player = playView.getPlayer();
                Class requiredPlayer;
                // Required player: preview mode 3 gives ImageActionPlayer; mode 1 gives
                // AnimatedActionPlayer unless the action is in frameActionIds; every other case
                // gives FrameActionPlayer. For example, mode 1 with a listed action id gives
                // FrameActionPlayer.
                if (FeatureFlags.getPreviewMode() == 3) {
                    requiredPlayer = ImageActionPlayer.class;
                } else if (FeatureFlags.getPreviewMode() == 1 && !ActionPlayerConfig.frameActionIds.contains(Integer.valueOf(actionId))) {
                    requiredPlayer = AnimatedActionPlayer.class;
                } else {
                    requiredPlayer = FrameActionPlayer.class;
                }
                // The player is replaced only when the current one is not of the required class,
                // so rebinding a row of the same kind reuses its player.
                if (!requiredPlayer.isInstance(player)) {
                    playView.a();
                    Context context2 = adapter.context;
                    context2.getClass();
                    // The replacement depends on the stored player type, not the preview mode.
                    // Type 0 enables the cache and type 1 disables it, and both fall out of the
                    // switch to ImageActionPlayer. Any other type enables the cache and breaks out
                    // of l1 with a Frame or Animated player chosen by frameActionIds, so type 2
                    // with an unlisted action gets AnimatedActionPlayer.
                    int playerType = PrefsStore.INSTANCE.getPlayerType();
                    l1: {
                        switch (playerType) {
                            case 0:
                                WorkoutCache.isCacheEnabled = true;
                                break;
                            case 1:
                                WorkoutCache.isCacheEnabled = false;
                                break;
                            default:
                                WorkoutCache.isCacheEnabled = true;
                                player = ActionPlayerConfig.frameActionIds.contains(Integer.valueOf(actionId)) ? new FrameActionPlayer(context2) : new AnimatedActionPlayer(context2);
                                break l1;
                        }
                        player = new ImageActionPlayer(context2);
                    }
                    playView.setPlayer(player);
                }
                // For image players, a Lottie loading animation repeats without end (-1), the play
                // view is hidden, and the image for the action id is loaded into the icon.
                if (playView.getPlayer() instanceof ImageActionPlayer) {
                    final LottieAnimationView loadingView = (LottieAnimationView) views.loadingView;
                    final ImageView icon = views.ivIcon;
                    loadingView.setVisibility(View.VISIBLE);
                    playView.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);
                    try {
                        loadingView.setRepeatCount(-1);
                        loadingView.setAnimation(StringUtils.decode("", ""));
                        loadingView.playAnimation();
                        final String animationName = ActionImages.getImagePath(actionId);
                        ImageRequestBuilder loader = AdRequestBuilder.load(adapter.context, animationName);
                        final PreviewImageListener listener = new PreviewImageListener(
                            loadingView,
                            adapter,
                            animationName,
                            icon,
                            0
                        );
                        // The builder's listener list is replaced by a new one holding only this
                        // listener, so any listeners already on the builder are dropped.
                        loader.listeners = null;
                        loader.listeners = new ArrayList();
                        loader.listeners.add(listener);
                        loader.into(icon);
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }
                } else {
                    // For other players, the view and background are shown; frames from the
                    // workout's frames map are passed to d only when that action has an entry.
                    playView.setVisibility(View.VISIBLE);
                    background.setVisibility(View.VISIBLE);
                    ActionFrames frames = (ActionFrames) workoutVo.getActionFramesMap().get(Integer.valueOf(actionId));
                    if (frames != null) {
                        playView.d(frames);
                    }
                }
                // Background and replace taps both go through setThrottledClick with 600 and an
                // ActionClickListener that carries host, action and holder, with selector 0 or 1.
                AdEventTracker.setThrottledClick(background, 600, new ActionClickListener(this.host, actionListVo, viewHolder, 0));
                LinearLayout replaceBtn = (LinearLayout) views.layoutReplace;
                AdEventTracker.setThrottledClick(replaceBtn, 600, new ActionClickListener(this.host, actionListVo, viewHolder, 1));
                LinearLayout dragHandle = (LinearLayout) views.lyBar;
                // Touches on the drag handle are forwarded, together with this holder, to
                // touchHandler.
                dragHandle.setOnTouchListener(new DragTouchListener(this.touchHandler, viewHolder));
                FrameLayout deleteBtn = (FrameLayout) views.deleteBtn;
                AdEventTracker.setThrottledClick(deleteBtn, 600, new ItemClickAction(1, this.actionSink, actionListVo, viewHolder));
                // The divider is hidden on the last row only: with 5 items, position 4 hides it.
                views.divider.setVisibility(viewHolder.getBindingAdapterPosition() == viewHolder.adapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Throws NullPointerException for a null inflater.
        inflater.getClass();
        // Inflated without attaching, because RecyclerView attaches item views itself.
        View rootView = inflater.inflate(R.layout.item_workout_instruction_edit, parent, false);
        // id is reassigned before each lookup, so when a child is not found, id still names that
        // child for the message at the end. lyAction and menuIcon are only checked for presence
        // and are not kept.
        int id = R.id.actionName;
        AppCompatTextView actionName = (AppCompatTextView) AdDialogBuilder.findChildViewById(id, rootView);
        if (actionName != null) {
            id = R.id.actionTime;
            TextView actionTime = (TextView) AdDialogBuilder.findChildViewById(id, rootView);
            if (actionTime != null) {
                id = R.id.background;
                View background = AdDialogBuilder.findChildViewById(id, rootView);
                if (background != null) {
                    id = R.id.delete_btn;
                    FrameLayout deleteBtn = (FrameLayout) AdDialogBuilder.findChildViewById(id, rootView);
                    if (deleteBtn != null) {
                        id = R.id.divider;
                        View divider = AdDialogBuilder.findChildViewById(id, rootView);
                        if (divider != null) {
                            id = R.id.edit_action_preview;
                            ActionPlayView preview = (ActionPlayView) AdDialogBuilder.findChildViewById(id, rootView);
                            if (preview != null) {
                                id = R.id.iv_icon;
                                ImageView icon = (ImageView) AdDialogBuilder.findChildViewById(id, rootView);
                                if (icon != null) {
                                    id = R.id.layoutReplace;
                                    LinearLayout layoutReplace = (LinearLayout) AdDialogBuilder.findChildViewById(id, rootView);
                                    if (layoutReplace != null) {
                                        id = R.id.loading_view;
                                        LottieAnimationView loadingView = (LottieAnimationView) AdDialogBuilder.findChildViewById(id, rootView);
                                        if (loadingView != null) {
                                            id = R.id.lyAction;
                                            if ((DJRoundClipConstraintLayout) AdDialogBuilder.findChildViewById(id, rootView) != null) {
                                                id = R.id.ly_bar;
                                                LinearLayout lyBar = (LinearLayout) AdDialogBuilder.findChildViewById(id, rootView);
                                                if (lyBar != null) {
                                                    id = R.id.ly_container;
                                                    ConstraintLayout lyContainer = (ConstraintLayout) AdDialogBuilder.findChildViewById(id, rootView);
                                                    if (lyContainer != null) {
                                                        id = R.id.menuIcon;
                                                        if ((ImageView) AdDialogBuilder.findChildViewById(id, rootView) != null) {
                                                            // The root must be a SwipeMenuLayout; it is passed
                                                            // to the binding both as root and as the swipe
                                                            // layout.
                                                            SwipeMenuLayout root = (SwipeMenuLayout) rootView;
                                                            ItemWorkoutInstructionEditBinding views = new ItemWorkoutInstructionEditBinding(
                                                                    root, actionName, actionTime, background, deleteBtn,
                                                                    divider, preview, icon, layoutReplace, loadingView, lyBar,
                                                                    lyContainer, root);
                                                            // adapter comes from DelegateAdapter; while it is
                                                            // null the binder is not registered, so
                                                            // Failures.fail is called and no holder is returned.
                                                            MultiTypeAdapter adapter = this.adapter;
                                                            if (adapter != null) {
                                                                InstructionEditViewHolder holder = new InstructionEditViewHolder(this, adapter, views);
                                                                // Only previews of holders that are actually
                                                                // returned get recorded for lifecycle calls.
                                                                this.playerViews.add(preview);
                                                                return holder;
                                                            }
                                                            Failures.fail(this,
                                                                    " not attached to MultiTypeAdapter. You should not call the method before registering the binder.",
                                                                    "ItemViewBinder ");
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
        // Builds the log message from the resource name of the first child that was not found,
        // then returns null instead of a holder.
        String errorResource = rootView.getResources().getResourceName(id);
        ErrorLogger.log(StringUtils.decode("", "").concat(errorResource));
        return null;
    }

    @Override
    public final void onPause(Result2 owner) {
        // On pause, c is called on every recorded preview.
        Iterator i = playerViews.iterator();
        while (i.hasNext()) {
            ((ActionPlayView) i.next()).c();
        }
    }

    @Override
    public final void onDestroy(Result2 owner) {
        // On destroy, a is called on each preview before the list is cleared, so later pause and
        // resume calls reach only previews created afterward.
        Iterator i = playerViews.iterator();
        while (i.hasNext()) {
            ((ActionPlayView) i.next()).a();
        }
        playerViews.clear();
    }

    @Override
    public final void onResume(Result2 owner) {
        // Only onResume checks owner for null, throwing NullPointerException before any preview is
        // touched.
        owner.getClass();
        Iterator i = playerViews.iterator();
        while (i.hasNext()) {
            ((ActionPlayView) i.next()).e();
        }
    }
}
