/*
 * Both helpers build an ActionScope and launch the block in it on Dispatchers.Main.immediate
 * unless given another dispatcher; the LifecycleOwner form passes itself as owner, the other
 * passes null.
 */
package androidx.core.content.scope

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun actionScope(dispatcher:CoroutineDispatcher = Dispatchers.Main.immediate,block: suspend CoroutineScope.() -> Unit) = ActionScope(
    null, dispatcher).launch(block)

fun LifecycleOwner.actionScopeLife(dispatcher:CoroutineDispatcher = Dispatchers.Main.immediate,block: suspend CoroutineScope.() -> Unit) = ActionScope(
    this,
    dispatcher).launch(block)
