/*
 * Suspend helpers for image loading. loadWithProgress counts successful items under a mutex and
 * reports a whole-number percentage to both callbacks. loadBitmap gets a bitmap from a drawable,
 * applies the transforms in order and checks for cancellation after each one. It then wraps the
 * result in a new LoadedDrawable that keeps the original sampled flag, source and cache key.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun loadWithProgress(
    item: TaskResult,
    mutex: Mutex,
    counter: Ref.IntRef,
    total: Int,
    callback: ((progress: Int) -> Unit)?,
    finishCallback: (
        suspend (progress: Int, hasMessage: Boolean) -> Unit
    )?,
) {
    // The shared counter is only touched while holding the lock
    mutex.withLock {
        if (item.isSuccess) {
            // Integer percentage: with total 4 and the counter at 2, the counter becomes 3 and p
            // is 300 / 4 = 75. Failed items do not advance the counter, and both callbacks run
            // while the lock is held.
            val p = ++counter.element * 100 / total

            callback?.invoke(p)

            // hasMessage is true only when the detail and its message are non-null and the message
            // is non-empty.
            finishCallback?.invoke(p, item.detail?.message?.isNotEmpty() == true)
        }
    }
}

suspend fun loadBitmap(
    engine: ImageEngine,
    result: LoadedDrawable,
    options: DecodeOptions,
    transforms: List<BitmapTransform>,
    listener: LoadEventListener,
    request: LoadRequest,
    scope: CoroutineScope,
): LoadedDrawable {
    val drawable = result.drawable
    // Reuse the bitmap only when its config can be transformed directly
    var bitmap = if (drawable is BitmapDrawable) {
        val original = drawable.bitmap
        // A bitmap with a null config is checked as if it were ARGB_8888.
        if (ArrayHelper.contains(original.config ?: Bitmap.Config.ARGB_8888, BitmapConfigs.TRANSFORMABLE)) {
            original
        } else {
            BitmapConverter.toBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
        }
    } else {
        BitmapConverter.toBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
    }
    for (transform in transforms) {
        bitmap = transform.transform(bitmap, options.size)
        // ensureActive throws CancellationException once the scope is cancelled, so the remaining
        // transforms are skipped.
        scope.ensureActive()
    }
    return LoadedDrawable(
        BitmapDrawable(request.context.resources, bitmap),
        result.isSampled,
        result.source,
        result.cacheKey
    )
}
