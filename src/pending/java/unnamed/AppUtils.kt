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
import androidx.window.extensions.embedding.ActivityEmbeddingComponent
import com.google.android.gms.internal.ads.zzdpf
import com.google.android.gms.internal.ads.zzgmb
import evbevex.workoutplanner.weightloss.R
import kotlinx.coroutines.suspendCancellableCoroutine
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

@JvmField
val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

@JvmField
val EMPTY_TYPES = arrayOf<Type>()

@JvmField
val COMPOSABLE_LAMBDA_3 = ComposableLambda(954879418, IndexedLambda(3), false)

@JvmField
val COMPOSABLE_LAMBDA_4 = ComposableLambda(1918065384, IndexedLambda(4), false)

@JvmField
val EMPTY_DESCRIPTORS = arrayOf<SerialDescriptor>()

/** While set, [logDebug] and [logWarning] stay silent. */
@JvmField
var logSink: LogSink? = LogSink(4)

@JvmField
val sharedZzdpf = zzdpf()

@JvmField
val sharedZzgmb = zzgmb()

/** Remembers a state that follows the value of [flow]. */
fun rememberState(flow: StateFlowSource, composer: ComposerHandle, changed: Int): MutableState<Any?> {
    val initialValue = flow.value
    val context = EmptyContext.INSTANCE
    val invalid = composer.changed(context) or composer.changed(flow)
    var collector = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    if (invalid || collector === empty) {
        collector = IndexedSuspendBlock(context, flow, null, 11)
        composer.updateRememberedValue(collector)
    }
    val block = collector as SuspendBlock
    var stateValue = composer.rememberedValue()
    if (stateValue === empty) {
        stateValue = mutableStateOf(initialValue)
        composer.updateRememberedValue(stateValue)
    }
    val state = stateValue as MutableState<Any?>
    val blockChanged = composer.changed(block)
    var effect = composer.rememberedValue()
    if (blockChanged || effect === empty) {
        effect = StateUpdateBlock(block, state, null, 1)
        composer.updateRememberedValue(effect)
    }
    Effects.launchedEffect(flow, context, effect as SuspendBlock, composer)
    return state
}

/** Bits of [defaults] mark the colors that are taken from the current palette. */
fun createContentAlphaColors(
    checkedThumb: Long,
    checkedTrack: Long,
    uncheckedThumb: Long,
    uncheckedTrack: Long,
    composer: ComposerHandle,
    defaults: Int
): SwitchColorSet {
    var checkedThumbColor = checkedThumb
    var checkedTrackColor = checkedTrack
    var uncheckedThumbColor = uncheckedThumb
    var uncheckedTrackColor = uncheckedTrack
    if ((defaults and 1) != 0) {
        checkedThumbColor =
            ((composer.consume(PaletteLocals.LOCAL_COLORS) as ColorPalette).secondaryVariant.value as ColorValue).value
    }
    if ((defaults and 2) != 0) {
        checkedTrackColor = checkedThumbColor
    }
    if ((defaults and 8) != 0) {
        uncheckedThumbColor = (composer.consume(PaletteLocals.LOCAL_COLORS) as ColorPalette).surface()
    }
    if ((defaults and 0x10) != 0) {
        uncheckedTrackColor = (composer.consume(PaletteLocals.LOCAL_COLORS) as ColorPalette).onSurface()
    }
    val contentColorLocal = ContentColorLocals.LOCAL_CONTENT_COLOR
    val contentColor = (composer.consume(contentColorLocal) as ColorValue).value
    val colorsLocal = PaletteLocals.LOCAL_COLORS
    if ((composer.consume(colorsLocal) as ColorPalette).isLight()) {
        ColorMath.luminance(contentColor)
    } else {
        ColorMath.luminance(contentColor)
    }
    val disabledCheckedThumb = ColorMath.compositeOver(
        ColorValue.withAlpha(0.38f, checkedThumbColor),
        (composer.consume(colorsLocal) as ColorPalette).surface()
    )
    val contentColor1 = (composer.consume(contentColorLocal) as ColorValue).value
    if ((composer.consume(colorsLocal) as ColorPalette).isLight()) {
        ColorMath.luminance(contentColor1)
    } else {
        ColorMath.luminance(contentColor1)
    }
    val disabledCheckedTrack = ColorMath.compositeOver(
        ColorValue.withAlpha(0.38f, checkedTrackColor),
        (composer.consume(colorsLocal) as ColorPalette).surface()
    )
    val contentColor2 = (composer.consume(contentColorLocal) as ColorValue).value
    if ((composer.consume(colorsLocal) as ColorPalette).isLight()) {
        ColorMath.luminance(contentColor2)
    } else {
        ColorMath.luminance(contentColor2)
    }
    val disabledUncheckedThumb = ColorMath.compositeOver(
        ColorValue.withAlpha(0.38f, uncheckedThumbColor),
        (composer.consume(colorsLocal) as ColorPalette).surface()
    )
    val contentColor3 = (composer.consume(contentColorLocal) as ColorValue).value
    if ((composer.consume(colorsLocal) as ColorPalette).isLight()) {
        ColorMath.luminance(contentColor3)
    } else {
        ColorMath.luminance(contentColor3)
    }
    val disabledUncheckedTrack = ColorMath.compositeOver(
        ColorValue.withAlpha(0.38f, uncheckedTrackColor),
        (composer.consume(colorsLocal) as ColorPalette).surface()
    )
    return SwitchColorSet(
        checkedThumbColor,
        ColorValue.withAlpha(0.54f, checkedTrackColor),
        uncheckedThumbColor,
        ColorValue.withAlpha(0.38f, uncheckedTrackColor),
        disabledCheckedThumb,
        ColorValue.withAlpha(0.54f, disabledCheckedTrack),
        disabledUncheckedThumb,
        ColorValue.withAlpha(0.38f, disabledUncheckedTrack)
    )
}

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

