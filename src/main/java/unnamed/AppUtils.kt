/*
 * Gathers standalone helpers used across the app. They cover reflection type comparison and
 * supertype lookup, partly delegating to Gson's internal type helpers. They also total workout
 * calories and durations from action lists, detect emulators, root and debuggers, scale bitmaps,
 * render digests as hex, and wrap small Android calls for resources, bundles, content URIs and
 * files. The functions share no mutable state. The only top-level values are a fixed hex digit
 * table and two empty arrays reused as return values. Several helpers answer null input with zero,
 * null or an empty result instead of throwing.
 */
@file:JvmName("AppUtils")

package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier as UiModifier
import com.cylalor.workouthelper.vo.ActionListVo
import com.cylalor.workouthelper.vo.DayVo
import com.cylalor.workouthelper.vo.WorkoutVo
import com.zj.lib.guidetips.ExerciseVo as ActionVo
import evbevex.workoutplanner.weightloss.R
import kotlinx.coroutines.flow.asFlow
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Scanner
import kotlin.reflect.typeOf

/**
 * Lookup table indexed by a nibble value 0..15; bytesToHex reads it twice per byte, so the digits
 * must stay in ascending order.
 */
@JvmField
val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

@JvmField
val EMPTY_TYPES = arrayOf<Type>()

/**
 * Returned by toDescriptorArray for null or empty input, so every such call gets this same
 * instance rather than a new zero-length array.
 */
@JvmField
val EMPTY_DESCRIPTORS = arrayOf<SerialDescriptor>()

/**
 * Copies a non-empty list into a fresh array; a null list and an empty list both fall through to
 * EMPTY_DESCRIPTORS.
 */
fun toDescriptorArray(list: List<SerialDescriptor>?): Array<SerialDescriptor> {
    var descriptors = list
    if (descriptors == null || descriptors.isEmpty()) {
        descriptors = null
    }
    if (descriptors != null) {
        return descriptors.toTypedArray()
    }
    return EMPTY_DESCRIPTORS
}

fun derivedStateOf(calculation: () -> Any?): State<Any?> = androidx.compose.runtime.derivedStateOf(calculation)

/**
 * Reads an integer resource, scales it by 10000 into a Long and compares the result with the
 * current epoch milliseconds; the result is true only while the scaled value is still ahead of the
 * clock. Multiplying by 10000L rather than 10000 keeps the product in Long range. If the resource
 * lookup throws, t becomes 0 and the result is false.
 */
fun isBuildExpired(context: Context): Boolean {
    val t: Long
    t = try {
        context.resources.getInteger(R.integer.build_time) * 10000L
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }
    return t > System.currentTimeMillis()
}

/**
 * Compares exact values first, then, only when ignoreCase is set, the upper-case forms, and
 * finally the lower-case forms of those upper-case forms; the last step catches characters whose
 * upper-case mappings differ but whose lower-case ones agree. Example: 'a' and 'A' match at the
 * upper-case step.
 */
fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    val upperFirst = Character.toUpperCase(first)
    val upperSecond = Character.toUpperCase(second)
    return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
}

/**
 * Structural equality for reflection types. Class uses equals; ParameterizedType compares owner,
 * raw type and argument arrays; GenericArrayType recurses on component types; WildcardType
 * compares both bound arrays; TypeVariable needs the same declaring element by identity and the
 * same name. Two different kinds give false, and identical references return true at once.
 */
fun typesEqual(type: Type?, type2: Type?): Boolean {
    if (type === type2) {
        return true
    }
    return if (type is Class<*>) type == type2 else if (type is ParameterizedType) {
        if (type2 !is ParameterizedType) {
            false
        } else {
            val pa = type
            val pb = type2
            // Owners are both null for top-level types; the identity check covers that case before
            // equals is tried.
            val ownerA = pa.ownerType
            val ownerB = pb.ownerType
            (ownerA === ownerB || ownerA != null && ownerA == ownerB) &&
                pa.rawType == pb.rawType &&
                Arrays.equals(pa.actualTypeArguments, pb.actualTypeArguments)
        }
    } else if (type is GenericArrayType) {
        if (type2 !is GenericArrayType) {
            false
        } else {
            typesEqual(type.genericComponentType, type2.genericComponentType)
        }
    } else if (type is WildcardType) {
        if (type2 !is WildcardType) {
            false
        } else {
            Arrays.equals(type.upperBounds, type2.upperBounds) &&
                Arrays.equals(type.lowerBounds, type2.lowerBounds)
        }
    } else if (type is TypeVariable<*>) {
        if (type2 !is TypeVariable<*>) {
            false
        } else {
            type.genericDeclaration === type2.genericDeclaration && type.name == type2.name
        }
    } else {
        false
    }
}

