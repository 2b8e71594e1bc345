/*
 * The constructor fields are untyped slots whose real types depend on delayTimeSec, so invoke
 * casts them per branch, and a mismatched pairing throws ClassCastException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import com.inmobi.media.l
import com.inmobi.media.r
import com.moloco.sdk.internal.MolocoLogger
import unnamed.MutableValue
import unnamed.NoArgFunction
import kotlin.Unit

// Selector 0 marks the skip button as available once the countdown ends; any other selector delegates to r.a.
class SkipCountdownTask(
    @JvmField val delayTimeSec: Int,
    @JvmField val webView: Any?,
    @JvmField val config: Any?
) : NoArgFunction {

    override fun invoke(): Any? {
        return when (delayTimeSec) {
            0 -> {
                val skipButtonVisible = webView as MutableValue
                val onCountdownFinished = config as NoArgFunction
                MolocoLogger.info("AdWebViewRenderer", "Countdown finished - skip button is now available")
                // The flag is set before the callback runs, so the callback already sees the skip
                // button as available.
                skipButtonVisible.setValue(true)
                onCountdownFinished.invoke()
                // Gives the zero branch a value for invoke's Any? result.
                Unit
            }
            else -> r.a(webView as Context, config as l)
        }
    }
}