fun createEnvironment(context: Context): FontResolver {
    val loader = FontLoader(context, 0)
    // The font weight adjustment only exists on Android 12 and later.
    val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) FontWeightHelper.INSTANCE.fontWeightAdjustment(context) else 0
    val interceptor = FontWeightInterceptor(weightAdjustment)
    return FontResolver(loader, interceptor)
}

fun logDebug(tag: String, message: String) {
    if (logSink == null) {
        Log.d(tag, message)
    }
}

fun currentObserverList(): ObserverList {
    val slot = SnapshotThreadLocals.OBSERVER_LIST
    var list = slot.get() as ObserverList?
    if (list == null) {
        list = ObserverList(arrayOf<ObserverEntry>())
        slot.set(list)
    }
    return list
}

fun derivedStateOf(calculation: Function0<Any?>): DerivedState {
    return DerivedState(calculation, null)
}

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

fun calculateTotalCalories(workoutVo: WorkoutVo?): Double {
    if (workoutVo == null) {
        return 0.0
    } else {
        var totalCalories = 0.0
        for (actionListVo in workoutVo.getDataList()) {
            if (actionListVo != null) {
                val actionVo = workoutVo.getExerciseVoMap()[actionListVo.actionId] as ActionVo?
                if (actionVo != null) {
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
                        actionVo.caloriesSecond * actionListVo.time
                    }

                    totalCalories += totalCaloriesToAdd
                }
            }
        }

        return BigDecimal(totalCalories).setScale(1, RoundingMode.HALF_EVEN).toDouble()
    }
}

/** Returns the color state list for [i], served from a per-theme cache when possible. */
fun getColorStateList(i: Int, context: Context): ColorStateList? {
    val resources = context.resources
    val theme: Resources.Theme? = context.theme
    val key = ColorStateListCacheKey(resources, theme)
    var list: ColorStateList? = null
    var cached: ColorStateList? = null
    synchronized(ColorStateListCache.lock) {
        val entries = ColorStateListCache.cache.get(key) as SparseArray<ColorStateListCacheEntry>?
        if (entries != null && entries.size() > 0) {
            val entry = entries.get(i)
            if (entry != null) {
                if (entry.configuration == resources.configuration &&
                    (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())
                ) {
                    cached = entry.value
                } else {
                    entries.remove(i)
                }
            }
        }
    }
    if (cached != null) {
        return cached
    }
    val typedValues = ColorStateListCache.typedValues
    var value = typedValues.get() as TypedValue?
    if (value == null) {
        value = TypedValue()
        typedValues.set(value)
    }
    resources.getValue(i, value, true)
    val type = value.type
    // Plain color values are left to the framework.
    if (type < 28 || type > 31) {
        val xml = resources.getXml(i)
        try {
            list = ColorStateListInflater.inflate(resources, xml, theme)
        } catch (e: Exception) {
            Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
        }
    }
    if (list != null) {
        synchronized(ColorStateListCache.lock) {
            val cache = ColorStateListCache.cache
            var entries = cache.get(key) as SparseArray<ColorStateListCacheEntry>?
            if (entries == null) {
                entries = SparseArray()
                cache.put(key, entries)
            }
            entries.append(i, ColorStateListCacheEntry(list, key.resources.configuration, theme))
        }
    } else {
        list = resources.getColorStateList(i, theme)
    }
    return list
}

fun currentSelection(): SelectionResult {
    val prefs = SelectionPrefs.INSTANCE
    val enabledDelegate = SelectionPrefs.enabled
    val properties = SelectionPrefs.PROPERTIES
    var mode = 1
    if (!(enabledDelegate.getValue(prefs, properties[1]) as Boolean)) {
        return SelectionResult(Strings.resolve("", ""))
    }
    val valueDelegate = SelectionPrefs.selectedValue
    val value = valueDelegate.getValue(prefs, properties[0]) as String
    val firstLaunchDelegate = SelectionPrefs.firstLaunch
    if (firstLaunchDelegate.getValue(prefs, properties[2]) as Boolean) {
        firstLaunchDelegate.setValue(prefs, properties[2], false)
        if (value == Strings.resolve("", "")) {
            val tablet = if (DeviceUtils.isTablet()) 1 else 0
            val unit = tablet xor 1
            val unitPrefs = UnitPrefs.INSTANCE
            UnitPrefs.unitType.setValue(unitPrefs, UnitPrefs.PROPERTIES[6], unit)
            if (tablet == 0) {
                if (unit != 1) {
                    UnitState.useDefault = true
                } else {
                    UnitState.useDefault = false
                    mode = 3
                }
            } else {
                UnitState.useDefault = true
                mode = 3
            }
            UnitState.mode = mode
        }
        return SelectionResult(value)
    }
    if (value != Strings.resolve("", "")) {
        return SelectionResult(value)
    }
    val fallback = Strings.resolve("", "")
    valueDelegate.setValue(prefs, properties[0], fallback)
    return SelectionResult(fallback)
}