/**
 * Sums calories over the workout's action list, looking up each row's exercise in the workout's
 * exercise map by actionId; null rows and ids missing from the map are skipped. A null workout
 * gives 0.0.
 */
fun calculateTotalCalories(workoutVo: WorkoutVo?): Double {
    if (workoutVo == null) {
        return 0.0
    } else {
        var totalCalories = 0.0
        for (actionListVo in workoutVo.getDataList()) {
            if (actionListVo != null) {
                val actionVo = workoutVo.getExerciseVoMap()[actionListVo.actionId] as ActionVo?
                if (actionVo != null) {
                    // When the row's unit differs from the value Strings.resolve returns, the
                    // gender-specific figure is used if positive; otherwise caloriesSecond times 4
                    // stands in. Example: caloriesMan 0, caloriesSecond 0.5 and time 10 add
                    // 0.5*4*10 = 20.
                    val totalCaloriesToAdd = if (actionListVo.unit != Strings.resolve("", "")) {
                        if (GenderUtil.isMale()) {
                            val repCalories = actionVo.caloriesMan
                            if (repCalories > 0.0) repCalories * actionListVo.time
                            else actionVo.caloriesSecond * 4.0 * actionListVo.time
                        } else {
                            val repCalories = actionVo.caloriesWoMan
                            if (repCalories > 0.0) repCalories * actionListVo.time
                            else actionVo.caloriesSecond * 4.0 * actionListVo.time
                        }
                    } else {
                        // For the other unit, time multiplies the per-second rate directly.
                        actionVo.caloriesSecond * actionListVo.time
                    }

                    totalCalories += totalCaloriesToAdd
                }
            }
        }

        // BigDecimal(double) keeps the exact binary value before rounding to one decimal; for
        // example, 20.25 becomes 20.2 under HALF_EVEN.
        return BigDecimal(totalCalories).setScale(1, RoundingMode.HALF_EVEN).toDouble()
    }
}

/** Returns the color state list for [i], served from a per-theme cache when possible. */
fun getColorStateList(i: Int, context: Context): ColorStateList? = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, i)

/**
 * Builds a bit set: 1 for an emulator, 2 for signs of root and 4 for an attached or awaited
 * debugger. For example, a rooted device under a debugger returns 2 or 4 = 6.
 */
fun getDeviceFlags(): Int {
    var flags = 0
    if (isEmulator()) {
        flags = flags or 1
    }
    if (isRooted()) {
        flags = flags or 2
    }
    if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
        flags = flags or 4
    }
    return flags
}

fun getDrawable(i: Int, context: Context): Drawable? = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, i)

/**
 * Walks from rawType up to toResolve and returns the generic form of the step that reaches it. It
 * recurses through whichever interface or superclass is assignable to the target, so type
 * arguments written at that level are kept. It returns context when rawType already is the target;
 * if nothing matches, toResolve itself comes back as a raw Class.
 */
fun getGenericSupertype(context: Type?, rawType: Class<*>, toResolve: Class<*>): Type? {
    if (toResolve == rawType) {
        return context
    }

    // Interfaces are searched only when the target is an interface.
    if (toResolve.isInterface) {
        val interfaces: Array<Class<*>> = rawType.interfaces
        // genericInterfaces is indexed in step with interfaces, so the same i picks the generic
        // form of the matched interface.
        for (i in interfaces.indices) {
            if (interfaces[i] == toResolve) {
                return rawType.genericInterfaces[i]
            } else if (toResolve.isAssignableFrom(interfaces[i])) {
                return getGenericSupertype(
                    rawType.genericInterfaces[i],
                    interfaces[i],
                    toResolve
                )
            }
        }
    }

    // check our supertypes
    if (!rawType.isInterface) {
        // Skipped for interfaces because their superclass is null, which the non-null Class<*>
        // variable could not hold; the loop stops once it reaches Object.
        var current: Class<*> = rawType
        while (current != Any::class.java) {
            val rawSupertype: Class<*> = current.superclass
            if (rawSupertype == toResolve) {
                return current.genericSuperclass
            } else if (toResolve.isAssignableFrom(rawSupertype)) {
                return getGenericSupertype(
                    current.genericSuperclass,
                    rawSupertype,
                    toResolve
                )
            }
            current = rawSupertype
        }
    }

    // we can't resolve this further
    return toResolve
}

