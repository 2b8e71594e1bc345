package androidx.core.net.downloader.model

import androidx.core.content.ResConfig

/**
 * 组合动作和帧类型的请求参数
 */
data class CombinedParam(val actionIds:List<Int>,
                         val framesTypes:List<Int>,
                         val isMan:Boolean = ResConfig.INSTANCE.isMan())
