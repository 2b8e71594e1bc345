/*
 * Base fragment whose getTtsActivity returns the host as TTSNotFoundActivity only while attached
 * to one, and null otherwise.
 */
package com.zj.lib.tts.ui.notts

abstract class BaseTTSNotFoundFragment : TTSBaseFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getTtsActivity(): TTSNotFoundActivity? {
        return if (!isAdded || activity == null || activity !is TTSNotFoundActivity) {
            null
        } else {
            activity as TTSNotFoundActivity
        }
    }
}