/**
 * Delegates to Gson to reduce a Type to its raw class, for example List<String> to List.
 */
fun resolveClass(type: Type?): Class<*>? = com.google.gson.internal.`$Gson$Types`.getRawType(type)

/**
 * Looks up a resource id by name and type in the package that owns the app icon. It falls back to
 * the context's package when there is no icon, when the icon belongs to the framework package
 * "android", or when the icon's package cannot be found. getIdentifier returns 0 when the name
 * does not exist.
 */
fun getResourceId(context: Context, str: String, type: String): Int {
    val res = context.resources
    var packageName = ""
    val icon = context.applicationContext.applicationInfo.icon

    if (icon > 0) {
        try {
            packageName = context.resources.getResourcePackageName(icon)
            if ("android".equals(packageName)) {
                packageName = context.packageName
            }
        } catch (e: Resources.NotFoundException) {
            packageName = context.packageName
        }
    } else {
        packageName = context.packageName
    }

    return res.getIdentifier(str, type, packageName)
}

/**
 * Draws the source into a new ARGB_8888 bitmap, using a scale matrix with filtering and
 * anti-aliasing. Creation is retried once after requesting garbage collection; if both attempts
 * fail, null is returned and the source is left unrecycled.
 */
fun scaleBitmap(bitmap: Bitmap, x: Float, y: Float): Bitmap? {
    var bt: Bitmap? = null
    // Sizes are truncated to Int: a 100x50 bitmap with x=0.5 and y=0.5 gives 50x25. A factor that
    // truncates a side to 0 makes createBitmap throw IllegalArgumentException, which leads to the
    // retry and then to null.
    val w = (bitmap.width * x).toInt()
    val h = (bitmap.height * y).toInt()
    var isError = false

    try {
        bt = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    } catch (e: NullPointerException) {
        isError = true
        e.printStackTrace()
    } catch (e: IllegalArgumentException) {
        isError = true
        e.printStackTrace()
    }

    if (bt == null || isError) {
        System.gc()
        System.gc()

        try {
            bt = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    if (bt == null) {
        return null
    } else {
        val canvas = Canvas(bt)
        canvas.drawFilter = PaintFlagsDrawFilter(
            0,
            Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG
        )
        val matrix = Matrix()
        matrix.postScale(x, y)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(bitmap, matrix, paint)
        // The source is recycled after drawing, so callers must not use the bitmap they passed in
        // once a result comes back.
        bitmap.recycle()
        return bt
    }
}

/**
 * Queries the content resolver through the application context and reads the "_size" column of the
 * first row. A null cursor gives 0, and the finally block closes the cursor even if reading
 * throws.
 */
fun getFileSize(uri: Uri): Long {
    val context = ActivityHelper.getInstance().appContext
    val query = context.contentResolver.query(uri, null as Array<String?>?, null as String?, null as Array<out String?>?, null as String?)

    if (query == null) {
        return 0
    } else {
        try {
            query.moveToFirst()
            return query.getLong(query.getColumnIndex("_size"))
        } finally {
            query.close()
        }
    }
}

/**
 * Accumulates milliseconds per non-null row: time*1000 when the unit equals the value
 * Strings.resolve returns, otherwise time*4000, plus rest*1000. The total is then divided by 1000
 * to give whole seconds. Example: time 20 with the equal unit and rest 0 adds 20000+30000 ms, that
 * is 50 s.
 */
fun calculateDayDuration(dayVo: DayVo?): Int {
    var duration = 0
    if (dayVo == null) {
        return 0
    }
    val dayList: ArrayList<ActionListVo?>? = dayVo.dayList
    if (dayList != null) {
        for (actionListVo in dayList) {
            if (actionListVo != null) {
                val sameUnit = actionListVo.unit == Strings.resolve("", "")
                val time = actionListVo.time
                val withTime = duration + (if (sameUnit) time * 1000 else time * 4000)
                var rest = actionListVo.rest
                // A rest of 0 becomes 30; negative values are kept as they are.
                if (rest == 0) {
                    rest = 30
                }
                duration = withTime + rest * 1000
            }
        }
    }

    return duration / 1000
}

/**
 * Applies the same per-row rule as calculateDayDuration to the workout's data list, so both must
 * change together. Example: time 10 with any other unit and rest 15 adds 40000+15000 ms, giving 55
 * s.
 */
fun calculateWorkoutDuration(workoutVo: WorkoutVo?): Int {
    var duration = 0
    if (workoutVo == null) {
        return 0
    }
    val dataList: List<ActionListVo?>? = workoutVo.getDataList()
    if (dataList != null) {
        for (actionListVo in dataList) {
            if (actionListVo != null) {
                val sameUnit = actionListVo.unit == Strings.resolve("", "")
                val time = actionListVo.time
                val withTime = duration + (if (sameUnit) time * 1000 else time * 4000)
                var rest = actionListVo.rest
                if (rest == 0) {
                    rest = 30
                }
                duration = withTime + rest * 1000
            }
        }
    }

    return duration / 1000
}

/**
 * Writes two lowercase hex characters per byte, high nibble first. The masks strip sign extension:
 * byte -1 becomes 0xFFFFFFFF, and masking and shifting yield "ff". Masking happens before the
 * shift because infix calls evaluate left to right.
 */
fun bytesToHex(bytes: ByteArray): String {
    val result = CharArray(2 * bytes.size)
    for (i in bytes.indices) {
        val b = bytes[i].toInt()
        result[2 * i] = HEX_DIGITS[b and 0xF0 ushr 4]
        result[2 * i + 1] = HEX_DIGITS[b and 0x0F]
    }
    return String(result)
}

@Throws(JSONException::class)
private fun unusedJsonGuard() = Unit

/**
 * Treats a null receiver as empty; the null check lets length be read through a smart cast.
 */
fun CharSequence?.isNullOrEmpty(): Boolean {
    return this == null || length == 0
}

/**
 * Reports an emulator when the product name contains "sdk" or the hardware name contains
 * "goldfish" or "ranchu"; a device reporting none of these counts as a real device.
 */
fun isEmulator(): Boolean {
    if (Build.PRODUCT.contains("sdk"))
        return true
    if (Build.HARDWARE.contains("goldfish"))
        return true
    if (Build.HARDWARE.contains("ranchu"))
        return true
    return false
}

/**
 * True for a null day, a null list or a list with no entries; null entries inside the list still
 * count toward size.
 */
fun isDayEmpty(dayVo: DayVo?): Boolean {
    val dayList = dayVo?.dayList
    val size = if (dayVo != null && dayList != null) dayList.size else 0
    return size <= 0
}

/**
 * On non-emulators, build tags containing "test-keys" count as root. The Superuser.apk path is
 * checked on any device, while the su binary path is checked only off emulators.
 */
fun isRooted(): Boolean {
    if (!isEmulator()) {
        val buildTags = Build.TAGS
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true
        }
    }
    return File("/system/app/Superuser.apk").exists() || !isEmulator() && File("/system/xbin/su")
        .exists()
}

/**
 * Combines both JDK checks so that characters such as the non-breaking space, which isSpaceChar
 * accepts but isWhitespace rejects, also count.
 */
fun isWhitespaceChar(c: Char): Boolean {
    return Character.isWhitespace(c) || Character.isSpaceChar(c)
}

fun digestHex(data: String): String? {
    val digest = try {
        MessageDigest.getInstance("").digest(data.toByteArray(Charsets.UTF_8))
    } catch (e: NoSuchAlgorithmException) {
        null
    } catch (e: UnsupportedEncodingException) {
        null
    }

    if (digest != null) {
        val result = StringBuilder(digest.size * 2)
        // Convert the result to a hex
        for (b in digest) {
            // Each byte is masked to 0..255 and padded with a leading 0 below 16, so every byte
            // gives exactly two characters; for example, 10 becomes "0a".
            val unsignedBt = b.toInt() and 255;
            if (unsignedBt < 16) {
                result.append('0')
            }
            result.append(Integer.toHexString(unsignedBt))
        }
        return result.toString()
    }

    return null;
}

fun mutableStateOf(o1: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(o1)

/**
 * Returns -1 both for a null header and for text that is not a Long, such as "12a"; valid text
 * such as "2048" returns 2048.
 */
fun parseContentLength(str: String?): Long {
    return if (str == null) -1 else try {
        str.toLong()
    } catch (e: NumberFormatException) {
        Log.d("Util", "parseContentLength failed parse for '$str'")
        -1
    }
}

/**
 * A null activity makes this a no-op. Otherwise the lambda is wrapped in a Runnable and handed to
 * the activity's member runOnUiThread, which Kotlin resolves ahead of this extension.
 */
fun Activity?.runOnUiThread(task: () -> Unit) {
    this?.runOnUiThread(Runnable(task))
}

/**
 * Bundle needs an ArrayList, so an ArrayList argument is passed as is and any other list is copied
 * into a new one first.
 */
fun Bundle.putStringList(key: String, list: List<String?>) {
    putStringArrayList(key, if (list is ArrayList<String?>) list as ArrayList<String?> else ArrayList<String?>(list))
}

/** Resolves [toResolve] against the type arguments known from [context]. */
fun resolveType(context: Type?, contextRawType: Class<*>, toResolve: Type?): Type? =
    com.google.gson.internal.`$Gson$Types`.resolve(context, contextRawType, toResolve)

/**
 * Hashes the UTF-8 bytes of input, Kotlin's default for toByteArray, with SHA-1 and renders the
 * digest through bytesToHex, giving 40 lowercase characters. If the algorithm is unavailable, it
 * logs and returns an empty string.
 */
fun sha1Hex(input: String): String {
    val bytes = input.toByteArray()
    return try {
        bytesToHex(MessageDigest.getInstance("SHA-1").digest(bytes))
    } catch (e: NoSuchAlgorithmException) {
        Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e)
        ""
    }
}

/**
 * Anonymous classes have an empty simple name, so their full name is used instead; other classes
 * use their simple name, followed by '@'.
 */
fun identityString(value: Any): String {
    return (if (value.javaClass.isAnonymousClass) value.javaClass.name else value.javaClass.simpleName) + "@" +
        String.format("", System.identityHashCode(value))
}

/**
 * Wraps the function as a cold flow that emits its single return value each time it is collected.
 */
fun createFlow(block: () -> Any?): kotlinx.coroutines.flow.Flow<Any?> = block.asFlow()

/**
 * If reading throws, the scanner is closed, any close failure is attached to the original as
 * suppressed, and the original is rethrown. On success the scanner is closed after reading, and an
 * empty string is returned when it has no token.
 */
fun readStreamFully(stream: FileInputStream): String {
    val scanner = Scanner(stream).useDelimiter("")
    val text = try {
        if (scanner.hasNext()) scanner.next() else ""
    } catch (e: Throwable) {
        try {
            scanner.close()
        } catch (e1: Throwable) {
            e.addSuppressed(e1)
        }
        throw e
    }
    scanner.close()
    return text
}

/** Splits [value] and keeps the non-blank parts. */
fun splitToSet(value: String): Set<String> {
    // toSet collapses duplicates and keeps first-seen order; blank parts, such as whitespace
    // between two separators, are dropped before that.
    val parts = value.split(Strings.resolve("", ""))
    val list = ArrayList<String>()
    for (part in parts) {
        if (!part.isBlank()) {
            list.add(part)
        }
    }
    return list.toSet()
}

fun typeName(type: Type): String {
    return if (type is Class<*>) {
        type.name
    } else {
        type.toString()
    }
}

@Synchronized fun getTotalMemory(context: Context): Long {
    val memInfo = ActivityManager.MemoryInfo()
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memInfo)
    return memInfo.totalMem
}

