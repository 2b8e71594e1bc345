/*
 * Switches a screen between an ActionPlayView and a YouTube video in a container; watchStatus 0
 * means the play view and any other value means the video. initData reads the starting mode from
 * the arguments, initView shows that mode, and the watch-video button toggles it. The video helper
 * is built on first use and then reused. Lifecycle callbacks pause, resume and release the
 * players, and a load error falls back to the play view.
 */
package evbevex.workoutplanner.weightloss.feature.instruction;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.ui.base.WorkoutSupportFragment;

import com.cytevex.widget.ActionPlayView;
import com.cylalor.workouthelper.utils.YoutubeVideoUtil;

import evbevex.workoutplanner.weightloss.R;

import i.b.f.h.f;

import r0.a.a.c;

public abstract class BaseVideoFragment extends WorkoutSupportFragment implements View.OnClickListener {

    public int watchStatus = 0;

    public ViewGroup infoContainer;
    public ActionPlayView playerView;
    /**
     * It is null until startVideoPlayback first runs, and again after a release or a load error,
     * so the next playback builds a new helper.
     */
    public YoutubeVideoUtil videoUtil;


    @Override
    public void initData() {
        // infoContainer is found only if getView is already non-null here; otherwise it stays
        // null.
        findInfoContainer();

        Bundle bundle = getArguments();
        if (bundle != null) {
            watchStatus = bundle.getInt("info_watch_status", 0);
        } else {
            watchStatus = 0;
        }

    }

    @Override
    public void initView() {
        super.initView();
        if (watchStatus == 0) {
            showPlayerView();
        } else {
            showYoutubeVideo();
            startVideoPlayback();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onBackPressed() {
        c.b().f(new f());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.info_btn_back) {
            onBackPressed();
        } else if (id == R.id.info_btn_watch_video) {
            // Switching to the video loads it only when no helper exists yet. Switching back only
            // pauses the video and keeps the helper for reuse.
            if (watchStatus == 0) {
                watchStatus = 1;

                showYoutubeVideo();
                startVideoPlayback();
            } else {
                watchStatus = 0;

                showPlayerView();

                if (videoUtil != null) {
                    videoUtil.pauseVideo2();
                }

            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseVideoUtil();
        if (playerView != null) {
            playerView.release();
        }
    }

    public abstract int getVideoId();

    public abstract String getVideoKey();

    @Override
    public void onStop() {
        // Stopping pauses both players, while onPause pauses only the play view.
        super.onStop();
        if (videoUtil != null) {
            videoUtil.pauseVideo2();
        }
        if (playerView != null) {
            playerView.pause();
        }
    }

    public void releaseVideoUtil(){
        if (videoUtil != null) {
            videoUtil.release();
            // The field is cleared so that startVideoPlayback builds a new helper instead of
            // reusing a released one.
            videoUtil = null;
        }
    }

    public void findInfoContainer(){
        this.infoContainer = (ViewGroup) (getView() != null
                ? getView().findViewById(R.id.info_webview_container) : null);
    }


    public void showPlayerView() {
        if (!isAdded()) {
            return;
        }

        playerView.setVisibility(View.VISIBLE);
        infoContainer.setVisibility(View.GONE);
    }

    public void startVideoPlayback() {
        // The work is posted to the container's queue, so it runs later on the UI thread. The
        // fragment may have been detached by then, which the isAdded and getActivity checks catch.
        infoContainer.post(new Runnable() {
            @Override
            public void run() {

                try {
                    if (!isAdded()) {
                        return;
                    }

                    if (getActivity() == null) {
                        return;
                    }

                    // An existing helper is not reloaded; only the container is shown again.
                    if (videoUtil != null) {
                        showYoutubeVideo();
                        return;
                    }

                    videoUtil = new YoutubeVideoUtil(getActivity(), getVideoId(), getVideoKey(), "list");

                    Context context = mActivity;
                    // screen width converted from pixels with the display density
                    int widthDp = (int) (context.getResources().getDisplayMetrics().widthPixels
                            / context.getResources().getDisplayMetrics().density + 0.5F);

                    videoUtil.loadVideo(infoContainer, widthDp - 32, new YoutubeVideoUtil.VideoCallback() {
                        @Override
                        public void onReady() {
                            // The fragment may be gone when the player becomes ready, so the views
                            // are touched only while it is added.
                            if (!isAdded()) {
                                return;
                            }

                            showYoutubeVideo();
                        }


                        @Override
                        public void onError() {
                            /** 播放出错 */
                            showPlayerView();
                            // The status and helper are reset even when showPlayerView has
                            // returned early because the fragment is detached. openInYoutubeApp is
                            // called while the helper still exists, before it is released.
                            watchStatus = 0;
                            if (videoUtil != null) {
                                videoUtil.openInYoutubeApp();
                                videoUtil.release();
                                videoUtil = null;
                            }
                        }


                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void showYoutubeVideo() {
        if (!isAdded()) {
            return;
        }

        playerView.setVisibility(View.GONE);
        infoContainer.setVisibility(View.VISIBLE);
    }
}
