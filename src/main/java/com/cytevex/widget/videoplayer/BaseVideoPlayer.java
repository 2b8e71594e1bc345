/*
 * Shows a video for a workout action inside an ActionPlayView. initPlayer inflates the video
 * layout and attaches it; adjustLayout sizes the video and its overlays; loadFrames asks a
 * subclass which frames to use and posts a PlayVideoTask. Play, pause and position calls go to the
 * TextureVideoView. Every method checks its views for null, so calls made before initPlayer do
 * nothing or return defaults. isLowMemory reads total device RAM once and caches it in MemoryInfo.
 */
package com.cytevex.widget.videoplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cytevex.widget.ActionPlayView;
import com.cytevex.widget.BaseActionPlayer;
import com.cylalor.workouthelper.vo.ActionFrames;

import evbevex.workoutplanner.weightloss.R;

import lib.core.base.utils.device.MemoryInfo;
import lib.widget.common.player.PlayVideoTask;
import lib.widget.common.player.VideoCompleteCallback;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseVideoPlayer extends BaseActionPlayer {
  public TextureVideoView videoView;
  public Bitmap frameBitmap;
  public ImageView placeHolderView, failImageView;
  public View maskView;
  public ActionPlayView actionPlayView;
  public float speed = 1.0f;

  public BaseVideoPlayer(Context context) {
    super(context);
  }

  /**
   * The layout is inflated without a parent and added afterwards. With a null actionPlayView the
   * views are still looked up but never attached.
   */
  @Override public void initPlayer(ActionPlayView actionPlayView) {
    this.actionPlayView = actionPlayView;
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View rootView = layoutInflater.inflate(getLayoutId(), null);

    videoView = rootView.findViewById(R.id.video_view);
    placeHolderView = rootView.findViewById(R.id.view_place_holder);
    failImageView = rootView.findViewById(R.id.iv_fail_img);
    loadingView = rootView.findViewById(R.id.action_loading_view);
    maskView = rootView.findViewById(R.id.view_mask);

    if (this.actionPlayView != null) {
      this.actionPlayView.addView(rootView);
    }
  }

  public int getLayoutId() {
    return R.layout.layout_action_video_view;
  }

  /**
   * 获取视频时长
   */
  @Override public long getDuration() throws IOException {
    // Reads the duration from the file path of the video view's URI. A missing URI, an unreadable
    // file or an absent key is caught and yields 0, and the retriever is released in every case.
    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
    long duration = 0;
    try {
      String filePath = videoView != null && videoView.getUri() != null ?
          videoView.getUri().getPath() : null;
      mmr.setDataSource(filePath);
      String d = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      duration = d != null ? Long.parseLong(d) : 0;
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      mmr.release();
    }
    return duration;
  }

  /**
   * Only stores the value; nothing in this class applies it to the video view.
   */
  @Override public void setSpeed(float speed) {
    this.speed = speed;
  }

  @Override public int getPosition() {
    return videoView != null ? videoView.getCurrentPosition() : 0;
  }

  /**
   * Returns the overlays to their state before playback: the mask is opaque, the loading view is
   * hidden and the placeholder is fully visible.
   */
  @Override public void reset() {
    if (maskView != null) {
      maskView.setVisibility(View.VISIBLE);
      maskView.setAlpha(1.0f);
    }
    if (loadingView != null) {
      loadingView.setVisibility(View.GONE);
    }

    if (placeHolderView != null) {
      placeHolderView.setAlpha(1f);
    }

    if (videoView != null && videoView.isPlaying()) {
      videoView.stop();
    }

    if (frameBitmap != null) {
      if (!frameBitmap.isRecycled()) {
        frameBitmap.recycle();
        frameBitmap = null;
        // The placeholder is cleared after recycling so it does not keep a reference to the freed
        // bitmap.
        if (placeHolderView != null) placeHolderView.setImageBitmap(null);
      }
    }
  }

  @Override public boolean isPlaying() {
    return videoView != null && videoView.isPlaying();
  }

  @Override public void resume() {
    if (videoView != null && !videoView.isPlaying()) {
      videoView.start();
    }
  }

  @Override public void pause() {
    if (videoView != null && videoView.isPlaying()) {
      videoView.pause();
    }
  }

  @Override public void adjustLayout() {
    if (actionPlayView != null) {
      // Width follows height: a 300px-high host gives 300 * 1624 / 750 = 649px after integer
      // division. Multiplying first keeps precision.
      int videoViewHeight = actionPlayView.getHeight();
      // video frames use a 1624:750 aspect ratio
      int videoViewWidth = videoViewHeight * 1624 / 750;

      // One params object is shared by all four views, so the mask, placeholder and fail image
      // cover exactly the video's centred area.
      FrameLayout.LayoutParams videoViewLayoutParams =
          new FrameLayout.LayoutParams(videoViewWidth, videoViewHeight);
      videoViewLayoutParams.gravity = Gravity.CENTER;

      if (videoView != null) {
        videoView.setLayoutParams(videoViewLayoutParams);
      }
      if (failImageView != null) {
        failImageView.setLayoutParams(videoViewLayoutParams);
      }
      if (maskView != null) {
        maskView.setLayoutParams(videoViewLayoutParams);
      }
      if (placeHolderView != null) {
        placeHolderView.setLayoutParams(videoViewLayoutParams);
      }
    }
  }

  /**
   * 低端机配置
   */
  public final boolean isLowMemory() {
    long totalMemory = 0L;
    // A cached value of 0 means memory has not been read yet.
    if (MemoryInfo.totalMemory == 0L) {
      try {
        BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
        String firstLine = reader.readLine();
        Matcher amountMatcher = Pattern.compile(
            "((((\\d{1,3},\\d{3},\\d{3})|(\\d{1,3},\\d{3})|([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){1,})?))")
            .matcher(firstLine);
        String amount = amountMatcher.find() ? amountMatcher.group() : "0";
        // meminfo reports kB, so the first number is scaled to bytes; for example, 1890000 becomes
        // 1,935,360,000.
        totalMemory = (long) Integer.parseInt(amount) * 1024;
        reader.close();
      } catch (Exception e) {
        // an unreadable meminfo leaves the total at 0
      }
      // A failed read stores 0, so the next call reads the file again.
      MemoryInfo.totalMemory = totalMemory;
    }
    // Divides by 2^30 and truncates: 1,935,360,000 bytes gives 1 GB.
    int memoryGb = (int) (MemoryInfo.totalMemory / 1073741824L);
    int level;
    if (memoryGb >= 2) {
      level = 2;
    } else if (memoryGb >= 1) {
      level = 1;
    } else {
      level = 0;
    }

    // Levels 0 and 1 both count as low memory, so only devices with 2 GB or more return false.
    return level != 2;
  }

  /**
   * 加载视频
   *
   * @param actionFrames 3D动作的数据
   */
  @Override public void loadFrames(ActionFrames actionFrames) {
    if (actionFrames == null) {
      return;
    }

    // The subclass may swap in a different frame set, and a null result means there is nothing to
    // play.
    actionFrames = selectFrames(actionFrames);
    if (actionFrames == null) {
      return;
    }

    VideoCompleteCallback listener = new VideoCompleteCallback(this);
    if (actionPlayView != null) {
      // Posting queues the task on the view's message queue, so it runs on the main thread after
      // the current call returns.
      actionPlayView.post(new PlayVideoTask(this, actionFrames, listener));
    }
  }

  public abstract boolean isMediaAvailable(Context context, ActionFrames actionFrames,
      boolean isMale);

  public abstract ActionFrames selectFrames(ActionFrames actionFrames);

  public interface CompleteListener {
    void complete();
  }
}