fun toStringArray(values: StringListSource): Array<String> {
    return ((values as StringListWrapper).items as Collection<String>).toTypedArray()
}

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

fun getDrawable(i: Int, context: Context): Drawable? {
    return DrawableManager.getInstance().getDrawable(i, context)
}

fun getGenericSupertype(context: Type?, rawType: Class<*>, toResolve: Class<*>): Type? {
    if (toResolve == rawType) {
        return context
    }

    // Interfaces are searched only when the target is an interface.
    if (toResolve.isInterface) {
        val interfaces: Array<Class<*>> = rawType.interfaces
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

fun resolveClass(type: Type?): Class<*>? {
    when (type) {
        is Class<*> -> {
            return type
        }
        is ParameterizedType -> {
            val rawType = type.rawType
            Toolkit.checkArgument(rawType is Class<*>)
            return rawType as Class<*>
        }
        is GenericArrayType -> {
            return java.lang.reflect.Array.newInstance(resolveClass(type.genericComponentType), 0).javaClass
        }
        is TypeVariable<*> -> {
            return Any::class.java
        }
        is WildcardType -> {
            return resolveClass(type.upperBounds[0])
        }
        else -> {
            Errors.illegalArgument(
                "Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ",
                if (type == null) "null" else type.javaClass.name
            )
            return null
        }
    }
}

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

fun scaleBitmap(bitmap: Bitmap, x: Float, y: Float): Bitmap? {
    var bt: Bitmap? = null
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
        bitmap.recycle()
        return bt
    }
}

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
                if (rest == 0) {
                    rest = 30
                }
                duration = withTime + rest * 1000
            }
        }
    }

    return duration / 1000
}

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

@Throws(JSONException::class)
fun parseWorkoutDays(strData: String): ArrayList<DayVo?> {
    val workoutDayVoList = ArrayList<DayVo?>()
    val dayList = JSONArray(strData)
    WorkoutDataManager.getInstance()

    for (i in 0 until dayList.length()) {
        val day = dayList.getJSONObject(i)
        val dayVo = DayVo()
        dayVo.name = day.getString("name")
        val jsonExercise = day.getJSONArray("exercise")
        val repo: ActionJsonRepository = if (day.has("rule")) {
            try {
                val rule = day.getJSONObject("rule")
                val type = rule.getInt("type")
                if (type == 1) {
                    val value = rule.getInt("value")
                    val discrete = DiscreteRandomRepository()
                    discrete.ruleValue = value
                    discrete
                } else {
                    SimpleActionRepository()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SimpleActionRepository()
            }
        } else {
            SimpleActionRepository()
        }

        val resultList = ArrayList<ActionListVo?>()

        for (j in 0 until jsonExercise.length()) {
            val actionVo = ActionListVo()
            val e = jsonExercise.getJSONObject(j)
            actionVo.actionId = e.getInt("actionId")
            actionVo.srcActionId = actionVo.actionId
            actionVo.time = e.getInt("time")
            if (e.has("unit")) {
                actionVo.unit = e.getString("unit")
            }
            if (e.has("rest")) {
                actionVo.rest = e.getInt("rest")
            }

            // Odd durations are rounded up to an even value.
            val time = actionVo.time
            if (time % 2 == 1) {
                actionVo.time = time + 1
            }

            resultList.add(actionVo)
        }

        dayVo.dayList = repo.arrange(resultList)
        workoutDayVoList.add(dayVo)
    }

    return workoutDayVoList
}

fun bytesToHex(bytes: ByteArray): String {
    val result = CharArray(2 * bytes.size)
    for (i in bytes.indices) {
        val b = bytes[i].toInt()
        result[2 * i] = HEX_DIGITS[b and 0xF0 ushr 4]
        result[2 * i + 1] = HEX_DIGITS[b and 0x0F]
    }
    return String(result)
}

fun withElement(modifier: UiModifier, spec: ModifierSpec): UiModifier {
    return modifier.then(SpecElement(spec))
}

fun AdPlaceholder(changed: Int, composer: ComposerHandle) {
    composer.startRestartGroup(759283285)
    Strings.resolve("",
        "")
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        Strings.resolve("", "")
        val context = composer.consume(LocalContext) as Context
        DebugUi.section(
            Strings.resolve("", ""),
            SharedFunctions.rememberLambda(2129882213, ContextContent(context, 2), composer),
            composer,
            54
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IndexedLambda(changed, 18))
    }
}

