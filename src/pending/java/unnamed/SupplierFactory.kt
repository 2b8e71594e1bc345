/*
 * Packs many zero-argument suppliers into one Lambda class. The index passed at construction picks
 * the branch that invoke runs, and the companion holds one instance per index from 0 to 29. Each
 * invoke evaluates its branch afresh, so branches that construct objects return a new one on every
 * call, while the others return constants, null or Unit. An index with no branch of its own,
 * including 29, falls through to FallbackHolder.
 */
package unnamed

import android.content.Context
import android.graphics.PathMeasure
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool

import java.util.concurrent.Executors
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * arity goes to Lambda, and every companion instance passes 0, which matches Function0.
 */
class SupplierFactory(arity: Int, @JvmField val index: Int) : Lambda(arity), Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> {
            // Index 0 is run for its side effect and yields Unit.
            ProgressDialogs.dismiss()
            Unit
        }
        1 -> SharedDefaults.create()
        2 -> null
        3 -> PathMeasureWrapper(PathMeasure())
        4 -> null
        5 -> BasePreset.DEFAULT
        6 -> null
        7 -> null
        8 -> false
        9 -> null
        10 -> SpacingSpec(Dimension.of(4f), Dimension.of(4f), Dimension.of(0f))
        11 -> StateStore()
        // Each call builds a new five-thread pool, so a caller that wants one shared pool must
        // keep the result.
        12 -> Executors.newFixedThreadPool(5)
        13 -> CacheHolder()
        // AppContext.lazyContext must hold a Context here, otherwise the cast throws.
        14 -> (AppContext.lazyContext.value as Context).getSystemService(Context.AUDIO_SERVICE) as AudioManager
        15 -> SharedDefaults.create()
        // Allows up to five simultaneous streams, with media usage and music content type.
        16 -> SoundPool.Builder()
            .setMaxStreams(5)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .build()
        17 -> FirstEntry()
        18 -> SecondEntry()
        19 -> ThirdEntry()
        20 -> FourthEntry()
        21 -> FifthEntry()
        22 -> SixthEntry()
        23 -> PrimaryPreset.DEFAULT
        24 -> SecondaryPreset.DEFAULT
        25 -> true
        26 -> SettingsState(null, 16383)
        27 -> Unit
        28 -> ElementHolder()
        else -> FallbackHolder()
    }

    companion object {
        @JvmField
        val PROGRESS_DISMISS = SupplierFactory(0, 0)
        @JvmField
        val SHARED_DEFAULTS = SupplierFactory(0, 1)
        @JvmField
        val EMPTY_RESULT = SupplierFactory(0, 2)
        @JvmField
        val PATH_MEASURE = SupplierFactory(0, 3)
        @JvmField
        val EMPTY_STATE = SupplierFactory(0, 4)
        @JvmField
        val BASE_PRESET = SupplierFactory(0, 5)
        @JvmField
        val EMPTY_VALUE = SupplierFactory(0, 6)
        @JvmField
        val EMPTY_ITEM = SupplierFactory(0, 7)
        @JvmField
        val DISABLED = SupplierFactory(0, 8)
        @JvmField
        val EMPTY_SELECTION = SupplierFactory(0, 9)
        @JvmField
        val SPACING = SupplierFactory(0, 10)
        @JvmField
        val STATE_STORE = SupplierFactory(0, 11)
        @JvmField
        val THREAD_POOL = SupplierFactory(0, 12)
        @JvmField
        val CACHE_HOLDER = SupplierFactory(0, 13)
        @JvmField
        val AUDIO_MANAGER = SupplierFactory(0, 14)
        @JvmField
        val SOUND_DEFAULTS = SupplierFactory(0, 15)
        @JvmField
        val SOUND_POOL = SupplierFactory(0, 16)
        @JvmField
        val FIRST_ENTRY = SupplierFactory(0, 17)
        @JvmField
        val SECOND_ENTRY = SupplierFactory(0, 18)
        @JvmField
        val THIRD_ENTRY = SupplierFactory(0, 19)
        @JvmField
        val FOURTH_ENTRY = SupplierFactory(0, 20)
        @JvmField
        val FIFTH_ENTRY = SupplierFactory(0, 21)
        @JvmField
        val SIXTH_ENTRY = SupplierFactory(0, 22)
        @JvmField
        val PRIMARY_PRESET = SupplierFactory(0, 23)
        @JvmField
        val SECONDARY_PRESET = SupplierFactory(0, 24)
        @JvmField
        val ENABLED = SupplierFactory(0, 25)
        @JvmField
        val SETTINGS_STATE = SupplierFactory(0, 26)
        @JvmField
        val UNIT_RESULT = SupplierFactory(0, 27)
        @JvmField
        val ELEMENT_HOLDER = SupplierFactory(0, 28)
        /**
         * Index 29 has no branch, so invoke reaches the else case.
         */
        @JvmField
        val FALLBACK_HOLDER = SupplierFactory(0, 29)
    }
}
