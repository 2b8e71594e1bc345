/*
 * Plays a sequence of bitmap frames in an ImageView, driven by lifecycle events: resume starts
 * playback, pause halts it, and destroy tears everything down. FrameTask decodes one frame on a
 * single background thread and posts it to PlayerHandler, delayed by the previous frame's rate.
 * The handler shows the bitmap on its looper thread and submits the next FrameTask, so loading and
 * displaying alternate in a loop until cancelled. frameIndex, handler, executor and tasks are
 * shared between the two threads. Cancelling clears each pending task's running flag and its
 * Future, so late frames are dropped rather than shown.
 */
package androidx.lifecycle.helper.widget;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.s_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.data.vo.ActionFrames;
import androidx.lifecycle.r_2;
import androidx.lifecycle.z_2;

import compat.PermissionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import streams.StreamWrapper;

import workout.WorkoutHelper;

public class ActionPlayer implements r_2 {
   /**
    * Single-threaded, so frame loads run one after another; stop shuts it down and sets it to
    * null.
    */
   public ExecutorService executor;
   /**
    * Index of the next frame to load; volatile because FrameTask advances it on the worker thread
    * while showFirstFrame writes it from the caller's thread.
    */
   public volatile int frameIndex;
   /**
    * Set to null by stop, after which loadBitmap returns null for every URL.
    */
   public volatile Context context;
   public final ActionFrames frames;
   public final String label;
   public ImageView imageView;
   /**
    * Bound to the constructing thread's looper; once stop sets it to null, FrameTask skips loading
    * and the loop ends.
    */
   public ActionPlayer.PlayerHandler handler;
   public boolean playing;
   /**
    * Maps each submitted task to its Future so cancelTasks can both clear the task's flag and
    * interrupt it; a task removes its own entry when it finishes.
    */
   public final ConcurrentHashMap<ActionPlayer.FrameTask, Future<?>> tasks;

   /**
    * Looper.myLooper() is null on a thread without a looper, so construct this on a looper thread
    * such as the main thread. Nothing plays until setPaused(false) or resume is called.
    */
   public ActionPlayer(s_2 context, ImageView imageView, ActionFrames frames) {
      this.executor = Executors.newSingleThreadExecutor();
      this.frameIndex = 0;
      this.playing = false;
      this.tasks = new ConcurrentHashMap<>();
      this.context = context;
      this.imageView = imageView;
      this.frames = frames;
      this.handler = new ActionPlayer.PlayerHandler(Looper.myLooper());
      this.label = "";
   }

   /**
    * File normalizes the path and drops the trailing slash, which is why callers append "/data/".
    */
   public static String getCacheFolder(Context context) {
      return new File(context.getCacheDir().getAbsolutePath() + "/LoseWeight/").getAbsolutePath();
   }

   /**
    * Falls back to an empty string if the storage lookup throws.
    */
   public static String getExternalFolder() {
      String path;
      try {
         path = new File(Environment.getExternalStorageDirectory() + "/LoseWeight/").getAbsolutePath();
      } catch (Exception e) {
         path = "";
         e.printStackTrace();
      }
      return path;
   }

   /**
    * The flag is cleared before the Future is cancelled, so a task that is already decoding sees
    * it and recycles its bitmap instead of posting it. The map's weakly consistent iterator
    * tolerates tasks removing themselves meanwhile.
    */
   public final void cancelTasks() {
      if (tasks != null) {
         Iterator<Map.Entry<ActionPlayer.FrameTask, Future<?>>> it = tasks.entrySet().iterator();
         while (it.hasNext()) {
            Map.Entry<ActionPlayer.FrameTask, Future<?>> entry = it.next();
            entry.getKey().running.set(false);
            entry.getValue().cancel(true);
         }
         tasks.clear();
      }
   }

   @z_2(Lifecycle.Event.ON_DESTROY)
   public void destroy() {
      stop(true);
   }