@Throws(JSONException::class)
private fun unusedJsonGuard() = Unit

fun stringListOf(value: String): StringListWrapper {
    return StringListWrapper(Strings.toList(value))
}

fun CharSequence?.isNullOrEmpty(): Boolean {
    return this == null || length == 0
}

fun ConsentBanner(changed: Int, composer: ComposerHandle) {
    composer.startRestartGroup(-1660549348)
    Strings.resolve("",
        "")
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        Strings.resolve("", "")
        val host = composer.consume(LocalContext) as ComponentHost
        Strings.resolve("", "")
        var stateValue = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (stateValue === empty) {
            stateValue = mutableStateOf(false)
            composer.updateRememberedValue(stateValue)
        }
        val showDialog: State<Any?> = stateValue as MutableState<Any?>
        DebugUi.section(
            Strings.resolve("", ""),
            SharedFunctions.rememberLambda(1225027884, TripleLambda(3, host, showDialog), composer),
            composer,
            54
        )
        if (showDialog.value as Boolean) {
            composer.startReplaceableGroup(8441060)
            Strings.resolve("", "")
            Strings.resolve("", "")
            var dismissAction = composer.rememberedValue()
            if (dismissAction === empty) {
                dismissAction = IndexedAction(3)
                composer.updateRememberedValue(dismissAction)
            }
            Toolkit.alertDialog(
                dismissAction as Function0<Any?>,
                SharedSingletons.consentConfirmButton,
                null,
                SharedSingletons.consentDismissButton,
                SharedSingletons.consentDialogText,
                null,
                0L,
                0L,
                null,
                composer,
                221238
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(8627494)
            composer.endReplaceableGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IndexedLambda(changed, 14))
    }
}

fun isEmulator(): Boolean {
    if (Build.PRODUCT.contains("sdk"))
        return true
    if (Build.HARDWARE.contains("goldfish"))
        return true
    if (Build.HARDWARE.contains("ranchu"))
        return true
    return false
}

fun EmptyPlaceholder(changed: Int, composer: ComposerHandle) {
    composer.startRestartGroup(1309122722)
    Strings.resolve("",
        "")
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        Strings.resolve("", "")
        val context = composer.consume(LocalContext) as Context
        Strings.resolve("", "")
        var dialogValue = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (dialogValue === empty) {
            dialogValue = mutableStateOf(false)
            composer.updateRememberedValue(dialogValue)
        }
        val showDialog = dialogValue as MutableState<Any?>
        Strings.resolve("", "")
        var selectionValue = composer.rememberedValue()
        if (selectionValue === empty) {
            selectionValue = mutableStateOf(currentSelection().value)
            composer.updateRememberedValue(selectionValue)
        }
        val selection: State<Any?> = selectionValue as MutableState<Any?>
        val value = selection.value as String
        val builder = StringBuilder()
        TextUtil.appendAll("", "", value, builder)
        val title = builder.append(Strings.resolve("", "")).toString()
        Strings.resolve("", "")
        var openAction = composer.rememberedValue()
        if (openAction === empty) {
            openAction = StateToggleAction(showDialog, 2)
            composer.updateRememberedValue(openAction)
        }
        DebugUi.clickableRow(title, openAction as Function0<Any?>, composer, 384)
        if (showDialog.value as Boolean) {
            composer.startReplaceableGroup(1772333843)
            Strings.resolve("", "")
            Strings.resolve("", "")
            var dismissAction = composer.rememberedValue()
            if (dismissAction === empty) {
                dismissAction = StateToggleAction(showDialog, 3)
                composer.updateRememberedValue(dismissAction)
            }
            Toolkit.alertDialog(
                dismissAction as Function0<Any?>,
                SharedFunctions.rememberLambda(1161369461, ArgumentLambda(showDialog, 5), composer),
                null,
                SharedSingletons.selectionDismissButton,
                SharedFunctions.rememberLambda(1997146865, ContextStateLambda(0, context, selection, showDialog), composer),
                null,
                0L,
                0L,
                null,
                composer,
                221238
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1773422656)
            composer.endReplaceableGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IndexedLambda(changed, 16))
    }
}

fun isDayEmpty(dayVo: DayVo?): Boolean {
    val dayList = dayVo?.dayList
    val size = if (dayVo != null && dayList != null) dayList.size else 0
    return size <= 0
}

fun ThemedContent(onClick: Function0<Any?>, composer: ComposerHandle, changed: Int) {
    composer.startRestartGroup(33971419)
    Strings.resolve("", "")
    val dirty = (if (composer.changed(onClick)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        DebugUi.actionRow(Strings.resolve("", ""), onClick, composer, (dirty shl 3) and 0x70 or 0x186)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ArgumentLambda(changed, 4, onClick))
    }
}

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

