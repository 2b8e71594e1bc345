package unnamed

import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FlowAdapter(val type:Int, val source:Any) : DataFlowSource<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when(type){
            0-> (source as DataCollectorSource).collect {
                collector.emit(it)
            }
            1-> coroutineScope {
                (source as ScopedSource).collect {
                    collector.emit(it)
                }
            }
            2-> {
                for (item in source as Iterable<*>) {
                    collector.emit(item)
                }
            }
            3-> collector.emit(source as Serializable)
            4-> {
                // The collector aborts the upstream with an exception owned by this call
                val owner = Any()
                val ref = Ref.ObjectRef<Any?>()
                try {
                    (source as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.p)
                        .collect(ValueRefCollector(ref, collector, owner, 1))
                } catch (e: FlowAbortException) {
                    if (e.owner !== owner) throw e
                }
            }
            5-> (source as DataEmitterSource).collect {
                collector.emit(it)
            }
            else-> (source as DataTransformerSource).collect {
                collector.emit(it)
            }
        }
    }
}
