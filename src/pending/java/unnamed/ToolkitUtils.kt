/*
 * Collects the app's shared static helpers. They cover calendar arithmetic and date formatting in
 * the default time zone, packing and clamping of layout constraints, continuations driven by hand
 * that join jobs one at a time, a composable that hosts a view node, parsing of verification
 * script resources from JSON, and helpers for lenient string formatting and for errors. The date
 * helpers build on each other: week ranges come from getStartOfWeek and getEndOfWeek, getWeekDays
 * steps through a week with addOneDay, and daysBetween relies on truncateToDay. Every Calendar
 * comes from Calendar.getInstance, so results follow the default time zone and locale at call
 * time. The abstract class declares only the atomic read, link and compare-and-set hooks that
 * subclasses implement.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.saveable.SaveableStateRegistry as StateRegistry
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.ui.unit.LayoutDirection as LayoutDir
import androidx.lifecycle.Lifecycle as LifecycleHandle
import androidx.lifecycle.Lifecycle.State as LifecycleStage
import androidx.lifecycle.LifecycleOwner as LifecycleSource
import androidx.savedstate.SavedStateRegistryOwner as StateOwner
import base.common.core.utils.android.AppContext
import unnamed.AppLocale as LocaleHolder
import unnamed.Bits as CalendarHelpers
import androidx.compose.ui.unit.Constraints
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import com.google.android.gms.internal.ads.zzcta
import com.google.android.gms.internal.ads.zzflu
import com.google.android.gms.internal.play_billing.zzcm

import evbevex.workoutplanner.weightloss.R

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger

import org.json.JSONArray
import org.json.JSONObject
import kotlin.Unit
import kotlinx.coroutines.Job

/**
 * Subclasses supply primitive operations on two families of pending results, each with a value, a
 * chain of wait nodes and a listener entry: reading them, linking nodes, storing a thread in a
 * node and compare-and-set swaps. kind is fixed at construction and is read here only by toString.
 */
abstract class ToolkitUtils(@JvmField val kind: Int) {
    /**
     * Subclass hook that yields the BillingListenerEntry for the given zzcm future.
     */
    abstract fun takeListeners(future: zzcm): BillingListenerEntry

    abstract fun getValue(): Any?

    abstract fun takeWaiters(future: zzcm): BillingWaitNode

    /**
     * Links node to next in a chain of wait nodes. The matching CAS methods below are what publish
     * the chain.
     */
    abstract fun linkBillingWaitNode(node: BillingWaitNode, next: BillingWaitNode)

    abstract fun setBillingWaitThread(node: BillingWaitNode, thread: Thread)

    /**
     * Returns whether the future's listener field held expect and now holds update. The other cas
     * methods follow the same contract for the value and the waiters.
     */
    abstract fun casBillingListeners(
        future: zzcm,
        expect: BillingListenerEntry,
        update: BillingListenerEntry,
    ): Boolean

    abstract fun casBillingValue(future: BillingPendingResult, expect: Any?, update: Any?): Boolean

    abstract fun casBillingWaiters(
        future: BillingPendingResult,
        expect: BillingWaitNode,
        update: BillingWaitNode,
    ): Boolean

    abstract fun adaptList(list: ArrayList<Any?>): ArrayList<Any?>

    /**
     * The unprefixed hooks repeat the billing hooks for PendingResult, WaitNode and ListenerEntry.
     */
    abstract fun linkWaitNode(node: WaitNode, next: WaitNode)

    abstract fun setWaitThread(node: WaitNode, thread: Thread)

    abstract fun casListeners(future: PendingResult, expect: ListenerEntry, update: ListenerEntry): Boolean

    abstract fun casValue(future: PendingResult, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: PendingResult, expect: WaitNode, update: WaitNode): Boolean

    // Kind 14 describes itself through its wrapped value.
    override fun toString(): String =
        when (kind) {
            // Kotlin's toString on a null value yields the text null, so a kind-14 instance whose
            // value is null prints as null.
            14 -> getValue().toString()
            else -> super.toString()
        }