fun ErrorScreen(changed: Int, composer: ComposerHandle) {
    composer.startRestartGroup(1050308783)
    Strings.resolve("",
        "")
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        Strings.resolve("", "")
        val context = composer.consume(LocalContext) as Context
        Strings.resolve("", "")
        var filterEnabledValue = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (filterEnabledValue === empty) {
            val prefs = DebugPrefs.INSTANCE
            val enabled = DebugPrefs.filterEnabled.getValue(prefs, DebugPrefs.PROPERTIES[11]) as Boolean
            filterEnabledValue = mutableStateOf(enabled)
            composer.updateRememberedValue(filterEnabledValue)
        }
        val filterEnabled = filterEnabledValue as MutableState<Any?>
        Strings.resolve("", "")
        var filterValuesValue = composer.rememberedValue()
        if (filterValuesValue === empty) {
            val prefs = DebugPrefs.INSTANCE
            filterValuesValue = mutableStateOf(splitToSet(DebugPrefs.filterValues.getValue(prefs, DebugPrefs.PROPERTIES[10]) as String))
            composer.updateRememberedValue(filterValuesValue)
        }
        val filterValues = filterValuesValue as MutableState<Any?>
        Strings.resolve("", "")
        var extraEnabledValue = composer.rememberedValue()
        if (extraEnabledValue === empty) {
            val prefs = DebugPrefs.INSTANCE
            val enabled = DebugPrefs.extraFilterEnabled.getValue(prefs, DebugPrefs.PROPERTIES[13]) as Boolean
            extraEnabledValue = mutableStateOf(enabled)
            composer.updateRememberedValue(extraEnabledValue)
        }
        val extraFilterEnabled = extraEnabledValue as MutableState<Any?>
        Strings.resolve("", "")
        var extraValuesValue = composer.rememberedValue()
        if (extraValuesValue === empty) {
            val prefs = DebugPrefs.INSTANCE
            extraValuesValue = mutableStateOf(splitToSet(DebugPrefs.extraFilterValues.getValue(prefs, DebugPrefs.PROPERTIES[12]) as String))
            composer.updateRememberedValue(extraValuesValue)
        }
        val extraFilterValues = extraValuesValue as MutableState<Any?>
        DebugUi.section(
            Strings.resolve("", ""),
            SharedFunctions.rememberLambda(
                386207423,
                FilterSettingsContent(context, filterEnabled, filterValues, extraFilterEnabled, extraFilterValues),
                composer
            ),
            composer,
            54
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IndexedLambda(changed, 20))
    }
}

fun isWhitespaceChar(c: Char): Boolean {
    return Character.isWhitespace(c) || Character.isSpaceChar(c)
}

fun LoadingIndicator(changed: Int, composer: ComposerHandle) {
    composer.startRestartGroup(2113643710)
    Strings.resolve("", "")
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        DebugUi.section(Strings.resolve("", ""), SharedSingletons.indicatorSectionContent, composer, 54)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IndexedLambda(changed, 19))
    }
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

fun SettingsPanel(changed: Int, composer: ComposerHandle) {
    composer.startRestartGroup(-99952850)
    Strings.resolve("",
        "")
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        Strings.resolve("", "")
        val context = composer.consume(LocalContext) as Context
        DebugUi.section(
            Strings.resolve("", ""),
            SharedFunctions.rememberLambda(-561059042, ContextContent(context, 0), composer),
            composer,
            54
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IndexedLambda(changed, 15))
    }
}

fun mutableStateOf(o1: Any?): SnapshotMutableState {
    val policy = EqualityPolicy.DEFAULT
    return SnapshotMutableState(o1, policy)
}

fun UpgradePrompt(changed: Int, composer: ComposerHandle) {
    composer.startRestartGroup(-1597943629)
    Strings.resolve("",
        "")
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        Strings.resolve("", "")
        val context = composer.consume(LocalContext) as Context
        DebugUi.section(
            Strings.resolve("", ""),
            SharedFunctions.rememberLambda(-1137054557, ContextContent(context, 1), composer),
            composer,
            54
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IndexedLambda(changed, 17))
    }
}

fun parseContentLength(str: String?): Long {
    return if (str == null) -1 else try {
        str.toLong()
    } catch (e: NumberFormatException) {
        logDebug("Util", "parseContentLength failed parse for '$str'")
        -1
    }
}

fun Activity?.runOnUiThread(task: UiTask) {
    this?.runOnUiThread(RunnableAdapter(task, 7))
}

fun Bundle.putStringList(key: String, list: List<String?>) {
    putStringArrayList(key, if (list is ArrayList<String?>) list as ArrayList<String?> else ArrayList<String?>(list))
}

