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
import androidx.lifecycle.repeatOnLifecycle

/**
 * Subclasses supply primitive operations on two families of pending results, each with a value, a
 * chain of wait nodes and a listener entry: reading them, linking nodes, storing a thread in a
 * node and compare-and-set swaps. kind is fixed at construction and is read here only by toString.
 */
abstract class ToolkitUtils(@JvmField val kind: Int) {

    abstract fun getValue(): Any?

    abstract fun adaptList(list: ArrayList<Any?>): ArrayList<Any?>

    abstract fun linkWaitNode(node: WaitNode, next: WaitNode)

    abstract fun setWaitThread(node: WaitNode, thread: Thread)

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

        /**
         * A plain object used only as a monitor. It has no state of its own.
         */
        @JvmField val lock = Any()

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

        // androidx.webkit's check of a WebView feature by name.
        @JvmStatic
        fun isFeatureEnabled(str: String): Boolean = androidx.webkit.WebViewFeature.isFeatureSupported(str)

        // kotlinx.coroutines joinAll.
        @JvmStatic
        suspend fun joinAll(jobs: Collection<Job>) = kotlinx.coroutines.joinAll(*jobs.toTypedArray())

        // kotlinx.coroutines joinAll.
        @JvmStatic
        suspend fun joinAllArray(jobs: Array<Job>) = kotlinx.coroutines.joinAll(*jobs)

        // kotlin.lazy in the given thread-safety mode.
        @JvmStatic
        fun createStrategy(type: LazyThreadSafetyMode, observer: () -> Any?): Lazy<Any?> = lazy(type, observer)

        @JvmStatic
        fun wrapCallback(callback: () -> Any?): Lazy<Any?> = lazy(callback)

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
        /** 0 when both instants are on the same day (daysBetween; DayStreakActivity). */
        @JvmStatic
        fun compareDays(first: Long, second: Long): Int = daysBetween(first, second)

        /** The days of the month of [timestamp] (MyDailyWorkoutChartLayout). */
        @JvmStatic
        fun getDaysInMonth(timestamp: Long): Int {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(timestamp)
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        @JvmStatic
        fun getMonthStart(timestamp: Long): Long = getStartOfMonth(timestamp)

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

        // Compose's packed Constraints (it validates the bounds).
        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            Constraints(minWidth, maxWidth, minHeight, maxHeight).value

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

        // androidx.lifecycle repeatOnLifecycle.
        @JvmStatic
        suspend fun repeatOnLifecycleOf(receiver: LifecycleHandle, state: LifecycleStage, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
            receiver.repeatOnLifecycle(state, block)

        // androidx.lifecycle repeatOnLifecycle on the owner's lifecycle.
        @JvmStatic
        suspend fun repeatOnLifecycle(receiver: LifecycleSource, state: LifecycleStage, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
            receiver.repeatOnLifecycle(state, block)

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
        fun areEqual(a: Any?, b: Any?): Boolean = a == b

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

        // kotlinx.coroutines awaitAll.
        @JvmStatic
        suspend fun awaitAll(deferreds: ArrayList<kotlinx.coroutines.Deferred<Any?>>): List<Any?> = kotlinx.coroutines.awaitAll(*deferreds.toTypedArray())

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
            return roundFloat(value, 1, 4).toInt()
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