    /**
     * The companion holds process-wide shared instances and all of the static helpers. Its fields
     * are created once, when the companion is first initialised.
     */
    companion object {
        @JvmField var cachedNotificationsEnabled: Boolean? = null

        @JvmField val defaultJsonParser: SharedParser = SharedParser()

        @JvmField val stringPool = StringPool(24)

        @JvmField val objectPool = ObjectPool(24)

        @JvmField val defaultHolder = DefaultHolder()

        /**
         * A plain object used only as a monitor. It has no state of its own.
         */
        @JvmField val lock = Any()

        @JvmField val sharedAdsHelper = zzcta()

        @JvmField val sharedAdsTracker = zzflu()

        /**
         * Turns every name in the source into a canonicalized key and canonicalizes each of its
         * values as well. The name mode 15 and the value mode 11 are passed as they stand to
         * TextCanonicalizer. Keys that collide after canonicalizing go through putAll on the same
         * builder. The finished map is wrapped in ValuesMapImpl.
         */
        @JvmStatic
        fun copyBundleToMap(bundle: ParameterSource): ValuesMap {
            val hashMap: BaseValuesBuilder = ValuesMapBuilder(7)
            @Suppress("UNCHECKED_CAST")
            for (str in bundle.names() as Set<String>) {
                var values: Any? = bundle.getAll(str)
                if (values == null) {
                    // A null lookup is replaced by the shared empty collection. The key is then
                    // still put, with no values, instead of being dropped.
                    values = EmptyValues.instance
                }
                val key = TextCanonicalizer.canonicalize(0, 0, 15, str)
                @Suppress("UNCHECKED_CAST")
                val iterable = values as Iterable<String>
                // The list capacity comes from CollectionSizes.sizeOrDefault, with 10 as the
                // fallback argument.
                val canonicalValues = ArrayList<String>(CollectionSizes.sizeOrDefault(iterable, 10))
                for (value in iterable) {
                    canonicalValues.add(TextCanonicalizer.canonicalize(0, 0, 11, value))
                }
                hashMap.putAll(key, canonicalValues)
            }
            // requireNonNull throws NullPointerException if the builder has no backing map.
            return ValuesMapImpl(Objects.requireNonNull(hashMap.map as Map<*, *>))
        }

        /**
         * Appends a CallbackModifier that wraps rn to the end of the modifier chain t. The
         * modifiers already in t stay ahead of it.
         */
        @JvmStatic
        fun withClickHandler(t: UiModifier, rn: UiCallback): UiModifier {
            return t.then(CallbackModifier(rn))
        }

        /**
         * Drops the year, so the same month and day in different years print the same. Month 3,
         * day 5 prints as 03-05.
         */
        @JvmStatic
        fun formatMonthDay(timestamp: Long): String {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            return DateFormatHelper.format("MM-dd", calendar.getTime())
        }

        /**
         * Omits the year only when it equals the current year, which is read at call time. A date
         * in another year gets the full yyyy-MM-dd form, so output for the same timestamp changes
         * when the calendar year rolls over.
         */
        @JvmStatic
        fun formatDateSmart(timestamp: Long): String {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            val currentYear = Calendar.getInstance().get(1)
            return if (calendar.get(1) == currentYear) {
                DateFormatHelper.format("MM-dd", calendar.getTime())
            } else {
                DateFormatHelper.format("yyyy-MM-dd", calendar.getTime())
            }
        }

        /**
         * Packs the year, the 1-based month and the day into one decimal number shaped YYYYMMDD,
         * which sorts in calendar order. Calendar.MONTH counts from 0, hence the +1: month index 2
         * and day 7 add 307 to year*10000.
         */
        @JvmStatic
        fun toDateKey(calendar: Calendar): Long =
            calendar.get(1).toLong() * 10_000L +
                ((calendar.get(2) + 1).toLong() * 100L) +
                calendar.get(5).toLong()

        /**
         * Minutes are not capped at 59: 3725 seconds gives 62:05. The 00 pattern pads each part to
         * two digits. A negative input gives a negative seconds part: -5 yields 00:-05.
         */
        @JvmStatic
        fun formatMinutesSeconds(seconds: Int): String {
            val locale = Locale.getDefault()
            // The default locale is switched to US only while the two numbers are formatted, so
            // the digits come out as ASCII. The previous default is restored before returning.
            // This changes the default for the whole process in the meantime.
            Locale.setDefault(Locale.US)
            val format = DecimalFormat("00").format((seconds / 60).toLong())
            val format2 = DecimalFormat("00").format((seconds % 60).toLong())
            Locale.setDefault(locale)
            return "$format:$format2"
        }

        /**
         * Counts calendar days between the local midnights of the two instants, so 23:00 on one
         * day to 01:00 on the next gives 1. The result is negative when startDate is after
         * endDate, and 0 for two instants on the same day.
         */
        @JvmStatic
        fun daysBetween(startDate: Long, endDate: Long): Int {
            val z = startDate > endDate
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(truncateToDay(startDate))
            val calendar2 = Calendar.getInstance()
            calendar2.setTimeInMillis(truncateToDay(endDate))
            // Swapping puts the earlier day first so the counting below always walks forward. z
            // restores the sign at the end.
            if (calendar.after(calendar2)) {
                val calendar3 = calendar.clone() as Calendar
                calendar.setTimeInMillis(calendar2.getTimeInMillis())
                calendar2.setTimeInMillis(calendar3.getTimeInMillis())
            }
            // Within one year the answer is simply the difference of the two day-of-year values.
            if (calendar.get(1) == calendar2.get(1)) {
                var dayOfYear = calendar2.get(6) - calendar.get(6)
                if (z) {
                    dayOfYear = -dayOfYear
                }
                return dayOfYear
            }
            // Across years the count is the days left in the start year, plus the full length of
            // every year in between, plus the end day-of-year. Day 365 of a 365-day year to day 2
            // of the next gives 0 + 2 = 2.
            var actualMaximum = calendar.getActualMaximum(6) - calendar.get(6)
            for (i2 in calendar.get(1) + 1 until calendar2.get(1)) {
                // Only the year of a fresh calendar is changed, so getActualMaximum(DAY_OF_YEAR)
                // gives that year's length, 365 or 366.
                val calendar4 = Calendar.getInstance()
                calendar4.set(1, i2)
                actualMaximum += calendar4.getActualMaximum(6)
            }
            val i3 = calendar2.get(6) + actualMaximum
            return if (z) -i3 else i3
        }

        /**
         * Multiplies by the pixel size of the dp_1 dimension resource, so AppContextHolder must
         * already hold a context. If dp_1 resolves to 2.75 px, 4 dp gives 11.0.
         */
        @JvmStatic
        fun dpToPx(dp: Number): Float {
            val dimension = AppContext.get().getResources().getDimension(R.dimen.dp_1)
            return dp.toFloat() * dimension
        }

        /**
         * Gathers every FeatureSpec whose name equals str. Returns true when at least one of them
         * is supported by the platform or by the runtime, and false when none is. A name no spec
         * carries logs a warning and returns false.
         */
        @JvmStatic
        fun isFeatureEnabled(str: String): Boolean {
            val registryEntry = FeatureRegistry.defaultFeature
            val unmodifiableSet = Collections.unmodifiableSet(FeatureSpec.all)
            val hashSet = HashSet<FeatureSpec>()
            for (cmVar in unmodifiableSet as Collection<*>) {
                val feature = cmVar as FeatureSpec
                if (feature.name == str) {
                    hashSet.add(feature)
                }
            }
            if (!hashSet.isEmpty()) {
                val iterator2 = hashSet.iterator()
                while (true) {
                    if (!iterator2.hasNext()) {
                        return false
                    }
                    val cmVar2 = iterator2.next()
                    // The first supported match breaks out of the loop and reaches return true.
                    // Running out of matches returns false inside the loop.
                    if (cmVar2.isSupportedByPlatform() || cmVar2.isSupportedByRuntime()) {
                        break
                    }
                }
                return true
            }
            LogHelper.warn("Unknown feature ".plus(str))
            return false
        }

        // Hand-written continuation: label 1 resumes after a suspended join.
        @JvmStatic
        fun joinAll(jobs: Collection<*>, continuation: CallbackContinuation): Any? {
            val frame: JoinAllFrame
            // A frame whose label has the high bit set is this function's own frame being resumed,
            // so the bit is cleared and the frame reused. Any other continuation gets a new frame
            // that wraps it.
            if (continuation is JoinAllFrame && (continuation.label and Integer.MIN_VALUE) != 0) {
                continuation.label -= Integer.MIN_VALUE
                frame = continuation
            } else {
                frame = JoinAllFrame(continuation)
            }
            val result = frame.result
            val iterator: Iterator<*>
            when (frame.label) {
                // Label 0 is the first entry, so iteration starts at the beginning of jobs.
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    iterator = jobs.iterator()
                }
                // Label 1 carries on with the iterator saved before the suspended join.
                // throwOnFailure surfaces a failed join before the loop goes on.
                1 -> {
                    iterator = frame.iterator
                    ResultChecks.throwOnFailure(result)
                }
                else -> {
                    ErrorUtils.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            while (iterator.hasNext()) {
                val job = iterator.next() as Job
                // The iterator and label are stored before each join so that a resume continues
                // with the next job and does not restart the collection.
                frame.iterator = iterator
                frame.label = 1
                val joined = job.join(frame)
                val suspended = COROUTINE_SUSPENDED
                // On suspension the marker is passed up at once. The frame that was handed to join
                // re-enters here later with label 1.
                if (joined === suspended) {
                    return suspended
                }
            }
            // Reached when every job has joined without suspending, or when jobs is empty.
            return Unit
        }

        // Hand-written continuation: label 1 resumes after the job at the saved index.
        @JvmStatic
        fun joinAllArray(jobs: Array<Job>, continuation: CallbackContinuation): Any? {
            val frame: JoinAllArrayFrame
            // This uses the same high-bit resume check as joinAll. Here the array, the current
            // index and the length are what survive across suspensions.
            if (continuation is JoinAllArrayFrame && (continuation.label and Integer.MIN_VALUE) != 0) {
                continuation.label -= Integer.MIN_VALUE
                frame = continuation
            } else {
                frame = JoinAllArrayFrame(continuation)
            }
            val obj = frame.result
            val length: Int
            val jobsArr: Array<Job>
            var index: Int
            when (frame.label) {
                0 -> {
                    ResultChecks.throwOnFailure(obj)
                    length = jobs.size
                    index = 0
                    jobsArr = jobs
                }
                1 -> {
                    length = frame.length
                    val resumedIndex = frame.index
                    @Suppress("UNCHECKED_CAST")
                    jobsArr = frame.array as Array<Job>
                    ResultChecks.throwOnFailure(obj)
                    // The saved index is the job whose join just finished, so work resumes at the
                    // next one. Suspending on index 2 of 5 resumes at 3.
                    index = resumedIndex + 1
                }
                else -> {
                    ErrorUtils.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            while (index < length) {
                val job = jobsArr[index]
                // All three values are written before each join, because the frame is the only
                // state that survives a suspension.
                frame.array = jobsArr
                frame.index = index
                frame.length = length
                frame.label = 1
                val joined = job.join(frame)
                val suspended = COROUTINE_SUSPENDED
                if (joined === suspended) {
                    return suspended
                }
                index++
            }
            return Unit
        }

        /**
         * Ordinal 0 wraps the observer in a CallbackStrategy. Ordinals 1 and 2 build a
         * SharedStrategy or a LocalStrategy that holds the observer as its initializer and
         * EmptyMarker.instance as its starting value. Any other ordinal reports an unexpected
         * case, and null is returned if that report returns.
         */
        @JvmStatic
        fun createStrategy(type: StrategyMode, observer: ObserverCallback): Strategy? {
            val emptyCoroutineContext = EmptyMarker.instance
            return when (type.ordinal) {
                0 -> wrapCallback(observer)
                1 -> SharedStrategy().apply {
                    this.initializer = observer
                    this.value = emptyCoroutineContext
                }
                2 -> LocalStrategy().apply {
                    this.initializer = observer
                    this.value = emptyCoroutineContext
                }
                else -> {
                    ErrorUtils.reportUnexpectedCase()
                    null
                }
            }
        }

        @JvmStatic
        fun wrapCallback(callback: ObserverCallback): CallbackStrategy {
            return CallbackStrategy(callback)
        }

        /**
         * Fills %s placeholders with the arguments in order. Placeholders left without an argument
         * stay as literal text, and surplus arguments are appended in square brackets. ("a %s b
         * %s", 1) gives "a 1 b %s", and ("x %s", 1, 2) gives "x 1 [2]". A null argument prints as
         * null.
         */
        @JvmStatic
        fun lenientFormat(s: String, vararg vals: Any?): String {
            // The caller's array is updated in place with the string forms.
            @Suppress("UNCHECKED_CAST")
            val args = vals as Array<Any?>
            for (i in args.indices) {
                val value = args[i]
                args[i] =
                    if (value == null) {
                        "null"
                    } else {
                        // If toString throws an Exception, it is logged at WARNING and replaced by
                        // a marker naming the class, the identity hash and the exception class.
                        // The rest of the message is still formatted.
                        try {
                            value.toString()
                        } catch (e: Exception) {
                            val str =
                                value.javaClass.getName() +
                                    '@' +
                                    Integer.toHexString(System.identityHashCode(value))
                            Logger.getLogger("com.google.common.base.Strings")
                                .log(
                                    Level.WARNING,
                                    "Exception during lenientFormat for ".plus(str),
                                    e,
                                )
                            "<" + str + " threw " + e.javaClass.getName() + ">"
                        }
                    }
            }
            // The capacity allows about 16 characters per argument plus the template's length.
            val sb = StringBuilder(args.size * 16 + s.length)
            var i2 = 0
            var length2 = 0
            while (i2 < args.size) {
                // Each search starts after the previous placeholder in the template and not in the
                // output. A %s inside a substituted value is therefore never expanded again.
                val length = s.indexOf("%s", length2)
                if (length == -1) {
                    break
                }
                sb.append(s, length2, length)
                sb.append(args[i2])
                length2 = length + 2
                i2++
            }
            sb.append(s, length2, s.length)
            if (i2 < args.size) {
                sb.append(" [")
                sb.append(args[i2])
                var i5 = i2 + 1
                while (i5 < args.size) {
                    sb.append(", ")
                    sb.append(args[i5])
                    i5++
                }
                sb.append(']')
            }
            return sb.toString()
        }

        /**
         * Returns a 1-based month, so January gives 1. Calendar.MONTH itself counts from 0.
         */
        @JvmStatic
        fun getMonth(timestamp: Long): Int {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            return calendar.get(2) + 1
        }

        /**
         * Picks a short day-and-month pattern for the language of LocaleHolder.current and falls
         * back to MMM d. The checks run in sequence, and each match overwrites str. fi is decided
         * last, as the value of the try. A language with no entry, such as en, keeps MMM d.
         */
        @JvmStatic
        fun formatShortDate(timestamp: Long): String {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            val date = calendar.getTime()
            val locale = LocaleHolder.current
            var str = "MMM d"
            val pattern =
                try {
                    val language = locale.getLanguage()
                    equalsNullable(language, "en")
                    if (equalsNullable(language, "fr")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "it")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "de")) {
                        str = "d. MMM"
                    }
                    if (equalsNullable(language, "es")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "ko")) {
                        str = "M\uc6d4 d\uc77c"
                    }
                    if (equalsNullable(language, "ja")) {
                        str = "M\u6708d\u65e5"
                    }
                    if (equalsNullable(language, "th")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "zh")) {
                        str = "M\u6708d\u65e5"
                    }
                    if (equalsNullable(language, "ar")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "ru")) {
                        str = "d MMM"
                    }
                    // The codes in and id both select the same pattern.
                    if (equalsNullable(language, "in") || equalsNullable(language, "id")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "tr")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "pt")) {
                        // Portuguese depends on the country. PT gets d/MM, and any other country,
                        // or none, gets d 'de' MMM with the word quoted as a literal. Prefixing
                        // the country with "" turns a null country into the text null, which does
                        // not match PT.
                        str = if (("" + locale.getCountry()) == "PT") "d/MM" else "d 'de' MMM"
                    }
                    if (equalsNullable(language, "el")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "sr")) {
                        str = "d. MMM"
                    }
                    if (equalsNullable(language, "bg")) {
                        str = "d.MM"
                    }
                    if (equalsNullable(language, "uk")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "fa")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "nl")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "pl")) {
                        str = "d.MM"
                    }
                    if (equalsNullable(language, "sk")) {
                        str = "d. M"
                    }
                    if (equalsNullable(language, "da")) {
                        str = "d. MMM"
                    }
                    if (equalsNullable(language, "hu")) {
                        str = "MMM d."
                    }
                    if (equalsNullable(language, "ro")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "my")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "sq")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "vi")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "mk")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "hr")) {
                        str = "d. MMM"
                    }
                    if (equalsNullable(language, "hi")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "iw")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "ur")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "sv")) {
                        str = "d MMM"
                    }
                    if (equalsNullable(language, "cs")) {
                        str = "d. M."
                    }
                    if (equalsNullable(language, "nb")) {
                        str = "d. MMM"
                    }
                    // This final expression becomes the pattern: d. MMM for fi, otherwise whatever
                    // the earlier checks left in str.
                    if (equalsNullable(language, "fi")) "d. MMM" else str
                } catch (e: Exception) {
                    // If reading the locale throws, the trace is printed and the pattern chosen so
                    // far is used.
                    e.printStackTrace()
                    str
                }
            return DateFormatHelper.format(pattern, date)
        }

        /**
         * Moves to the first day of the month at 00:00:00.000 local time. Hour and minute are set
         * here, and CalendarHelpers.setAndGetMillis sets second and millisecond to 0 and returns
         * the instant.
         */
        @JvmStatic
        fun getStartOfMonth(timestamp: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            calendar.set(5, calendar.getActualMinimum(5))
            calendar.set(11, 0)
            calendar.set(12, 0)
            return CalendarHelpers.setAndGetMillis(calendar, 13, 0, 14, 0)
        }

        /**
         * Adding to DAY_OF_WEEK moves by one whole calendar day and rolls into the next month or
         * year as needed. The wall-clock time is kept, so across a daylight-saving change the gap
         * can differ from 24 hours.
         */
        @JvmStatic
        fun addOneDay(timestamp: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            calendar.add(7, 1)
            return calendar.getTimeInMillis()
        }

        /**
         * Shifts each bound of packed constraints by the offsets and clamps at 0. Width 10..50
         * with horizontalOffset -20 becomes 0..30. A maximum of Integer.MAX_VALUE means unbounded
         * and is left as it is. The result is validated again by createConstraints.
         */
        @JvmStatic
        fun packConstraints(horizontalOffset: Int, verticalOffset: Int, constraints: Long): Long {
            var minWidth = Constraints(constraints).minWidth + horizontalOffset
            if (minWidth < 0) {
                minWidth = 0
            }
            var maxWidth = Constraints(constraints).maxWidth
            // Unbounded maxima are skipped so that adding an offset can't overflow them or turn
            // them bounded.
            if (maxWidth != Integer.MAX_VALUE) {
                maxWidth += horizontalOffset
                if (maxWidth < 0) {
                    maxWidth = 0
                }
            }
            var minHeight = Constraints(constraints).minHeight + verticalOffset
            if (minHeight < 0) {
                minHeight = 0
            }
            val maxHeight = Constraints(constraints).maxHeight
            if (maxHeight != Integer.MAX_VALUE) {
                val adjustedHeight = maxHeight + verticalOffset
                if (adjustedHeight >= 0) {
                    return createConstraints(minWidth, maxWidth, minHeight, adjustedHeight)
                }
                return createConstraints(minWidth, maxWidth, minHeight, 0)
            }
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        /**
         * Lays the items out edge to edge as one block centred in availableSize and writes each
         * item's start into positions, which must be at least as long as sizes. With availableSize
         * 100 and sizes 20 and 30 the block starts at 25, giving 25 and 45. If the block is wider
         * than availableSize, the start is negative.
         */
        @JvmStatic
        fun arrangeCentered(availableSize: Int, sizes: IntArray, positions: IntArray, reverseInput: Boolean) {
            val startPosition = ((availableSize - sizes.sum()) / 2.0f)
            if (!reverseInput) {
                var cumulative = startPosition
                var resultIndex = 0
                for (size in sizes) {
                    positions[resultIndex] = Math.round(cumulative)
                    cumulative += size.toFloat()
                    resultIndex += 1
                }
            } else {
                var cumulative = startPosition
                // With reverseInput the last item is placed first. The same input gives
                // positions[1] = 25 and positions[0] = 55.
                for (index in sizes.indices.reversed()) {
                    positions[index] = Math.round(cumulative)
                    cumulative += sizes[index].toFloat()
                }
            }
        }

        /**
         * Steps back one calendar day and keeps the wall-clock time, the mirror of addOneDay.
         */
        @JvmStatic
        fun subtractOneDay(timestamp: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            calendar.add(7, -1)
            return calendar.getTimeInMillis()
        }

        /**
         * Subtracts one from HOUR_OF_DAY, which borrows from the day when needed, so 00:30 becomes
         * 23:30 of the previous day.
         */
        @JvmStatic
        fun subtractOneHour(timestamp: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            calendar.add(11, -1)
            return calendar.getTimeInMillis()
        }

        // changed/default are the composer's change and default-argument bit masks.
        @JvmStatic
        fun AdViewComposable(
            onClick: UiCallback,
            modifier: UiModifier?,
            content: UiCallback?,
            composer: UiComposer,
            changed: Int,
            default: Int,
        ) {
            // Emits one view-backed node. Three holder objects are remembered across
            // recompositions. A ViewFactory is built from the context, the composition scope, the
            // saveable registry and the compound key, and the node is created only while
            // inserting. Modifier, density, lifecycle owner, state owner, no-op update and layout
            // direction are then pushed to the shared record through HolderUpdater slots 0 to 5.
            composer.startRestartGroup(-1783766393)
            var changed2 =
                if ((changed and 0xe) == 0) {
                    // When the caller's flags don't already settle whether onClick changed, the
                    // composer compares it: 4 is recorded for a change and 2 for none.
                    changed or if (composer.changed(onClick)) 4 else 2
                } else {
                    changed
                }
            val defaultModifier = default and 2
            var resolvedModifier = modifier
            if (defaultModifier != 0) {
                // A defaulted modifier skips the composer's change check.
                changed2 = changed2 or 0x30
            } else if ((changed and 0x70) == 0) {
                changed2 = changed2 or if (composer.changed(modifier)) 32 else 16
            }
            // The body is skipped only when the composer is skipping and the flags show no change.
            // The restart block then reuses the given content.
            val resolvedContent: UiCallback?
            if (((changed2 or 0x180) and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedContent = content
            } else {
                val emptyModifier = UiModifier
                if (defaultModifier != 0) {
                    resolvedModifier = emptyModifier
                }
                val view = NoOpCallbacks.noOpUpdate
                // The context, density, layout direction, registry and owners all come from
                // composition locals. This must therefore run inside a composition that provides
                // the Android locals.
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceableGroup(-492369756)
                var adContainer = composer.rememberedValue()
                val empty = UiComposer.Empty
                // Each remembered holder is created once, when the slot still holds the empty
                // sentinel, and read back unchanged on later passes. The same record therefore
                // reaches the factory and every updater.
                if (adContainer === empty) {
                    adContainer = ViewHolderState()
                    composer.updateRememberedValue(adContainer)
                }
                composer.endReplaceableGroup()
                val bridge = adContainer as ViewHolderState
                composer.startReplaceableGroup(-492369756)
                var adErrorsContainer = composer.rememberedValue()
                if (adErrorsContainer === empty) {
                    adErrorsContainer = ViewRefHolder()
                    composer.updateRememberedValue(adErrorsContainer)
                }
                composer.endReplaceableGroup()
                val adErrors = adErrorsContainer as ViewRefHolder
                val decorator = HolderAttachModifier(
                    1,
                    adErrors,
                    bridge,
                )
                // resolvedModifier!! requires a non-null modifier whenever bit 2 of default is
                // clear. Passing null without that bit throws here.
                val adRenderer = ModifierOps.materialize(
                    composer,
                    SemanticsOps.semantics(
                        resolvedModifier!!.then(ModifierOps.withObserver(emptyModifier, decorator)),
                        true,
                        NoOpCallbacks.noOpSemantics,
                    ),
                )
                val density = composer.consume(LocalDensity) as ScreenDensity
                val layoutDir = composer.consume(LocalLayoutDirection) as LayoutDir
                val scope = ComposeRuntime.rememberContext(composer)
                val registry = composer.consume(LocalSaveableStateRegistry) as StateRegistry?
                val compoundKey = composer.compoundKeyHash.toString()
                composer.startReplaceableGroup(-492369756)
                var adFlags = composer.rememberedValue()
                if (adFlags === empty) {
                    adFlags = HolderRef()
                    composer.updateRememberedValue(adFlags)
                }
                composer.endReplaceableGroup()
                val record = adFlags as HolderRef
                val resolvedView =
                    composer.consume(LocalLifecycleOwner) as LifecycleSource
                val stateOwner = composer.consume(LocalSavedStateRegistryOwner) as StateOwner
                val factory = ViewFactory(context, scope, adErrors, onClick, registry, compoundKey, record)
                composer.startReplaceableGroup(1886828752)
                val root = composer.applier
                // Only a UiApplier may host this node. Any other applier is reported and a
                // NullPointerException is thrown.
                if (!(root is UiApplier)) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                composer.nodeExpected = true
                // The factory creates the node only on first insertion. Later recompositions reuse
                // the existing node, and only the updates below run.
                if (composer.inserting) {
                    composer.createNode(FactoryWrapper(factory, 4))
                } else {
                    composer.useNode()
                }
                // Each updateNode call hands one value to a HolderUpdater over the shared record.
                // The slot number chooses which update that record receives.
                SharedHelpers.updateNode(
                    composer,
                    HolderUpdater(record, 0),
                    adRenderer,
                )
                val otherUpdate = HolderUpdater(record, 1)
                SharedHelpers.updateNode(composer, otherUpdate, density)
                val updateLifeCycle = HolderUpdater(record, 2)
                SharedHelpers.updateNode(composer, updateLifeCycle, resolvedView)
                val context2 = HolderUpdater(record, 3)
                SharedHelpers.updateNode(composer, context2, stateOwner)
                val thisClick = HolderUpdater(record, 4)
                SharedHelpers.updateNode(composer, thisClick, view)
                val updateLayoutDir = HolderUpdater(record, 5)
                SharedHelpers.updateNode(composer, updateLayoutDir, layoutDir)
                composer.endNode()
                composer.endReplaceableGroup()
                // With a saveable registry present, a RegistryProvider for the record is
                // registered under compoundKey. Without one, nothing is registered.
                if (registry != null) {
                    val logic = RegistryProvider(
                        1,
                        registry,
                        compoundKey,
                        record,
                    )
                    RegistryEffects.register(registry, compoundKey, logic, composer)
                }
                resolvedContent = view
            }
            // A non-null restart scope gets a block that recomposes with the original arguments
            // and masks.
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup == null) {
                return
            } else {
                val value = AdViewRestarter(
                    onClick,
                    resolvedModifier,
                    resolvedContent,
                    changed,
                    default,
                )
                endRestartGroup.updateScope(value)
                return
            }
        }

        /**
         * Moves to the end of the week containing timestamp, then back one week, and sets
         * 23:59:59.999 again. The result is the previous Saturday's last millisecond.
         */
        @JvmStatic
        fun getEndOfPreviousWeek(timestamp: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(getEndOfWeek(timestamp))
            calendar.add(3, -1)
            calendar.set(11, 23)
            calendar.set(12, 59)
            return CalendarHelpers.setAndGetMillis(calendar, 13, 59, 14, 999)
        }

        /**
         * Lays out a spacer whose modifier has content attached through withClickHandler. Only
         * content is compared for change. When nothing changed and the composer is skipping,
         * layout is skipped, and a restart block carrying the same arguments is registered either
         * way.
         */
        @JvmStatic
        fun ThemedTextComposable(
            modifier: UiModifier,
            content: UiCallback,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-932836462)
            val changed2 = changed or if (composer.changed(content)) 32 else 16
            if ((changed2 and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                SpacerLayout.layout(
                    composer,
                    withClickHandler(modifier, content),
                )
            }
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup == null) {
                return
            } else {
                val value = ThemedTextRestarter(modifier, content, changed, 1)
                endRestartGroup.updateScope(value)
                return
            }
        }

        /**
         * Sunday 00:00:00.000 of the week before the one containing timestamp, built from
         * getStartOfWeek.
         */
        @JvmStatic
        fun getStartOfPreviousWeek(timestamp: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(getStartOfWeek(timestamp))
            calendar.add(3, -1)
            calendar.set(11, 0)
            calendar.set(12, 0)
            return CalendarHelpers.setAndGetMillis(calendar, 13, 0, 14, 0)
        }

        /**
         * Validates before packing. A maximum below its minimum is checked first, width before
         * height, and then a negative minimum. Failures go through the error helpers, and 0L is
         * returned if those return. (0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE) packs fully
         * unbounded constraints.
         */
        @JvmStatic
        fun createConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int,
        ): Long {
            if (maxWidth < minWidth) {
                ConstraintErrors.invalidMax(") must be >= than minWidth(", "maxWidth(", maxWidth, minWidth)
            } else if (maxHeight < minHeight) {
                ConstraintErrors.invalidMax(") must be >= than minHeight(", "maxHeight(", maxHeight, minHeight)
            } else if (minWidth >= 0 && minHeight >= 0) {
                return ConstraintPacking.pack(minWidth, maxWidth, minHeight, maxHeight)
            } else {
                ErrorUtils.reportConstraintError(
                    MessageFormats.formatPair(minWidth, minHeight, "minWidth(", ") and minHeight(", ") must be >= 0")
                )
            }
            return 0L
        }

        // Bits 2 and 8 of the mask leave the width or height unbounded.
        @JvmStatic
        fun createMaxConstraints(minDimension: Int, maxDimension: Int, defaultValue: Int): Long {
            // Both minimums are fixed at 0. minDimension becomes the maximum width and
            // maxDimension the maximum height, unless the mask replaces them with
            // Integer.MAX_VALUE.
            return createConstraints(
                0,
                if ((defaultValue and 2) != 0) Integer.MAX_VALUE else minDimension,
                0,
                if ((defaultValue and 8) != 0) Integer.MAX_VALUE else maxDimension,
            )
        }

        /**
         * Always throws UnsupportedOperationException and returns nothing.
         */
        @JvmStatic
        fun throwUnsupportedReified() {
            throw UnsupportedOperationException(
                "This function has a reified type parameter and thus can only be inlined at compilation time, not called directly."
            )
        }

        /**
         * Rejects INITIALIZED as a target state. A lifecycle already in DESTROYED runs nothing and
         * returns Unit at once. Otherwise ScopeRunner.runScoped runs a RepeatBlock with the block,
         * and only the suspension marker is passed back unchanged.
         */
        @JvmStatic
        fun repeatOnLifecycleOf(
            receiver: LifecycleHandle,
            state: LifecycleStage,
            block: SuspendBlock,
            continuation: ResumableContinuation,
        ): Any? {
            if (state == LifecycleStage.INITIALIZED) {
                ErrorUtils.reportIllegalArgument(
                    "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
                )
                return null
            }
            // Any result other than the suspension marker, including a value from the block, is
            // reported to the caller as Unit.
            if (receiver.currentState != LifecycleStage.DESTROYED) {
                val result = ScopeRunner.runScoped(RepeatBlock(receiver, state, block, null, 1), continuation)
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
            }
            return Unit
        }

        /**
         * Delegates to repeatOnLifecycleOf with the source's lifecycle and applies the same
         * mapping: the suspension marker or Unit.
         */
        @JvmStatic
        fun repeatOnLifecycle(
            receiver: LifecycleSource,
            state: LifecycleStage,
            block: SuspendBlock,
            continuation: ResumableContinuation,
        ): Any? {
            val result =
                repeatOnLifecycleOf(receiver.lifecycle, state, block, continuation)
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        /**
         * Extends prev when one is given and otherwise starts a new context from contentUrl and
         * customReferenceData. Each resources entry that has a url adds a VerificationResource to
         * the context's resource list, and the same context is returned. Entries that aren't
         * objects or lack url are ignored.
         */
        @JvmStatic
        fun parseVerificationScripts(prev: VerificationContext?, json: JSONObject): VerificationContext {
            var prev = prev
            // customReferenceData is kept only when it has 1 to 256 characters and becomes null
            // otherwise. A missing contentUrl becomes null through optString's null fallback.
            prev =
                prev
                    ?: VerificationContext(
                        json.optString("contentUrl", null),
                        json
                            .optString("customReferenceData", "")
                            .takeIf { it.length <= 256 && it.isNotEmpty() },
                    )
            val optJSONArray: JSONArray? = json.optJSONArray("resources")
            if (optJSONArray != null) {
                val length = optJSONArray.length()
                for (i in 0 until length) {
                    val optJSONObject = optJSONArray.optJSONObject(i)
                    if (optJSONObject != null && optJSONObject.has("url")) {
                        val optString = optJSONObject.optString("url")
                        val resource =
                            if (
                                optJSONObject.has("vendorKey") && optJSONObject.has("params")
                            ) {
                                val optString2 = optJSONObject.optString("vendorKey")
                                val optString3 = optJSONObject.optString("params")
                                // An entry that has both keys but an empty value in either is
                                // logged and skipped completely. It is not added as a url-only
                                // resource.
                                if (
                                    TextUtils.isEmpty(optString2) ||
                                        TextUtils.isEmpty(optString3)
                                ) {
                                    val sb =
                                        StringBuilder(
                                            "VerificationScriptResource has empty param: vendorKey="
                                        )
                                    sb.append(optString2)
                                    sb.append(
                                        ", verificationParameters=",
                                    )
                                    sb.append(optString3)
                                    GeneralOps.logWarning(null, sb.toString())
                                    TextUtils.isEmpty(optString2)
                                    TextUtils.isEmpty(optString3)
                                    continue
                                } else {
                                    VerificationResource(optString, optString2, optString3)
                                }
                            } else {
                                // An entry missing vendorKey or params is added with its url
                                // alone.
                                VerificationResource(optString, null, null)
                            }
                        // The resource goes into prev's own list, so a passed-in context is
                        // modified in place as well as returned.
                        @Suppress("UNCHECKED_CAST")
                        (prev.resources as ArrayList<Any?>).add(resource)
                    }
                }
            }
            return prev
        }

        // Drops every frame up to and including the last one from the given class.
        @JvmStatic
        fun trimStackTrace(throwable: RuntimeException, className: String) {
            // The search keeps the last index whose frame belongs to className, so frames after
            // it, which form the caller's part of the trace, survive.
            val stackTrace = throwable.getStackTrace()
            val length = stackTrace.size
            var lastIndex = -1
            for (i in 0 until length) {
                if (className == stackTrace[i].getClassName()) {
                    lastIndex = i
                }
            }
            // If the class never appears, the index goes from -1 to 0 and the whole trace is kept.
            // If the last frame matches, the copy is empty.
            lastIndex++
            throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length))
        }

        /**
         * Returns null when the key is missing or holds JSON null. Otherwise returns optString's
         * string form, so a number 5 becomes "5".
         */
        @JvmStatic
        fun optNullableString(name: String, json: JSONObject): String? {
            return when (json.isNull(name)) {
                true -> null
                else -> json.optString(name)
            }
        }

        /**
         * The rounding starts from value.toString(), so the short decimal the float prints as is
         * rounded and not its exact binary expansion. 2.675f at scale 2 with mode 4, half up,
         * gives 2.68.
         */
        @JvmStatic
        fun roundFloat(value: Float, newScale: Int, roundingMode: Int): Float {
            val bigDecimal = BigDecimal(value.toString())
            return bigDecimal.setScale(newScale, roundingMode).toFloat()
        }

        /**
         * The valid range is 0 up to size, excluding size. A size of 0 rejects every index.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")")
            }
        }

        /**
         * Rounds to one decimal place with mode 4, half up and away from zero on ties: 2.25 gives
         * 2.3, 2.24 gives 2.2, and -2.25 gives -2.3. The value goes through toString first, as in
         * roundFloat.
         */
        @JvmStatic
        fun roundDouble(value: Double): Double {
            val bigDecimal = BigDecimal(value.toString())
            return bigDecimal.setScale(1, 4).toDouble()
        }

        /**
         * Null equals only null. Otherwise the result is a's equals applied to b.
         */
        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean =
            if (a == null) b == null else a == b

        /**
         * Marks the drawable auto-mirrored so it flips in right-to-left layouts. A null drawable
         * is set as it is, which clears the image.
         */
        @JvmStatic
        fun setDrawableResource(imageView: ImageView, resId: Int) {
            val drawable: Drawable? = imageView.getContext().getDrawable(resId)
            drawable?.setAutoMirrored(true)
            imageView.setImageDrawable(drawable)
        }

        /**
         * An empty list returns EmptyValues.instance without suspending. Otherwise the deferreds
         * are copied into an array and awaited together by AwaitAllOperation, which may return the
         * suspension marker.
         */
        @JvmStatic
        fun awaitAll(deferreds: ArrayList<*>, continuation: ResumableContinuation): Any? {
            if (deferreds.isEmpty()) {
                return EmptyValues.instance
            }
            @Suppress("UNCHECKED_CAST")
            val values = deferreds.toArray(arrayOfNulls<DeferredValue>(0)) as Array<DeferredValue>
            return AwaitAllOperation(values).await(continuation)
        }

        /**
         * Returns an immutable one-element set. A null element is allowed and gives a set
         * containing null.
         */
        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            val singleton = Collections.singleton(element)
            return singleton
        }

        /**
         * Compacts the source first, which changes it in place. Returns sv when elements remain
         * and the shared SizedView.empty when none do.
         */
        @JvmStatic
        fun ifEmpty(sv: SizedView): SizedView {
            val source = sv.source
            source.compact()
            return if (source.size > 0) sv else SizedView.empty
        }

        /**
         * The trace is trimmed at this class's frames so that it starts at the caller before being
         * thrown.
         */
        @JvmStatic
        fun throwAbstractCall() {
            val obj = AbstractCallException()
            trimStackTrace(obj, ToolkitUtils::class.java.getName())
            throw obj
        }

        /**
         * message is the property name: x yields "lateinit property x has not been initialized".
         * The trace is trimmed the same way as in throwAbstractCall.
         */
        @JvmStatic
        fun throwUninitialized(message: String) {
            val obj = UninitializedPropertyAccessException("lateinit property ".plus(message).plus(" has not been initialized"))
            trimStackTrace(obj, ToolkitUtils::class.java.getName())
            throw obj
        }

        /**
         * Formats with the full yyyy-MM-dd pattern regardless of the current year, unlike
         * formatDateSmart.
         */
        @JvmStatic
        fun formatIsoDate(timestamp: Long): String {
            return DateFormatHelper.format(
                "yyyy-MM-dd",
                Date(timestamp),
            )
        }

        /**
         * Throws a ParseFailure carrying message and no cause when the condition is false.
         * Otherwise it does nothing.
         */
        @JvmStatic
        @Throws(ParseFailure::class)
        fun checkCondition(message: String, condition: Boolean) {
            if (!condition) {
                throw ParseFailure.create(message, null)
            }
        }

        /**
         * Any positive amount under an hour counts as 1, so 20 minutes gives 1. Zero or negative
         * minutes are not raised: 0 gives 0. The quotient passes through DecimalRounding.roundTo
         * with 1, and toInt drops the fraction of the result.
         */
        @JvmStatic
        fun minutesToHours(minutes: Int): Int {
            var value = minutes.toFloat() / 60
            if (value > 0.0f && value < 1.0f) {
                value = 1.0f
            }
            return DecimalRounding.roundTo(value, 1).toInt()
        }

        /**
         * Expects min <= max. If min > max, a value below min still returns min.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            return if (value < min) min else if (value > max) max else value
        }

        /**
         * Returns seven day ranges starting at Sunday 00:00 of the week containing timestamp. Each
         * range ends at 23:59:59.999 of its own day. Both ends advance by addOneDay, so the
         * wall-clock times hold across daylight-saving changes.
         */
        @JvmStatic
        fun getWeekDays(timestamp: Long): Array<TimeRange?> {
            val dayRanges = arrayOfNulls<TimeRange>(7)
            var startOfDay = getStartOfWeek(timestamp)
            var endOfDay = getEndOfDay(startOfDay)
            for (day in 0 until 7) {
                if (day > 0) {
                    startOfDay = addOneDay(startOfDay)
                    endOfDay = addOneDay(endOfDay)
                }
                dayRanges[day] = TimeRange(startOfDay, endOfDay)
            }
            return dayRanges
        }

        /**
         * Returns -1, 0 or 1 without subtracting, so extreme values can't overflow as x - y would.
         */
        @JvmStatic
        fun compareInts(x: Int, y: Int): Int {
            return if (x < y) -1 else if (x == y) 0 else 1
        }

        /**
         * Moves to Saturday 23:59:59.999 of the week containing timestamp. The week always runs
         * Sunday to Saturday, whatever the locale's first day of week.
         */
        @JvmStatic
        fun getEndOfWeek(timestamp: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the day moves forward by 7
            // minus that value. A Wednesday, 4, moves 3 days, and a Saturday moves 0.
            val i2 = 7 - calendar.get(7)
            calendar.get(7)
            calendar.add(5, i2)
            calendar.set(11, 23)
            calendar.set(12, 59)
            return CalendarHelpers.setAndGetMillis(calendar, 13, 59, 14, 999)
        }

        /**
         * Clamps a packed size, width in the high 32 bits and height in the low 32, into the width
         * and height ranges of the constraints and repacks it. 500 x 20 against width 0..300 and
         * height 50..100 gives 300 x 50.
         */
        @JvmStatic
        fun intersectRect(first: Long, second: Long): Long {
            return GeneralOps.packInts(
                (second shr 32).toInt().coerceIn(
                    Constraints(first).minWidth,
                    Constraints(first).maxWidth,
                ),
                (second and 4294967295L).toInt().coerceIn(
                    Constraints(first).minHeight,
                    Constraints(first).maxHeight,
                ),
            )
        }

        /**
         * Joins the week's Sunday and Saturday, each formatted by formatShortDate, with " - ". The
         * week bounds follow getStartOfWeek and getEndOfWeek.
         */
        @JvmStatic
        fun formatWeekRange(timestamp: Long): String {
            val weekStart = getStartOfWeek(timestamp)
            val weekEnd = getEndOfWeek(timestamp)
            return String.format(
                "%s - %s",
                formatShortDate(weekStart),
                formatShortDate(weekEnd),
            )
        }

        /**
         * Clamps y into the packed constraints' minHeight..maxHeight range.
         */
        @JvmStatic
        fun clampVertical(y: Int, constraints: Long): Int =
            y.coerceIn(Constraints(constraints).minHeight, Constraints(constraints).maxHeight)

        /**
         * Moves to Sunday 00:00:00.000 of the week containing timestamp.
         */
        @JvmStatic
        fun getStartOfWeek(timestamp: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            // 1 minus DAY_OF_WEEK steps back to Sunday: a Wednesday, 4, moves back 3 days, and a
            // Sunday moves 0.
            val i2 = 1 - calendar.get(7)
            calendar.get(7)
            calendar.add(5, i2)
            calendar.set(11, 0)
            calendar.set(12, 0)
            return CalendarHelpers.setAndGetMillis(calendar, 13, 0, 14, 0)
        }

        /**
         * Clamps x into the packed constraints' minWidth..maxWidth range.
         */
        @JvmStatic
        fun clampHorizontal(x: Int, constraints: Long): Int =
            x.coerceIn(Constraints(constraints).minWidth, Constraints(constraints).maxWidth)

        /**
         * Returns the calendar year in the default time zone, so an instant near midnight on New
         * Year can give different years in different zones.
         */
        @JvmStatic
        fun getYear(timestamp: Long): Int {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            return calendar.get(1)
        }

        /**
         * Keeps the calendar day and sets the time to its last millisecond, 23:59:59.999.
         */
        @JvmStatic
        fun getEndOfDay(timestamp: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            calendar.set(11, 23)
            calendar.set(12, 59)
            return CalendarHelpers.setAndGetMillis(calendar, 13, 59, 14, 999)
        }

        /**
         * The pattern comes from DatePatterns.monthYearPattern for LocaleHolder.current and not
         * from the default locale.
         */
        @JvmStatic
        fun formatMonthYear(timestamp: Long): String {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            return DateFormatHelper.format(
                DatePatterns.monthYear(LocaleHolder.current),
                calendar.getTime(),
            )
        }

        /**
         * Returns the 1-based day of the month, from 1 to 31.
         */
        @JvmStatic
        fun getDayOfMonth(timestamp: Long): Int {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            return calendar.get(5)
        }

        /**
         * Sets DAY_OF_YEAR to its actual minimum, the first day of the year, at 00:00:00.000 local
         * time.
         */
        @JvmStatic
        fun getStartOfYear(timestamp: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            calendar.set(6, calendar.getActualMinimum(6))
            calendar.set(11, 0)
            calendar.set(12, 0)
            return CalendarHelpers.setAndGetMillis(calendar, 13, 0, 14, 0)
        }

        /**
         * Returns Calendar's numbering unchanged: 1 for Sunday through 7 for Saturday, with Monday
         * as 2.
         */
        @JvmStatic
        fun getDayOfWeek(timestamp: Long): Int {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            val i2 = calendar.get(7)
            calendar.get(7)
            return i2
        }

        /**
         * Keeps the calendar day and moves to 00:00:00.000 local time. Second and millisecond are
         * cleared by CalendarHelpers.setAndGetMillis.
         */
        @JvmStatic
        fun getStartOfDay(timestamp: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            calendar.set(11, 0)
            calendar.set(12, 0)
            return CalendarHelpers.setAndGetMillis(calendar, 13, 0, 14, 0)
        }

        /**
         * Clears hour, minute, second and millisecond directly on a calendar built from a Date.
         * This is the midnight that daysBetween counts from.
         */
        @JvmStatic
        fun truncateToDay(timestamp: Long): Long {
            val time = Date(timestamp)
            val calendar = Calendar.getInstance()
            calendar.setTime(time)
            calendar.set(11, 0)
            calendar.set(12, 0)
            calendar.set(13, 0)
            calendar.set(14, 0)
            return calendar.getTime().getTime()
        }
    }
}
