package unnamed

import android.content.Context
import androidx.core.util.action.preLoadLocalActions

/**
 * The guide's plan generation (NewUserGuideGeneratingActivity starts it on IO while its progress runs): it readies the
 * exercise data that the plan's workouts use (the exercises that ship with the app); the plan itself is made from the
 * guide's stored answers (GuidePlanViewModel).
 */
class GuideGenerator {
    suspend fun generate(context: Context) {
        preLoadLocalActions()
    }

    companion object {
        @JvmField
        val instance = GuideGenerator()
    }
}