/** Checks whether the root position [position] lies within the bounds of [node]. */
fun isPointInside(node: PositionedNode, position: Long): Boolean {
    if (node.node.isAttached) {
        val coordinator = NodeUtils.requireLayoutNode(node).nodes.outerCoordinator as LayoutCoordinator
        if (coordinator.tail.isAttached) {
            val origin = coordinator.localToRoot(0L)
            val left = Float.fromBits((origin shr 32).toInt())
            val top = Float.fromBits((origin and 0xffffffffL).toInt())
            val size = node.size
            val bottom = (size and 0xffffffffL).toInt() + top
            val x = Float.fromBits((position shr 32).toInt())
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/** Locates the emoji metadata table inside the font's 'meta' table. */
fun readMetadata(mappedByteBuffer: MappedByteBuffer): FontMetadataTable? {
    val data: ByteBuffer = mappedByteBuffer.duplicate()
    data.order(ByteOrder.BIG_ENDIAN)

    // sfnt version
    (data as Buffer).position(data.position() + 4)
    val numTables = data.getShort().toInt() and 0xffff

    if (numTables <= 100) {
        // searchRange, entrySelector, rangeShift
        (data as Buffer).position(data.position() + 6)
        var entryIndex = 0
        var tableIndex = 0
        var offset = -1L
        while (true) {
            if (tableIndex >= numTables) {
                offset = -1L
                break
            }
            val tag = data.getInt()
            (data as Buffer).position(data.position() + 4) // checksum
            offset = data.getInt().toLong() and 0xffffffffL
            (data as Buffer).position(data.position() + 4) // length

            // Tag = 'meta'
            if (1835365473 == tag) {
                break
            }
            tableIndex++
        }

        if (offset != -1L) {
            val skip = (offset - data.position()).toInt()
            (data as Buffer).position(data.position() + skip)
            // version, flags, data offset
            (data as Buffer).position(data.position() + 12)

            val entryCount = data.getInt().toLong() and 0xffffffffL

            while (entryIndex < entryCount) {
                val tag = data.getInt()
                val dataOffset = data.getInt().toLong() and 0xffffffffL
                data.getInt() // length

                // Tag == 'Emji' || 'emji'
                if (1164798569 != tag && 1701669481 != tag) {
                    entryIndex++
                    continue
                }

                (data as Buffer).position((dataOffset + offset).toInt())
                val table = FontMetadataTable()
                data.order(ByteOrder.LITTLE_ENDIAN)
                val rootOffset = data.getInt(data.position())
                val tablePosition = data.position() + rootOffset
                table.buffer = data
                table.position = tablePosition
                val vtableStart = tablePosition - data.getInt(tablePosition)
                table.vtableStart = vtableStart
                table.vtableSize = (table.buffer as ByteBuffer).getShort(vtableStart).toInt()
                return table
            }
        }
        Failures.ioError("Cannot read metadata.")
        return null
    }
    Failures.ioError("Cannot read metadata.")
    return null
}

/** Returns the first child node matching [mask], stopping at nodes of kind 2. */
fun findChildNode(node: DelegatableNodeRef, mask: Int): ModifierNodeRef? {
    var child = (node as ModifierNodeRef).node.child
    if (child != null && (child.aggregateChildKindSet and mask) != 0) {
        while (child != null) {
            val kindSet = child.kindSet
            if ((kindSet and 2) != 0) {
                return null
            }
            if ((kindSet and mask) != 0) {
                return child
            }
            child = child.child
        }
        return null
    }
    return null
}

fun rememberMutable(o1: Any?, composer: ComposerHandle): MutableState<Any?> {
    var stateValue = composer.rememberedValue()
    if (stateValue === ComposerConstants.EMPTY) {
        stateValue = mutableStateOf(o1)
        composer.updateRememberedValue(stateValue)
    }
    val state = stateValue as MutableState<Any?>
    state.value = o1
    return state
}

fun addBannerConfig(name: String, placements: ArrayList<Any?>, configs: ArrayList<AdConfig>) {
    val config: AdConfig? = if (name.equals("")) {
        AdConfigs.create(AdType.BANNER, "", placements)
    } else if (name.equals("")) {
        AdConfigs.create(AdType.BANNER, "", placements)
    } else if (name.equals("")) {
        AdConfigs.create(AdType.BANNER, "", placements)
    } else if (name.equals("")) {
        AdConfigs.create(AdType.NATIVE_BANNER, "", placements)
    } else if (name.equals("")) {
        AdConfigs.create(AdType.NATIVE_BANNER, "", placements)
    } else if (name.equals("")) {
        AdConfigs.create(AdType.NATIVE_BANNER, "", placements)
    } else if (!name.startsWith("") && !name.startsWith("admob-nb-")) {
        if (!name.startsWith("") && !name.startsWith("admob-b-")) {
            null
        } else {
            AdConfigs.create(AdType.BANNER, name, placements)
        }
    } else {
        AdConfigs.create(AdType.NATIVE_BANNER, name, placements)
    }
    if (config != null) {
        configs.add(config)
    }
}

/** Resolves [toResolve] against the type arguments known from [context]. */
fun resolveType(
    context: Type?,
    contextRawType: Class<*>,
    toResolve: Type?,
    visitedTypeVariables: HashSet<TypeVariable<*>>
): Type? {
    var resolving = toResolve
    var index = 0
    while (true) {
        index = 0
        if (resolving !is TypeVariable<*>) {
            break
        }
        val variable: TypeVariable<*> = resolving
        if (visitedTypeVariables.contains(variable)) {
            return resolving
        }
        visitedTypeVariables.add(variable)

        val genericDeclaration = variable.genericDeclaration
        val declaringClass = if (genericDeclaration is Class<*>) genericDeclaration else null
        var resolved: Type? = variable
        if (declaringClass != null) {
            val supertype = getGenericSupertype(context, contextRawType, declaringClass)
            if (supertype is ParameterizedType) {
                val typeParameters = declaringClass.typeParameters
                val length = typeParameters.size
                while (index < length) {
                    if (variable == typeParameters[index]) {
                        break
                    }
                    index++
                }
                if (index >= length) {
                    Failures.noSuchElement()
                    return null
                }
                resolved = supertype.actualTypeArguments[index]
            }
        }
        resolving = resolved
        if (resolving === variable) {
            return resolving
        }
    }

    if (resolving is Class<*>) {
        if (resolving.isArray) {
            val componentType = resolving.componentType
            val resolvedComponent = resolveType(context, contextRawType, componentType, visitedTypeVariables)
            if (componentType === resolvedComponent) {
                return resolving
            }
            return GenericArrayTypeImpl(resolvedComponent)
        }
    }
    if (resolving is GenericArrayType) {
        val componentType = resolving.genericComponentType
        val resolvedComponent = resolveType(context, contextRawType, componentType, visitedTypeVariables)
        if (componentType === resolvedComponent) {
            return resolving
        }
        return GenericArrayTypeImpl(resolvedComponent)
    }
    if (resolving is ParameterizedType) {
        val ownerType = resolving.ownerType
        val resolvedOwner = resolveType(context, contextRawType, ownerType, visitedTypeVariables)
        var changed = resolvedOwner !== ownerType
        var arguments = resolving.actualTypeArguments
        val length = arguments.size
        while (index < length) {
            val resolvedArgument = resolveType(context, contextRawType, arguments[index], visitedTypeVariables)
            if (resolvedArgument !== arguments[index]) {
                if (!changed) {
                    arguments = arguments.clone()
                    changed = true
                }
                arguments[index] = resolvedArgument
            }
            index++
        }
        if (changed) {
            return ParameterizedTypeImpl(resolvedOwner, resolving.rawType, arguments)
        }
        return resolving
    }
    if (resolving is WildcardType) {
        val lowerBounds = resolving.lowerBounds
        val upperBounds = resolving.upperBounds
        if (lowerBounds.size == 1) {
            val resolvedLower = resolveType(context, contextRawType, lowerBounds[0], visitedTypeVariables)
            if (resolvedLower !== lowerBounds[0]) {
                val bounds = if (resolvedLower is WildcardType) resolvedLower.lowerBounds else arrayOf(resolvedLower)
                return WildcardTypeImpl(arrayOf<Type>(Any::class.java), bounds)
            }
        } else if (upperBounds.size == 1) {
            val resolvedUpper = resolveType(context, contextRawType, upperBounds[0], visitedTypeVariables)
            if (resolvedUpper !== upperBounds[0]) {
                val bounds = if (resolvedUpper is WildcardType) resolvedUpper.upperBounds else arrayOf(resolvedUpper)
                return WildcardTypeImpl(bounds, EMPTY_TYPES)
            }
        }
    }
    return resolving
}

fun addInterstitialConfig(name: String, placements: ArrayList<Any?>, configs: ArrayList<AdConfig>) {
    val config: AdConfig? = if (name.equals("")) {
        AdConfigs.create(AdType.INTERSTITIAL, "", placements)
    } else if (name.equals("")) {
        AdConfigs.create(AdType.INTERSTITIAL, "", placements)
    } else if (name.equals("")) {
        AdConfigs.create(AdType.INTERSTITIAL, "", placements)
    } else if (!name.startsWith("") && !name.startsWith("admob-i-")) {
        null
    } else {
        AdConfigs.create(AdType.INTERSTITIAL, name, placements)
    }
    if (config != null) {
        configs.add(config)
    }
}

fun sha1Hex(input: String): String {
    val bytes = input.toByteArray()
    return try {
        bytesToHex(MessageDigest.getInstance("SHA-1").digest(bytes))
    } catch (e: NoSuchAlgorithmException) {
        Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e)
        ""
    }
}

fun addOpenConfig(name: String, placements: ArrayList<Any?>, configs: ArrayList<AdConfig>) {
    val config: AdConfig? = if (name.equals("")) {
        AdConfigs.create(AdType.APP_OPEN, "", placements)
    } else if (name.equals("")) {
        AdConfigs.create(AdType.APP_OPEN, "", placements)
    } else if (name.equals("")) {
        AdConfigs.create(AdType.APP_OPEN, "", placements)
    } else if (!name.startsWith("") && !name.startsWith("admob-o-")) {
        null
    } else {
        AdConfigs.create(AdType.APP_OPEN, name, placements)
    }
    if (config != null) {
        configs.add(config)
    }
}

fun identityString(value: Any): String {
    return (if (value.javaClass.isAnonymousClass) value.javaClass.name else value.javaClass.simpleName) + "@" +
        String.format("", System.identityHashCode(value))
}

fun appendHeaders(headers: Map<String, List<String>>, builder: HeaderBuilder) {
    for (entry in headers.entries) {
        val key = entry.key
        for (value in entry.value) {
            builder.append(key, value)
        }
    }
}

fun createFlow(block: Function0<Any?>): BlockFlow {
    val flowBlock = FlowBlock(block, null)
    return BlockFlow(flowBlock)
}

fun addVideoConfig(name: String, placements: ArrayList<Any?>, configs: ArrayList<AdConfig>) {
    val config: AdConfig? = if (name.equals("")) {
        AdConfigs.create(AdType.VIDEO, "", placements)
    } else if (name.equals("")) {
        AdConfigs.create(AdType.VIDEO, "", placements)
    } else if (name.equals("")) {
        AdConfigs.create(AdType.VIDEO, "", placements)
    } else if (!name.startsWith("") && !name.startsWith("admob-v-")) {
        null
    } else {
        AdConfigs.create(AdType.VIDEO, name, placements)
    }
    if (config != null) {
        configs.add(config)
    }
}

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

suspend fun bodyAsChannel(response: HttpResponseRef): ReadChannel {
    val call = response.call()
    val typeInfo = BodyTypeInfo(
        ReadChannel::class,
        try {
            typeOf<ReadChannel>()
        } catch (e: Throwable) {
            null
        }
    )
    return call.bodyNullable(typeInfo) as ReadChannel
}

suspend fun awaitLifecycleState(
    lifecycle: LifecycleRef,
    dispatchNeeded: Boolean,
    dispatcher: DispatcherRef,
    block: Function0<Any?>
): Any? = suspendCancellableCoroutine { continuation ->
    val observer = StateObserver(lifecycle, continuation, block)
    if (dispatchNeeded) {
        val task = AddObserverTask(12, lifecycle, observer)
        dispatcher.dispatch(EmptyContext.INSTANCE, task)
    } else {
        lifecycle.addObserver(observer)
    }
    continuation.invokeOnCancellation(CancelObserverTask(dispatcher, lifecycle, observer))
}

suspend fun bodyAsText(response: HttpResponseRef, fallbackCharset: Charset): String {
    val headers = response.headers()
    val contentTypeHeader = headers.get("Content-Type")
    val contentType = if (contentTypeHeader != null) {
        SharedFunctions.parseContentType(contentTypeHeader)
    } else {
        null
    }
    val charset = if (contentType != null) {
        SharedSingletons.charsetOf(contentType)
    } else {
        null
    }
    val decoder = (charset ?: fallbackCharset).newDecoder()
    val call = response.call()
    val typeInfo = BodyTypeInfo(
        InputSource::class,
        try {
            typeOf<InputSource>()
        } catch (e: Throwable) {
            null
        }
    )
    val source = call.bodyNullable(typeInfo) as InputSource
    return Strings.decodeAll(decoder, source)
}

/** Splits [value] and keeps the non-blank parts. */
fun splitToSet(value: String): Set<String> {
    val parts = value.split(Strings.resolve("", ""))
    val list = ArrayList<String>()
    for (part in parts) {
        if (!part.isBlank()) {
            list.add(part)
        }
    }
    return list.toSet()
}

fun serialNames(descriptor: SerialDescriptor): Set<String> {
    if (descriptor is CachedNames) {
        return descriptor.serialNames()
    }
    val set = HashSet<String>(descriptor.elementsCount)
    val count = descriptor.elementsCount
    for (i in 0 until count) {
        set.add(descriptor.getElementName(i))
    }
    return set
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

fun logWarning(tag: String, message: String) {
    if (logSink == null) {
        Log.w(tag, message)
    }
}

fun toGenericType(type: Type?): Type? {
    return if (type is Class<*>) {
        if (type.isArray) {
            GenericArrayTypeImpl(toGenericType(type.componentType))
        } else {
            type
        }
    } else if (type is ParameterizedType) {
        ParameterizedTypeImpl(type.ownerType, type.rawType, type.actualTypeArguments)
    } else if (type is GenericArrayType) {
        GenericArrayTypeImpl(type.genericComponentType)
    } else if (type is WildcardType) {
        WildcardTypeImpl(type.upperBounds, type.lowerBounds)
    } else {
        type
    }
}

fun checkNotPrimitive(type: Type?) {
    Toolkit.checkArgument(!(type is Class<*> && type.isPrimitive))
}

fun shouldShowRate(context: Context, name: String, day: String): Boolean {
    val rate: Int = try {
        val rateJson = StringPrefs.getString("ad_config_rate", "{}")!!
        if (rateJson.isNotEmpty()) {
            val json = JSONObject(rateJson)
            if (json.has(name)) {
                val nameJson = json.getJSONObject(name)
                if (nameJson.has(day)) nameJson.getInt(day) else 10000
            } else {
                10000
            }
        } else {
            10000
        }
    } catch (e: Exception) {
        e.printStackTrace()
        10000
    }

    // The rate is given per 10000.
    return (Math.random() * 10000).toInt() < rate
}

fun checkRadix(radix: Int) {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
}

fun closeQuietly(closeable: Closeable?, message: String) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
