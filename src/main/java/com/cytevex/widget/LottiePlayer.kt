/*
 * Plays an action's Lottie animation in a looping LottieAnimationView, taking the animation JSON
 * for the resolved path from a shared in-memory cache or starting an AssetLoadTask on a new
 * thread. JSON is handed to the Callback set in attachView, which posts to mainHandler and plays
 * only if the path still matches the current frames. attachView must run before setFrames, because
 * both the callback and the view that setFrames posts to are set there. stop clears the listeners
 * and the callback.
 */
package com.cytevex.widget

import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.cylalor.workouthelper.vo.ActionFrames
import evbevex.workoutplanner.weightloss.R
import lib.player.lottie.AssetLoadTask
import java.io.File

/**
 * lottie播放器
 */
open class LottiePlayer(context: Context) : BaseActionPlayer(context) {

    /**
     * With callback null, JSON that arrives after stop is ignored; the lottie view and any
     * watermark leave playView.
     */
    override fun stop() {
        try {
            lottieView.removeAllLottieOnCompositionLoadedListener()
            lottieView.removeAllAnimatorListeners()
            lottieView.removeAllUpdateListeners()
            callback = null
            playView?.removeAllViews()
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    private var actionFrames = ActionFrames(emptyList())

    private var playView: ActionPlayView? = null

    val lottieView: LottieAnimationView by lazy { LottieAnimationView(context) }

    private var lastPath: String? = null
    /**
     * Uses the constructing thread's looper, so onJsonReady work runs there whichever thread calls
     * it.
     */
    private val mainHandler = Handler()

    private val version: Int
        get() = Build.VERSION.SDK_INT

    override fun attachView(actionPlayView: ActionPlayView) {
        playView = actionPlayView

        if (actionPlayView.show2DWatermark) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.img_2d_player_watermark)
            playView?.addView(imageView)
            imageView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            imageView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        playView?.addView(lottieView)
        configureLottie()

        callback = object : Callback {
            override fun onJsonReady(path: String, json: String?) {
                mainHandler.post(object : Runnable {
                    override fun run() {
                        // Results for frames that have since been replaced fail the path check and
                        // are dropped.
                        if (json != null && path == resolvePath(actionFrames)) {
                            lottieView.setAnimationFromJson(json, path)
                            hackSystemAnimations()
                            lottieView.playAnimation()
                        }
                    }
                })
            }
        }

    }

    override fun setFrames(actionFrames: ActionFrames?) {
        (actionFrames ?: return).let {
            // Type 1 frames are used as they are; others use their downloaded type-1 entry, and a
            // null result leaves the previous frames unchanged.
            this.actionFrames = when (it.type) {
                1 -> it
                else -> it.downloadedActionFramesMap[1]
            } ?: return@let

            // If playView is null nothing is posted, so nothing loads.
            playView?.post(object : Runnable {
                override fun run() {
                    val assetManager = context.assets
                    val path = resolvePath(this@LottiePlayer.actionFrames)

                    if (assetManager != null) {
                        try {
                            // lastPath receives the cached JSON text for path, which is then
                            // passed to onJsonReady as json.
                            lastPath = pathCache.get(path)
                        } catch (th: Exception) {
                            th.printStackTrace()
                        }
                        if (!lastPath.isNullOrEmpty()) {
                            callback?.onJsonReady(path, lastPath)
                        } else {
                            // An absent or empty cache entry sends loading to a new thread running
                            // AssetLoadTask.
                            Thread(AssetLoadTask(this@LottiePlayer, path, assetManager)).start()
                        }
                    }
                }
            })
        }
    }

    override fun isPlaying(): Boolean {
        return lottieView.isAnimating
    }

    override fun pause() {
        if (lottieView.isAnimating) {
            lottieView.pauseAnimation()
        }
    }

    override fun resume() {
        if (!lottieView.isAnimating) {
            lottieView.resumeAnimation()
        }
    }

    /**
     * When currentPath ends with the separator, actionId is appended: "lottie/" with id 12 gives
     * "lottie/12".
     */
    fun resolvePath(actionFrames: ActionFrames): String {
        var path = actionFrames.currentPath
        if (path.takeLast(1) == File.separator) {
            path += actionFrames.actionId
        }

        return path
    }

    open fun configureLottie() {
        when (version) {
            // API levels 21 to 23 get software rendering; other levels keep the default render
            // mode.
            21, 22, 23 -> {
                lottieView.renderMode = RenderMode.SOFTWARE
            }
            else -> {
            }
        }

        lottieView.repeatCount = LottieDrawable.INFINITE

        lottieView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        lottieView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Sets the private systemAnimationsEnabled flag of the view's lottieDrawable to true by
     * reflection; if a field is missing, the error is printed and playback goes on.
     */
    private fun hackSystemAnimations() {
        try {
            val lottieDrawableField = lottieView.javaClass.getDeclaredField("lottieDrawable")

            lottieDrawableField.isAccessible = true

            val lottieDrawableObj = lottieDrawableField.get(lottieView)

            try {
                // Force the drawable's "systemAnimationsEnabled" field to true
                val systemAnimationsAreEnabled = lottieDrawableObj.javaClass
                        .getDeclaredField("systemAnimationsEnabled")
                systemAnimationsAreEnabled.isAccessible = true
                systemAnimationsAreEnabled[lottieDrawableObj] = true
            } catch (e1: IllegalAccessException) {
                e1.printStackTrace()
            } catch (e1: NoSuchFieldException) {
                e1.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    interface Callback {
        fun onJsonReady(path: String, json: String?)
    }

    var callback: LottiePlayer.Callback? = null

    companion object {

        /**
         * Lives in the companion, so cached JSON keyed by path is shared by every player instance.
         */
        private val pathCache = mutableMapOf<String, String>()
    }
}
