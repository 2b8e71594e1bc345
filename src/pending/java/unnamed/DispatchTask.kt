/*
 * Bundles zero-argument actions into one callable object: the constructor stores a case number
 * and two values, and each invoke runs the branch for that number, casting both values to the
 * types that branch expects (the settings cleanup).
 */
package unnamed

import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity

/**
 * A value that does not match the type its branch casts to fails with ClassCastException when
 * invoke runs, not at construction; branches with nothing to hand back return Unit.
 */
class DispatchTask(
    public val kind: Int,
    public val target: Any?,
    public val argument: Any?
) : Function0<Any> {

    /**
     * Any other case number does nothing.
     */
    public override operator fun invoke(): Any {
        when (kind) {
            1 ->
                {
                    val activity = target as GeneralSettingsActivity
                    val holder = argument as DialogHolder
                    // Any exception from the launch or the clear is only printed, so the caller
                    // still gets Unit.
                    try {
                        val callback = ActivityCallback(activity, holder, 1)
                        CoroutineLauncher.launch(BackgroundScope.instance, null, SuspendBlock(activity, callback, null, 3), 3)
                        // The clear runs as soon as the launch call returns.
                        SettingsCache.entries.clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
return Unit
}
            else -> return Unit
        }
    }
}
