/*
 * Plays an action as an image sequence in an ImageView, decoding frames on a worker thread and
 * showing them on the handler's thread. setFrames shows the first frame at once and then starts
 * the loop. Each step submits one PlayLoopRunnable to a single-thread executor, which decodes the
 * next frame and posts it to FrameHandler, delayed by the previous frame's rate. FrameHandler
 * shows the bitmap and schedules the next step. The cycle runs until setPaused(true) or stop
 * clears pending messages and futures, and the playing flag gates whether delivered frames are
 * shown.
 */
package com.cytevex.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.decode.AoeUtils
import com.cylalor.workouthelper.vo.ActionFrames
import evbevex.workoutplanner.weightloss.R
import lib.media.image.stream.ResettableInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 图片播放器
 */
class ImagePlayer(context: Context) : BaseActionPlayer(context) {

    private var actionFrames = ActionFrames(emptyList())

    // 当前加载执行 runnable
    private val futures = ConcurrentHashMap<ImagePlayer.PlayLoopRunnable, Future<*>>()

    /**
     * A single thread means at most one frame decode runs at a time; once stop shuts it down,
     * scheduleNextFrame submits nothing.
     */
    private var executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Bound to the constructing thread's looper, so construction must happen on a Looper thread or
     * the !! throws; stop sets it to null, which silences every later send.
     */
    private var handler: Handler? = FrameHandler(Looper.myLooper()!!)

    private var imageView: ImageView? = null
    private var playView: ActionPlayView? = null

    // 播放状态位
    private var playing: Boolean = false
    /**
     * Written by both the decode thread and setFrames; it holds the next frame to decode and wraps
     * to 0 at the frame count.
     */
    @Volatile
    private var currentIndex: Int = 0

