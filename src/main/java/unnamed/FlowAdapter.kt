/*
 * Exposes one source as a Flow of nullable values, with type choosing how to read it. Types 0, 5
 * and any other value collect it as a Flow directly, 1 collects it inside coroutineScope, 2 emits
 * each Iterable element, and 3 emits the source itself once. A source of the wrong type fails its
 * cast with ClassCastException on collection.
 */
package unnamed

import java.io.Serializable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowAdapter(val source:Any, val type:Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when(type){
            0-> (source as Flow<Any?>).collect {
                collector.emit(it)
            }
            1-> coroutineScope {
                (source as Flow<Any?>).collect {
                    collector.emit(it)
                }
            }
            2-> {
                for (item in source as Iterable<*>) {
                    collector.emit(item)
                }
            }
            3-> collector.emit(source as Serializable)
            5-> (source as Flow<Any?>).collect {
                collector.emit(it)
            }
            else-> (source as Flow<Any?>).collect {
                collector.emit(it)
            }
        }
    }
}