/**
 * Delegates to Gson's canonicalize, which returns Gson's own Type implementations for generic
 * types.
 */
fun toGenericType(type: Type?): Type? = com.google.gson.internal.`$Gson$Types`.canonicalize(type)

/**
 * Rejects primitive classes such as int.class through Gson's checkArgument, which throws
 * IllegalArgumentException; wrapper classes and generic types pass.
 */
fun checkNotPrimitive(type: Type?) {
    com.google.gson.internal.`$Gson$Preconditions`.checkArgument(!(type is Class<*> && type.isPrimitive))
}

/**
 * Accepts radix 2 through 36 inclusive; for example, 16 passes and 37 throws
 * IllegalArgumentException with the range in its message.
 */
fun checkRadix(radix: Int) {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
}

/**
 * Ignores a null closeable and logs an IOException with message; any other exception from close
 * propagates.
 */
fun closeQuietly(closeable: Closeable?, message: String) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}

/** The action of each row of the edit-workout list (EditWorkoutActivity.saveWorkout). */
fun toActionListVos(items: List<*>): ArrayList<ActionListVo> =
    ArrayList(items.mapNotNull { (it as? com.zaldadex.workout.framework.model.SixActionListVo)?.actionListVo })

/** The rows with copies of their actions, so that a replacement doesn't change the loaded workout (EditWorkoutActivity). */
fun cloneSixActionListVos(items: List<*>): ArrayList<Any?> = ArrayList(items.map { item ->
    if (item is com.zaldadex.workout.framework.model.SixActionListVo) {
        // The new ActionListVo is filled from the row's action, and origin is carried over so the
        // copied row keeps the original's origin value.
        val copy = ActionListVo()
        copyActionListVo(copy, item.actionListVo, false)
        com.zaldadex.workout.framework.model.SixActionListVo(copy).also { it.origin = item.origin }
    } else item
})