    override fun attachView(actionPlayView: ActionPlayView) {
        playView = actionPlayView
        if (actionPlayView.show2DWatermark) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.img_2d_player_watermark)
            playView?.addView(imageView)
            // Layout params are set only after addView, because addView is what supplies default
            // params to a view created without them.
            imageView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            imageView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        imageView = ImageView(context)
        playView?.addView(imageView)
        imageView?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        imageView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setFrames(actionFrames: ActionFrames?) {
        (actionFrames
                ?: return).let {

            // Type 0 frames are used as they are; other types use their downloaded type-0 entry,
            // and a null result returns without touching playback.
            this.actionFrames = when (it.type) {
                0 -> it
                else -> it.downloadedActionFramesMap[0]
            } ?: return

            currentIndex = 0

            try {
                // Frame 0 is shown synchronously so an image appears before the first delayed
                // frame; a failure is logged and playback still starts.
                loadBitmap(this.actionFrames.getFrame(currentIndex).url)?.apply { showBitmap(this) }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The loop therefore begins with frame 1, delayed by frame 0's rate.
            currentIndex++

            setPaused(false)
        }
    }

    override fun stop() {
        Log.v("ImagePlayer", "stop")
        playing = false
        setPaused(true)
        // Removing messages and nulling the handler before shutting down the executor means a
        // decode that still finishes cannot post a frame.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        if (!executor.isShutdown) {
            executor.shutdownNow()
        }
        showBitmap(null)
        // This clears every child of the parent, including the watermark added in attachView.
        if (imageView?.parent != null) {
            try {
                (imageView?.parent as ViewGroup).removeAllViews()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        }
        clearFutures()
    }

    override fun pause() {
        setPaused(true)
    }

    /**
     * setFrames redraws frame 0 and restarts from frame 1, so playback does not continue from the
     * paused frame.
     */
    override fun resume() {
        setFrames(this.actionFrames)
        setPaused(false)
    }

    override fun isPlaying(): Boolean {
        return playing
    }

    /**
     * Each instance performs one decode step; clearFutures stops it through the running flag, and
     * it removes its own futures entry when it ends.
     */
    inner class PlayLoopRunnable : Runnable {

        val running: AtomicBoolean = AtomicBoolean()

        override fun run() {
            this.running.set(true)

            while (this.running.get()) {

                if (currentIndex >= actionFrames.size()) {
                    currentIndex = 0
                }

                // With one frame or none nothing is loaded, so the image from setFrames stays and
                // the chain of steps ends.
                if (actionFrames.size() > 1) {
                    val playFrame = actionFrames.getFrame(currentIndex)
                    val bitmap = loadBitmap(playFrame.url)

                    val message = Message.obtain()
                    message.what = 0
                    message.obj = bitmap
                    handler?.removeMessages(0)

                    handler
                            ?.sendMessageDelayed(message, actionFrames
                                            .getFrame(when (currentIndex) {
                                                        // The delay is the rate of the frame before
                                                        // currentIndex, wrapping to the last one: with 4
                                                        // frames, index 2 waits frame 1's rate and index 0
                                                        // waits frame 3's rate.
                                                        0 -> actionFrames.size()
                                                        else -> currentIndex
                                                    }.minus(1))
                                            .rate.toLong())

                    currentIndex++
                    // 后结束
                    break
                } else {
                    // 前结束
                    break
                }
            }

            // 消息执行完毕
            futures.remove(this)
        }
    }

    inner class FrameHandler constructor(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                // Frames that arrive while paused are dropped, and the chain is not continued.
                if (!playing) return
                val bitmap = msg.obj as Bitmap?
                if (bitmap != null) showBitmap(bitmap)
                // next frame
                scheduleNextFrame()
            } else {
                super.handleMessage(msg)
            }
        }
    }

    fun scheduleNextFrame() {
        if (!executor.isShutdown) {
            // 每次执行一张
            val playLoopRunnable = PlayLoopRunnable()
            val future = executor.submit(playLoopRunnable)

            // 保存每一次执行的runnable
            futures[playLoopRunnable] = future
        }
    }

    /**
     * Runnables are cancelled with interruption; a decode that still posts afterwards is dropped
     * by handleMessage while playing is false.
     */
    fun clearFutures() {
        for ((runnable, value) in futures) {
            runnable.running.set(false)
            val future: Future<*> = value
            future.cancel(true)
        }
        futures.clear()
    }

    @Throws(IOException::class)
    fun openImageStream(context: Context, imagePath: String): InputStream {
        return if (!TextUtils.isEmpty(imagePath) && imagePath.indexOf("file:///android_asset/") >= 0) {
            val path = imagePath.substring(imagePath.indexOf("file:///android_asset/") + 22)
            context.assets.open(path)
        } else {
            FileInputStream(imagePath)
        }
    }

    /**
     * Returns null instead of throwing on any failure; the stream is closed in finally, and the
     * log line runs on every call, with an empty message after a success.
     */
    fun loadBitmap(path: String): Bitmap? {
        var inputStream: InputStream? = null
        var msg = ""
        try {
            inputStream = openImageStream(context, path)
            val bitmap: Bitmap?
            if (decodeByBytes) {
                val bytes = AoeUtils.e(inputStream)
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } else {
                bitmap = BitmapFactory.decodeStream(ResettableInputStream(inputStream))
            }
            return bitmap
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            msg += "图片解密失败-OOM-" + e.javaClass.toString() + " " + e.message
        } catch (e: IOException) {
            e.printStackTrace()
            msg += "图片解密失败-IO-" + e.javaClass.toString() + " " + e.message
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            Log.e("ImagePlayer", "loadBitmap: " + msg)
        }
        return null
    }

    /**
     * The old bitmap is detached before it is recycled, because drawing a recycled bitmap throws;
     * passing null just clears and frees the current image.
     */
    fun showBitmap(bitmap: Bitmap?) {
        var oldBitmap: Bitmap? = null
        if (imageView?.drawable != null) {
            oldBitmap = (imageView?.drawable as BitmapDrawable).bitmap
            if (oldBitmap != null && !oldBitmap.isRecycled) {
                imageView?.setImageBitmap(null)
            } else {
                oldBitmap = null
            }
        }

        if (bitmap != null && !bitmap.isRecycled)
            imageView?.setImageBitmap(bitmap)

        if (oldBitmap != null && !oldBitmap.isRecycled) {
            oldBitmap.recycle()
        }
    }

    /**
     * Every call discards pending frame messages and decode steps, and unpausing starts a fresh
     * step from currentIndex.
     */
    fun setPaused(paused: Boolean) {
        Log.v("ImagePlayer", "setPaused=$paused")
        handler?.removeMessages(0)
        clearFutures()
        if (!paused) {
            playing = true
            scheduleNextFrame()
        } else {
            playing = false
        }
    }
}