   /**
    * URLs containing ".ext" are files on disk with that marker removed: "a/1.png.ext" reads
    * "<external>/LoseWeight/data/a/1.png" when write permission is granted and the file exists,
    * and otherwise the same path under the cache folder. Other URLs are opened through
    * WorkoutHelper. Returns null when context is null or on any failure, including
    * OutOfMemoryError; the stream is always closed in finally.
    */
   public final Bitmap loadBitmap(String url) {
      Bitmap bitmap = null;
      InputStream is = null;
      try {
         if (context != null) {
            if (url.contains(".ext")) {
               String outfile = url.replace(".ext", "");
               File f;
               if (PermissionUtils.checkSelfPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                  f = new File(ActionPlayer.getExternalFolder() + "/data/" + outfile);
                  if (!f.exists()) {
                     f = new File(ActionPlayer.getCacheFolder(context) + "/data/" + outfile);
                  }
               }
               else {
                  f = new File(ActionPlayer.getCacheFolder(context) + "/data/" + outfile);
               }

               is = new FileInputStream(f);
               bitmap = BitmapFactory.decodeStream(new StreamWrapper(is));
            }
            else {
               is = WorkoutHelper.getInstance().openStream(context, url);
               bitmap = BitmapFactory.decodeStream(new StreamWrapper(is));
            }
         }
      } catch (OutOfMemoryError e) {
         e.printStackTrace();
         e.getClass().toString();
         e.getMessage();
      } catch (IOException e) {
         e.printStackTrace();
         e.getClass().toString();
         e.getMessage();
      } catch (Exception e) {
         e.getClass().toString();
         e.getMessage();
         e.printStackTrace();
      } finally {
         if (is != null) {
            try {
               is.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }
      return bitmap;
   }

   /**
    * Decodes frame 0 synchronously on the caller's thread and leaves frameIndex at 1, so the next
    * FrameTask continues with the second frame.
    */
   public final void showFirstFrame() {
      frameIndex = 0;

      try {
         Bitmap bitmap = loadBitmap(frames.getFrame(frameIndex).getUrl());
         displayBitmap(bitmap);
      } catch (Exception e) {
         e.printStackTrace();
      }

      ++frameIndex;
   }

   /**
    * The old bitmap is detached from the view before the new one is set and is recycled only
    * afterwards, so the view never draws a recycled bitmap. Passing null clears the view and
    * recycles whatever it showed.
    */
   public final void displayBitmap(Bitmap bitmap) {
      if (imageView != null) {
         Bitmap oldBitmap = null;
         if (imageView.getDrawable() != null && ((BitmapDrawable)imageView.getDrawable()).getBitmap() != null && !((BitmapDrawable)imageView.getDrawable()).getBitmap().isRecycled()) {
            oldBitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
            imageView.setImageBitmap(null);
         }

         boolean avaliable;
         if (bitmap != null && !bitmap.isRecycled()) {
            avaliable = true;
         } else {
            avaliable = false;
         }

         if (avaliable) {
            imageView.setImageBitmap(bitmap);
         }

         if (oldBitmap != null && !oldBitmap.isRecycled()) {
            oldBitmap.recycle();
         }
      }
   }

   /**
    * Every call removes any queued frame message and cancels running tasks, so unpausing restarts
    * cleanly from the current frameIndex with one fresh task.
    */
   public final void setPaused(boolean paused) {
      Log.v("ActionPlayer", "setPaused=" + paused);
      if (handler != null) {
         handler.removeMessages(0);
      }

      this.cancelTasks();
      if (!paused) {
         playing = true;
         if (executor != null && !executor.isShutdown()) {
            ActionPlayer.FrameTask task = new ActionPlayer.FrameTask();
            Future<?> theTask = executor.submit(task);
            tasks.put(task, theTask);
         }
      } else {
         playing = false;
      }
   }

   /**
    * Pausing first stops the frame loop before the handler and executor are released. Context is
    * then cleared so loads fail, and displayBitmap(null) recycles the bitmap on screen.
    */
   public final void stop(boolean releaseResource) {
      Log.v("ActionPlayer", "stop");
      playing = false;
      setPaused(true);
      if (handler != null) {
         handler.removeCallbacksAndMessages(null);
         handler = null;
      }

      if (executor != null && !executor.isShutdown()) {
         // shutdownNow also interrupts a FrameTask that is still decoding.
         executor.shutdownNow();
         executor = null;
      }

      synchronized(this) {
         this.context = null;
      }

      Log.d("ActionPlayer", "mContext = null");
      this.displayBitmap(null);
      // Removes every child of the image view's parent, not just the image view.
      if (releaseResource && imageView != null && imageView.getParent() != null) {
         try {
            ((ViewGroup) imageView.getParent()).removeAllViews();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      this.imageView = null;
      // Runs again after teardown so the task map ends up empty.
      this.cancelTasks();
   }

   @z_2(Lifecycle.Event.ON_PAUSE)
   public void pause() {
      setPaused(true);
   }

   @z_2(Lifecycle.Event.ON_RESUME)
   public void resume() {
      this.setPaused(false);
   }

   /**
    * Loads one frame and schedules its display; PlayerHandler then submits the next task, which
    * forms the playback loop.
    */
   public final class FrameTask implements Runnable {
      public final AtomicBoolean running = new AtomicBoolean(true);

      @Override
      public final void run() {
         if (running.get()) {
            // Wraps around: with 4 frames, index 4 becomes 0 and playback loops.
            if (ActionPlayer.this.frameIndex >= ActionPlayer.this.frames.size()) {
               ActionPlayer.this.frameIndex = 0;
            }

            // Static (non-animated) frames, or a stopped player whose handler is null, load
            // nothing, so the loop ends here; the task still unregisters itself below.
            if (ActionPlayer.this.frames.isAnimation() && ActionPlayer.this.handler != null) {
               Bitmap bitmap = ActionPlayer.this.loadBitmap(ActionPlayer.this.frames.getFrame(ActionPlayer.this.frameIndex).getUrl());
               // The task was cancelled during decoding, so the bitmap is recycled instead of
               // being shown.
               if (!running.get()) {
                  if (bitmap != null) {
                     bitmap.recycle();
                  }
                  return;
               }
               Message message = Message.obtain();
               message.what = 0;
               message.obj = bitmap;
               // Only the newest frame stays queued.
               ActionPlayer.this.handler.removeMessages(0);
               PlayerHandler playerHandler = ActionPlayer.this.handler;
               int previousIndex;
               // With 4 frames: frameIndex 0 gives previousIndex 4, so the delay comes from frame
               // 3 (the last); frameIndex 2 gives the rate of frame 1.
               if (ActionPlayer.this.frameIndex == 0) {
                  previousIndex = ActionPlayer.this.frames.size();
               } else {
                  previousIndex = ActionPlayer.this.frameIndex;
               }

               // the delay is the rate of the frame before the one just loaded
               playerHandler.sendMessageDelayed(message, (long) ActionPlayer.this.frames.getFrame(previousIndex - 1).getRate());
               // Advanced after posting, so the next task loads the following frame.
               ++ActionPlayer.this.frameIndex;
            }

            ActionPlayer.this.tasks.remove(this);
         }
      }
   }

   /**
    * Runs on the constructor thread's looper, where showing the bitmap and submitting the next
    * load happen together.
    */
   public final class PlayerHandler extends Handler {
      public PlayerHandler(Looper looper) {
         super(looper);
      }

      @Override
      public final void handleMessage(Message msg) {
         Log.d("--handler--", "--message--" + label);
         // Message 0 is the only frame message; it carries the decoded bitmap, which may be null
         // when loading failed.
         if (msg.what == 0) {
            Bitmap bitmap = (Bitmap)msg.obj;
            ActionPlayer.this.displayBitmap(bitmap);
            ExecutorService service = ActionPlayer.this.executor;
            if (service != null && !service.isShutdown()) {
               ActionPlayer.FrameTask task = ActionPlayer.this.new FrameTask();
               Future<?> future = ActionPlayer.this.executor.submit(task);
               ActionPlayer.this.tasks.put(task, future);
            }
         } else {
            super.handleMessage(msg);
         }

      }
   }
}