/** Puts [source]'s action into [target]; with [keepTime] the target keeps its own time (EditWorkoutActivity's replacement). */
fun copyActionListVo(target: ActionListVo, source: ActionListVo, keepTime: Boolean) {
    // Only the fields assigned here change; every other field of target keeps its own value.
    target.actionId = source.actionId
    target.srcActionId = source.srcActionId
    target.unit = source.unit
    target.rest = source.rest
    // Example: with keepTime true, a target whose time is 15 keeps 15 while taking the source's
    // actionId, unit and rest.
    if (!keepTime) target.time = source.time
}

/** A remote-config value, or [default] when the config doesn't set it (CoroutineTask's splash). */
fun getRemoteConfig(key: String, default: String): String = lib.support.base.utils.ConfigUtils.getString(key, default)

/** The app's intent action [name] (CoroutineTask compares the splash intent's action with it). */
fun getActionName(context: Context, name: String): String = context.packageName + name

/** An explore style's "shadow" flag ([default] without one; CommonUtils.parseGradientConfig). */
fun readShadow(json: org.json.JSONObject, default: Boolean): Boolean = json.optBoolean("shadow", default)

/** An explore style's "allradius" flag: all corners rounded, not just the top ones. */
fun readAllRadius(json: org.json.JSONObject, default: Boolean): Boolean = json.optBoolean("allradius", default)

