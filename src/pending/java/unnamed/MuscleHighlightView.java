/*
 * Frame layout that shows an exercise's preview image and wires the download, play and retry
 * controls around an action player. The constructor inflates the layout, looks up each child view,
 * bundles them into a binding and creates a coroutine scope. setData stores the exercise, clears
 * the loaded flag and cancels any running task. loadExercise then runs the one-time setup: it
 * shows the loading state, installs a player, starts the image load and attaches the click
 * handlers. Detaching from the window cancels the task held in presenter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.actionplayview.ActionPlayView;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundClipConstraintLayout;

import java.util.Objects;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineScope;

public final class MuscleHighlightView extends FrameLayout {
    public final PermissionItemsBinding binding;
    public CoroutineScope disposable;
    public ExerciseVo exerciseVo;
    public DownloadTask presenter;
    public int state;
    public boolean dataSet;
    public boolean visible;

    public MuscleHighlightView(Context context) {
        super(context, null, 0);
        StringUtils.decode("", "");
        // The layout is inflated with attachToRoot false and then added by hand, so inflate is the
        // layout's own root, which is cast to the round clip layout below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_muscle_high_light, this, false);
        addView(inflate);
        // i always holds the id of the view being looked up, so if a lookup returns null, the code
        // after the nested checks can name the missing view.
        int i = R.id.ivDownload;
        ImageView imageView = (ImageView) ViewLookup.findById(R.id.ivDownload, inflate);
        if (imageView != null) {
            i = R.id.ivLoadingIv;
            ImageView imageView2 = (ImageView) ViewLookup.findById(R.id.ivLoadingIv, inflate);
            if (imageView2 != null) {
                i = R.id.ivPlay;
                ImageView imageView3 = (ImageView) ViewLookup.findById(R.id.ivPlay, inflate);
                if (imageView3 != null) {
                    i = R.id.iv_retry;
                    ImageView imageView4 = (ImageView) ViewLookup.findById(R.id.iv_retry, inflate);
                    if (imageView4 != null) {
                        i = R.id.loadShadow;
                        View loadShadow = ViewLookup.findById(R.id.loadShadow, inflate);
                        if (loadShadow != null) {
                            i = R.id.pbLoading;
                            ProgressBar progressBar = (ProgressBar) ViewLookup.findById(R.id.pbLoading, inflate);
                            if (progressBar != null) {
                                i = R.id.player_muscle;
                                ActionPlayView actionPlayView = (ActionPlayView) ViewLookup.findById(R.id.player_muscle, inflate);
                                if (actionPlayView != null) {
                                    i = R.id.roundProgressBar;
                                    ImageView imageView5 = (ImageView) ViewLookup.findById(R.id.roundProgressBar, inflate);
                                    if (imageView5 != null) {
                                        DJRoundClipConstraintLayout layout = (DJRoundClipConstraintLayout) inflate;
                                        PermissionItemsBinding sm = new PermissionItemsBinding(imageView, imageView2, imageView3, imageView4, loadShadow, progressBar, actionPlayView, imageView5);
                                        StringUtils.decode("", "");
                                        this.binding = sm;
                                        // The scope is created here and replaced in setData
                                        // whenever it is no longer active.
                                        this.disposable = LocaleUtil.createScope();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i still holds that view's id for the error
        // message.
        String resourceName = inflate.getResources().getResourceName(i);
        ErrorUtils.throwNullPointer(StringUtils.decode("", "").concat(resourceName));
        // throw null ends the constructor with an exception even if the helper above returns.
        throw null;
    }

    /**
     * Does nothing unless setData has cleared dataSet since the last run. The flag is set before
     * the null check, so a call made while no exercise is set still uses up the run.
     */
    public final void loadExercise() {
        if (!this.dataSet) {
            this.dataSet = true;
            if (this.exerciseVo != null) {
                PermissionItemsBinding sm = this.binding;
                View progressBar = (ProgressBar) sm.pbLoading;
                View downloadView = (ImageView) sm.ivDownload;
                View roundProgressView = (ImageView) sm.roundProgressBar;
                View playView = (ImageView) sm.ivPlay;
                View retryView = (ImageView) sm.ivRetry;
                ImageView loadingView = (ImageView) sm.ivLoading;
                // Shows the progress bar and shadow (0 is VISIBLE) and hides the retry, download,
                // play and round progress views (8 is GONE).
                progressBar.setVisibility(0);
                sm.loadShadow.setVisibility(0);
                retryView.setVisibility(8);
                downloadView.setVisibility(8);
                playView.setVisibility(8);
                // Cancels any fade still running on the preview image and restores full opacity,
                // so a reused view starts out opaque.
                loadingView.animate().cancel();
                loadingView.setAlpha(1.0f);
                roundProgressView.clearAnimation();
                roundProgressView.setVisibility(8);
                ExerciseVo exerciseVo = this.exerciseVo;
                exerciseVo.getClass();
                int i = exerciseVo.id;
                // The cache key is held in an ObjectRef, so the load callback and the download and
                // play listeners built below all share the same holder.
                ObjectRef objectRef = new ObjectRef();
                ExerciseVo exerciseVo2 = this.exerciseVo;
                // The flag passed here is true only for a non-null exercise that ExerciseChecks
                // does not mark as local. The same test is repeated when building the image URL.
                objectRef.value = ActionCache.cacheKey(i, 4, exerciseVo2 != null && !ExerciseChecks.isLocal(exerciseVo2));
                ((ActionPlayView) sm.playerMuscle).setPlayer(new ActionPlayer(Objects.requireNonNull(getContext())));
                // This start time is handed to the load callback together with the binding, the
                // key holder and the exercise id.
                long currentTimeMillis = System.currentTimeMillis();
                Context context = getContext();
                context.getClass();
                ExerciseVo exerciseVo3 = this.exerciseVo;
                String url = ActionImages.imageUrl(i, 4, exerciseVo3 != null && !ExerciseChecks.isLocal(exerciseVo3));
                ActionLoadCallback callback = new ActionLoadCallback(sm, objectRef, this, currentTimeMillis, i);
                Handler handler = ImageLoader.mainHandler;
                // Skip the image load while the hosting activity is going away
                loadImage:
                {
                    // A destroyed or finishing activity skips only the image load; the click
                    // handlers after this block are still attached.
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        if (activity.isDestroyed() || activity.isFinishing()) {
                            break loadImage;
                        }
                    }
                    // The attempt counter starts at 1 and is shared with the load listener through
                    // the IntRef.
                    IntRef attempts = new IntRef();
                    attempts.value = 1;
                    ImageLoader.load(context, url, loadingView, new ImageLoadListener(url, callback, attempts, context, loadingView));
                }
                // Download clicks go through a 600 ms debounce, while play and retry use plain
                // click listeners.
                AdEventTracker.setDebouncedClick(downloadView, 600L, new DownloadClickListener(sm, this, i, objectRef));
                playView.setOnClickListener(new ImageCacheBatchRequestListener(0, sm, this, objectRef));
                retryView.setOnClickListener(new ClickHandler3(this, 16));
                return;
            }
        }
    }

    /**
     * Hides the player with 4 (INVISIBLE, so it keeps its layout space), puts the play icon back
     * and sets state to 2.
     */
    public final void stopPlayback() {
        PermissionItemsBinding sm = this.binding;
        ((ActionPlayView) sm.playerMuscle).a();
        ((ActionPlayView) sm.playerMuscle).setVisibility(4);
        ((ImageView) sm.ivPlay).setImageResource(R.drawable.icon_intro_play);
        this.state = 2;
    }

    public final ExerciseVo getExerciseVo() {
        return this.exerciseVo;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // presenter is null until a task has been assigned, so the check avoids cancelling
        // nothing.
        DownloadTask task = this.presenter;
        if (task != null) {
            task.cancel(null);
        }
    }

    public final void setData(ExerciseVo exerciseVo) {
        this.exerciseVo = exerciseVo;
        // Clearing dataSet lets the next loadExercise call rebuild the views and handlers for the
        // new exercise.
        this.dataSet = false;
        DownloadTask task = this.presenter;
        if (task != null) {
            task.cancel(null);
        }
        // A scope that is no longer active is replaced, so later work started by this view has a
        // live scope.
        if (!LocaleUtil.isActive(this.disposable)) {
            this.disposable = LocaleUtil.createScope();
        }
    }

    public final void setVisible(boolean z) {
        // Only stores the flag; nothing in this class reads visible.
        this.visible = z;
    }
}
