/*
 * A video player for frame sets of type 2. It mirrors LivePlayer, with type 2 in place of type 3
 * when choosing frames.
 */
package com.cytevex.widget.videoplayer;

import android.content.Context;

import com.cylalor.workouthelper.vo.ActionFrames;

import java.io.File;

public final class Video3DPlayer extends BaseVideoPlayer {

  public Video3DPlayer(Context context) {
    super(context);
  }

  @Override public ActionFrames selectFrames(ActionFrames actionFrames) {
    // Returns null when no type-2 frames were downloaded, which makes loadFrames stop without
    // posting anything.
    return (actionFrames.getType() != 2) ? actionFrames.getDownloadedActionFramesMap()
        .get(2) : actionFrames;
  }

  @Override
  public boolean isMediaAvailable(Context context, ActionFrames actionFrames, boolean isMale) {
    boolean available = true;
    // Frames that were not downloaded are assumed available. Downloaded ones need a non-empty file
    // at the male or female path.
    if (actionFrames.isFromDownload()) {
      String path = isMale ? actionFrames.getManPath() : actionFrames.getWomanPath();
      File file = new File(path);
      if (!file.exists() || file.length() == 0L) {
        available = false;
      }
    }
    return available;
  }
}