/** Up to three "#rrggbb" colours separated by commas (a gradient); null when none parses. */
fun parseColorTriple(text: String?): IntArray? {
    // Each comma-separated piece is trimmed and parsed. Pieces that Color.parseColor rejects are
    // dropped before take(3), so "#ff0000, bad, #00ff00" yields two colours, and a fourth valid
    // colour would be ignored.
    val colors = text.orEmpty().split(",").mapNotNull { runCatching { android.graphics.Color.parseColor(it.trim()) }.getOrNull() }.take(3)
    return if (colors.isEmpty()) null else colors.toIntArray()
}

/** Hidden-string call (the water reminder's): returns [text] as it is (see StringUtils.decode). */
fun decode(text: String, key: String): String = StringUtils.decode(text, key)

/** The bytes a file or folder takes (CoroutineTask's audio-cache size). */
fun getFileSize(file: java.io.File): Long = if (file.isDirectory) file.walkTopDown().filter { it.isFile }.sumOf { it.length() } else file.length()

/** Opens a plan from its id the way the plan cards do (its first-level workout: preview until joined; SearchActivity). */
fun startPlanPreview(activity: android.app.Activity, planId: Long) {
    // Converts the plan id to a workout id through CollectorHandle and passes fixed zero and empty
    // values for the remaining arguments.
    AdManager.startWorkoutActivity(activity, CollectorHandle.toWorkoutId(planId), 0, 0L, "", 0)
}

/**
 * SearchActivity's plan result with more than one workout, called the way Kotlin calls a function with default
 * arguments (only the activity and the plan id are given; the mask marks the rest as defaults): the plan opens the
 * way the plan cards open it.
 */
@Suppress("UNUSED_PARAMETER")
fun `showAlertDialog$default`(activity: Activity, planId: Long, restart: Boolean, level: Any?, from: Any?, callback: Any?, mask: Int) {
    // Only activity and planId are used; restart, level, from, callback and mask have no effect
    // here.
    startPlanPreview(activity, planId)
}
