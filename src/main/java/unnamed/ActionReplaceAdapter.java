/*
 * Binds list rows that each show one workout action: a name and optional label, a check icon
 * chosen by the check provider, and an animated preview in an ActionPlayView. onCreateViewHolder
 * inflates the row, checks that each child view exists and registers the row's play view in
 * playViews. onBindViewHolder fills the row from the item and workoutVo, and swaps the preview
 * player when its class does not fit the configured type. The lifecycle callbacks then pause,
 * resume or destroy every registered play view.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.cytevex.widget.ActionPlayView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.cylalor.workouthelper.vo.ActionFrames;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cytevex.widget.BaseActionPlayer;
import com.cytevex.widget.ImagePlayer;
import com.cytevex.widget.LottiePlayer;
import com.cytevex.widget.videoplayer.Video3DPlayer;
import com.zj.lib.guidetips.ExerciseVo;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundClipConstraintLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ActionReplaceAdapter extends DelegateAdapter implements LifecycleCallbacks {
    /**
     * Source of exercise names and play frames; while it is null, onBindViewHolder leaves rows
     * untouched.
     */
    public final WorkoutVo workoutVo;
    /**
     * Shared by every CheckClickListener this adapter attaches, so row and button clicks reach the
     * same handler.
     */
    public final MultiCallbackHolder clickHandler;
    /**
     * Called with an action id boxed as Integer; its result is cast to Boolean and picks the
     * checked or unchecked icon.
     */
    public final ActionCheckProvider checkProvider;
    /**
     * Every ActionPlayView created by onCreateViewHolder, in creation order and without
     * duplicates, so the lifecycle callbacks also reach views of off-screen or recycled rows;
     * emptied only by onDestroy.
     */
    public final LinkedHashSet playViews = new LinkedHashSet();

    public ActionReplaceAdapter(WorkoutVo workoutVo, MultiCallbackHolder clickHandler, ActionCheckProvider checkProvider) {
        TextDecoder.decode("", "");
        this.workoutVo = workoutVo;
        this.clickHandler = clickHandler;
        this.checkProvider = checkProvider;
    }

    /**
     * Casts to BindingViewHolder and ActionItem without checking. The row is filled only when
     * workoutVo is set and its exercise map has the item's action id; otherwise the method returns
     * and the views keep whatever an earlier bind left in them.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        AnalyticsHolder lazyContext = bindingViewHolder.contentLazy;
        ActionItem item = (ActionItem) obj;
        PermissionItemsBinding binding = bindingViewHolder.binding;
        ActionListVo actionListVo = item.action;
        ActionCheckProvider checkProvider = this.checkProvider;
        WorkoutVo workoutVo = this.workoutVo;

        if (workoutVo != null) {
            int actionId = actionListVo.actionId;
            ExerciseVo exerciseInfo = workoutVo.getExerciseVoMap().get(actionId);
            if (exerciseInfo != null) {
                String word = item.title;
                // A title on the item overrides the exercise's own name.
                if (word == null) {
                    word = exerciseInfo.name;
                }
                TextView textView = binding.nameView;
                DJRoundTextView textView2 = binding.labelView;
                // Flag 0 is the legacy HTML mode, so markup in the name is rendered rather than
                // shown as text.
                textView.setText(Html.fromHtml(word, 0));
                // item.label must not be null, since length() is called on it; an empty label sets
                // the view to GONE so it takes no space.
                if (item.label.length() > 0) {
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText(item.label);
                } else {
                    textView2.setVisibility(View.GONE);
                }
                ActionPlayView actionPlayView = binding.playView;
                BaseActionPlayer player = actionPlayView.getPlayer();
                // Replace the player when it does not match the configured player type.
                if (!(PlayerSettings.getPlayerType() == 3 ? LottiePlayer.class
                        : PlayerSettings.getPlayerType() == 1 && !ActionIdSets.alternateActionIds.contains(Integer.valueOf(actionId)) ? ImagePlayer.class : Video3DPlayer.class)
                        .isInstance(player)) {
                    // The expected class above comes from PlayerSettings: type 3 expects
                    // LottiePlayer, type 1 expects ImagePlayer unless the id is in
                    // alternateActionIds, and anything else expects Video3DPlayer; e.g. type 1
                    // with an alternate id expects Video3DPlayer. The replacement is picked from
                    // AppPreferences' player mode instead: modes 0 and 1 both build a LottiePlayer
                    // and differ only in the WorkoutCache.isCacheEnabled value they set, while
                    // other modes build Video3DPlayer for alternate ids and ImagePlayer otherwise.
                    actionPlayView.destroy();
                    Context context = (Context) lazyContext.getValue();
                    int playerMode = AppPreferences.settings.getPlayerMode();
                    BaseActionPlayer newPlayer;
                    if (playerMode == 0) {
                        WorkoutCache.isCacheEnabled = true;
                        newPlayer = new LottiePlayer(context);
                    } else if (playerMode == 1) {
                        WorkoutCache.isCacheEnabled = false;
                        newPlayer = new LottiePlayer(context);
                    } else {
                        WorkoutCache.isCacheEnabled = true;
                        newPlayer = ActionIdSets.alternateActionIds.contains(Integer.valueOf(actionId)) ? new Video3DPlayer(context) : new ImagePlayer(context);
                    }
                    actionPlayView.setPlayer(newPlayer);
                }

                // Lottie rows show a still image instead of the play view. The play view goes
                // GONE, the loading animation loops forever (repeat count -1), and the action's
                // image loads into iconView with an ImageLoadListener.
                if (actionPlayView.getPlayer() instanceof LottiePlayer) {

                    LottieAnimationView view2 = binding.loadingView;

                    ImageView view = binding.iconView;

                    view2.setVisibility(View.VISIBLE);
                    actionPlayView.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    try {
                        view2.setRepeatCount(-1);
                        view2.setAnimation(TextDecoder.decode("", ""));
                        view2.playAnimation();
                        String str2 = ActionPaths.imagePathOf(actionId);
                        ImageRequest request = ImageLoader.load((Context) lazyContext.getValue(), str2);
                        ImageLoadListener loadListener = new ImageLoadListener(view2, bindingViewHolder, str2, view, 2);

                        ArrayList arrayList = new ArrayList();

                        // Any listeners already on the request are dropped, so loadListener is the
                        // only one.
                        request.listeners = null;
                        request.listeners = arrayList;
                        arrayList.add(loadListener);
                        request.into(view);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                } else {
                    // Other players play the action's frames from workoutVo; with no frames for
                    // the id, the player is left as it was.
                    ActionFrames actionFramesVo = workoutVo.getActionFramesMap().get(actionId);
                    if (actionFramesVo != null) {
                        actionPlayView.play(actionFramesVo);
                    }
                }
                binding.checkIcon
                        .setImageResource(((Boolean) checkProvider.invoke(Integer.valueOf(actionListVo.actionId))).booleanValue()
                        ? R.drawable.icon_area_check : R.drawable.icon_area_no_check);
                MultiCallbackHolder clickHandler = this.clickHandler;
                // The whole row and the check button get CheckClickListeners over the same
                // handler, item and holder. They differ only in the first argument, 6 for the row
                // and 1 for the button.
                ClickUtils.setOnItemClick(bindingViewHolder.itemView, new CheckClickListener(6, clickHandler, item, bindingViewHolder));
                binding.checkButton.setOnClickListener(new CheckClickListener(1, clickHandler, item, bindingViewHolder));
                return;
            }
        }
    }

    /**
     * Inflates the row without attaching it, then looks up each child in a fixed order, and the
     * first child that is not found ends the chain. A complete row becomes a BindingViewHolder
     * with its play view registered; a missing child is reported by resource name and null is
     * returned.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_action_replace, viewGroup, false);
        // i holds the id of the view being looked up, so a missing one can be reported.
        int i = R.id.action_label;
        DJRoundTextView dJRoundTextView = (DJRoundTextView) ViewFinder.find(R.id.action_label, inflate);
        if (dJRoundTextView != null) {
            i = R.id.action_play_view;
            ActionPlayView actionPlayView = (ActionPlayView) ViewFinder.find(R.id.action_play_view, inflate);
            if (actionPlayView != null) {
                i = R.id.check_button;
                View checkButton = ViewFinder.find(R.id.check_button, inflate);
                if (checkButton != null) {
                    i = R.id.check_icon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(R.id.check_icon, inflate);
                    if (appCompatImageView != null) {
                        i = R.id.iv_icon;
                        ImageView imageView = (ImageView) ViewFinder.find(R.id.iv_icon, inflate);
                        if (imageView != null) {
                            i = R.id.loading_view;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.find(R.id.loading_view, inflate);
                            if (lottieAnimationView != null) {
                                i = R.id.lyAction;
                                // lyAction is only checked for presence and is not passed to the
                                // binding; the root itself is cast to ConstraintLayout.
                                if ((DJRoundClipConstraintLayout) ViewFinder.find(R.id.lyAction, inflate) != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    i = R.id.tv_action_name;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(R.id.tv_action_name, inflate);
                                    if (appCompatTextView != null) {
                                        PermissionItemsBinding permissionItemsBinding = new PermissionItemsBinding(constraintLayout, dJRoundTextView, actionPlayView, checkButton, appCompatImageView, imageView, lottieAnimationView, appCompatTextView);
                                        BindingViewHolder bindingViewHolder = new BindingViewHolder(permissionItemsBinding);
                                        this.playViews.add(actionPlayView);
                                        return bindingViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the first missing child, e.g. R.id.check_icon when only that
        // view is absent, and its resource name is appended to the text from TextDecoder.
        String resourceName = inflate.getResources().getResourceName(i);
        ErrorReporter2.report(TextDecoder.decode("", "").concat(resourceName));
        return null;
    }

    /**
     * Pauses every registered play view, including those in off-screen rows.
     */
    @Override
    public final void onPause(LifecycleHost owner) {
        Iterator it = this.playViews.iterator();
        while (it.hasNext()) {
            ((ActionPlayView) it.next()).pause();
        }
    }

    /**
     * Destroys every registered play view and then clears the set, so later pause or resume calls
     * reach only views created afterwards.
     */
    @Override
    public final void onDestroy(LifecycleHost owner) {
        LinkedHashSet linkedHashSet = this.playViews;
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            ((ActionPlayView) it.next()).destroy();
        }
        linkedHashSet.clear();
    }

    @Override
    public final void onResume(LifecycleHost owner) {
        Iterator it = this.playViews.iterator();
        while (it.hasNext()) {
            ((ActionPlayView) it.next()).resume();
        }
    }
}
