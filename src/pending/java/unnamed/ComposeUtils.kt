/*
 * Gathers unrelated static helpers in the companion object of an abstract class. They cover
 * synchronized logging, layout and accessibility geometry, coroutine exception routing,
 * Compose-style UI builders, polynomial fitting, time conversion, byte copying, file deletion,
 * locale handling and dialog styling. Every log method takes LOG_LOCK and formats its text through
 * appendThrowable, which walks the throwable's cause chain. The UI builders share one sequence:
 * open a restart group, fold parameter changes into a dirty bit mask, then either emit nested
 * layout nodes or skip, and finally register a restarter; SwitchRow, ClickableHeader and
 * ExpandableChecklist reuse RowDivider, ThemedSwitch and CheckboxRow. fitPolynomial relies on dot,
 * setCollectionInfo on isHorizontallyStacked, buildCharTree on addCharNodes, and copyToStream on
 * checkOffsetAndCount.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.LocaleList
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import com.google.android.gms.internal.ads.zzeab
import evbevex.workoutplanner.weightloss.R
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Method
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.Lifecycle

abstract class ComposeUtils {
    abstract fun createState(): Any?

    companion object {
        // Attribute ids for a vector root element. A styled-attribute lookup with this array
        // returns each value at the same index as its attribute, so reordering the entries shifts
        // every index that is read from the result.
        @JvmField
        val VECTOR_DRAWABLE_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )

        // Attribute ids for a vector group element; as with the root array, an attribute's
        // position here is the index used when reading the looked-up values.
        @JvmField
        val VECTOR_GROUP_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY
        )

        // Attribute ids for a vector path element, indexed by position like the other vector
        // arrays, so new entries belong at the end.
        @JvmField
        val VECTOR_PATH_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType
        )

        // Attribute ids for a clip path, which carries only its name and its path data.
        @JvmField
        val VECTOR_CLIP_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)

        // Shared monitor taken by every log method and by appendThrowable, so that formatting a
        // message with its stack trace and writing it to the log never interleave between callers
        // of this class.
        @JvmField
        val LOG_LOCK = Any()

        // Lowercase hexadecimal digits, indexed by nibble value from 0 to 15.
        @JvmField
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField
        val ADS_INSTANCE = zzeab()

        // Logs at error level with the throwable's details appended; a null error logs the bare
        // message. appendThrowable takes LOG_LOCK again while it is already held here, which works
        // because Java monitors are reentrant.
        @JvmStatic
        fun logErrorWithCause(tag: String?, message: String, error: Throwable?) {
            synchronized(LOG_LOCK) {
                Log.e(tag, appendThrowable(message, error))
            }
        }

        // A detached node yields BoundsRect.ZERO. With inRoot set, the result is the coordinator's
        // bounds in the root, and clip is ignored. Without it, the root found from the coordinator
        // measures the coordinator's local bounds, and clip is honoured.
        @JvmStatic
        fun resolveModifierNode(node: ModifierNode, inRoot: Boolean, clip: Boolean): BoundsRect {
            if (!node.node.isAttached) {
                return BoundsRect.ZERO
            }
            if (!inRoot) {
                val coordinator = ViewUtils.requireCoordinator(node, 8)
                return ViewProvider.findRoot(coordinator).localBoundsOf(coordinator, clip)
            }
            return ViewUtils.requireCoordinator(node, 8).boundsInRoot()
        }

        // Bits of mask select the default context, capacity and overflow policy.
        @JvmStatic
        fun fuseWithDefaults(
            stream: FusibleStream,
            context: CoroutineCtx?,
            capacity: Int,
            overflow: OverflowPolicy?,
            mask: Int
        ): FusedStream {
            // Each set bit of mask replaces one argument. Bit 1 swaps context for
            // EmptyContext.INSTANCE, bit 2 swaps capacity for the sentinel -3, and bit 4 swaps
            // overflow for SUSPEND. Example: mask 5 keeps the given capacity but uses the empty
            // context and SUSPEND.
            return stream.fuse(
                if ((mask and 1) != 0) EmptyContext.INSTANCE else context,
                if ((mask and 2) != 0) -3 else capacity,
                if ((mask and 4) != 0) OverflowPolicy.SUSPEND else overflow
            )
        }

        // Hex form of the identity hash, which ignores any overridden hashCode; an identity hash
        // of 255 gives "ff". toDebugString uses it to tell instances apart.
        @JvmStatic
        fun identityHashString(instance: Any?): String {
            return Integer.toHexString(System.identityHashCode(instance))
        }

        // Reads the debug.layout system property by reflection on
        // android.os.SystemProperties.getBoolean. The class and the method are cached in
        // SystemPropertiesCache, so later calls skip both lookups. Any exception, a missing method
        // or a non-Boolean result yields false.
        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            return try {
                if (SystemPropertiesCache.propertiesClass == null) {
                    SystemPropertiesCache.propertiesClass = Class.forName("android.os.SystemProperties")
                }
                val cached: Method? = SystemPropertiesCache.getBooleanMethod
                val missing: Boolean? = null
                if (cached == null) {
                    val cls = SystemPropertiesCache.propertiesClass
                    SystemPropertiesCache.getBooleanMethod =
                        cls?.getDeclaredMethod("getBoolean", String::class.java, java.lang.Boolean.TYPE)
                }
                val method: Method? = SystemPropertiesCache.getBooleanMethod
                val result: Any? = if (method != null) {
                    method.invoke(null, "debug.layout", false)
                } else {
                    null
                }
                // A non-Boolean result falls back to the null held in missing, and null never
                // equals true.
                KtHelpers.areEqual(if (result is Boolean) result else missing, true)
            } catch (e: Exception) {
                false
            }
        }

        // Picks the previous line for an offset at a line start when upstream, the next one at a line end otherwise.
        @JvmStatic
        fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
            // Offsets at or before 0 clamp to the first line, and offsets at or past the text end
            // clamp to the last line, before any boundary logic runs.
            if (offset <= 0) {
                return 0
            }
            if (offset >= layout.text.length) {
                return layout.lineCount - 1
            }
            var line = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            if (lineStart == offset || lineEnd == offset) {
                if (lineStart == offset) {
                    if (upstream) {
                        line--
                        return line
                    }
                } else if (!upstream) {
                    line++
                    return line
                }
            }
            return line
        }

        // Offers the exception to every registered handler service, then always hands it to the
        // current thread's uncaught-exception handler as well. A handler that throws is reported
        // at once and the loop moves on to the next handler. Its error is passed on as is when it
        // is the same object as the exception; otherwise it is wrapped in a RuntimeException that
        // carries the original exception as suppressed.
        @JvmStatic
        fun handleCoroutineException(context: CoroutineCtx, exception: Throwable) {
            @Suppress("UNCHECKED_CAST")
            for (handler in ExceptionHandlers.handlers as Collection<ExceptionHandlerService>) {
                try {
                    handler.handleException(context, exception)
                } catch (handlerError: Throwable) {
                    val reported: Throwable
                    if (exception === handlerError) {
                        reported = exception
                    } else {
                        reported = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
                        ThrowableUtils.addSuppressed(reported, exception)
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            // Attaching the coroutine context as a suppressed diagnostic is best effort: if it
            // fails, the exception must still reach the uncaught handler below.
            try {
                ThrowableUtils.addSuppressed(exception, DiagnosticContextException(context))
            } catch (ignored: Throwable) {
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        // Info-level counterpart of logError; with no throwable, appendThrowable returns the
        // message unchanged.
        @JvmStatic
        fun logInfo(tag: String?, message: String) {
            synchronized(LOG_LOCK) {
                Log.i(tag, appendThrowable(message, null))
            }
        }

        // Resolves the layout node that owns this semantics modifier and asks it to invalidate its
        // semantics.
        @JvmStatic
        fun invalidateSemantics(node: SemanticsModifier) {
            ViewUtils.requireLayoutNode(node).invalidateSemantics()
        }

        // Launches, in the owner's lifecycle scope, a repeat-on-lifecycle block tied to
        // Lifecycle.State.STARTED. The block is built from the view model, both properties and the
        // three-argument action.
        @JvmStatic
        fun collectFlowsInScope(
            viewModel: StateViewModel,
            owner: LifecycleComponent,
            property1: KProperty1<*, *>,
            property2: KProperty1<*, *>,
            action: Action3
        ) {
            CoroutineLauncher.launch(
                LifecycleScopes.scopeOf(owner),
                null,
                RepeatOnLifecyclePairBlock(owner, Lifecycle.State.STARTED, viewModel, property1, property2, action, null, 2),
                3
            )
        }

        // Single-property form of collectFlowsInScope: same scope and STARTED state, but one
        // property and a two-argument action.
        @JvmStatic
        fun collectFlowInScope(
            viewModel: StateViewModel,
            owner: LifecycleOwnerView,
            property: KProperty1<*, *>,
            action: Action2
        ) {
            CoroutineLauncher.launch(
                LifecycleScopes.scopeOf(owner),
                null,
                RepeatOnLifecycleBlock(owner, Lifecycle.State.STARTED, viewModel, property, action, null),
                3
            )
        }

        // Least-squares polynomial fit (degree up to 2) via Gram-Schmidt QR decomposition.
        @JvmStatic
        fun fitPolynomial(x: FloatArray, y: FloatArray, count: Int, coefficients: FloatArray) {
            // Zero points are rejected before any array is sized.
            if (count == 0) {
                Checks.throwIllegalArgument("At least one point must be provided")
            }
            // The degree is capped at 2 and at count - 1, so one point fits a constant and two
            // points fit a line. Example: count 2 gives degree 1 and 2 terms.
            var degree = 2
            if (2 >= count) {
                degree = count - 1
            }
            val terms = degree + 1
            // powers[j][i] holds x[i] raised to the power j; row 0 is all ones for the constant
            // term.
            val powers = Array(terms) { FloatArray(count) }
            for (i in 0 until count) {
                powers[0][i] = 1.0f
                for (j in 1 until terms) {
                    val value = powers[j - 1][i] * x[i]
                    powers[j][i] = value
                }
            }
            // q will hold orthonormal rows. r is upper triangular with r[j][k] = q[j] · powers[k],
            // so each powers[k] equals the sum over j of r[j][k] times q[j].
            val q = Array(terms) { FloatArray(count) }
            val r = Array(terms) { FloatArray(terms) }
            for (j in 0 until terms) {
                val qRow = q[j]
                val source = powers[j]
                System.arraycopy(source, 0, qRow, 0, count)
                // Classical Gram-Schmidt: subtract from this row its projection on every earlier
                // orthonormal row.
                for (k in 0 until j) {
                    val previous = q[k]
                    val projection = dot(qRow, previous)
                    for (n in 0 until count) {
                        qRow[n] -= previous[n] * projection
                    }
                }
                var norm = Math.sqrt(dot(qRow, qRow).toDouble()).toFloat()
                // Repeated x values make a power row depend on earlier rows, so its residual
                // collapses to zero; the 1e-06 floor keeps the division finite.
                if (norm < 1e-06f) {
                    norm = 1e-06f
                }
                val inverse = 1.0f / norm
                for (n in 0 until count) {
                    qRow[n] *= inverse
                }
                val rRow = r[j]
                for (k in 0 until terms) {
                    // Entries left of the diagonal are zero by construction, and back substitution
                    // relies on that.
                    rRow[k] = if (k < j) 0.0f else dot(qRow, powers[k])
                }
            }
            // Back substitution runs from the highest term down: coefficients[j] = (q[j] · y - sum
            // over k > j of r[j][k] * coefficients[k]) / r[j][j]. Example: x = 0, 1, 2 with y = 1,
            // 3, 5 gives coefficients 1, 2 and about 0, the line y = 1 + 2x. coefficients needs at
            // least degree + 1 entries, and any entries above degree are left untouched.
            var j = degree
            while (-1 < j) {
                var value = dot(q[j], y)
                val rRow = r[j]
                val next = j + 1
                if (next <= degree) {
                    var k = degree
                    while (true) {
                        value -= rRow[k] * coefficients[k]
                        if (k == next) {
                            break
                        }
                        k--
                    }
                }
                coefficients[j] = value / rRow[j]
                j--
            }
        }

        // Walks the slot cursor outward until index lies inside the current parent group, or until
        // both the parent and index are 0. Each step first skips to the end of the current group.
        // If that group is a node, applier.up() runs before endGroup, so the applier's current
        // node stays in step with the cursor.
        @JvmStatic
        fun seekToPosition(cursor: SlotCursor, applier: NodeApplier, index: Int) {
            while (true) {
                val parent = cursor.parent
                // Example: with parent 4 and currentEnd 10, index 7 returns at once, while index
                // 12 makes the cursor close the group at 4 and test again against the enclosing
                // parent.
                if (index > parent && index < cursor.currentEnd || parent == 0 && index == 0) {
                    return
                }
                cursor.skipToGroupEnd()
                if (cursor.isNode(cursor.parent)) {
                    applier.up()
                }
                cursor.endGroup()
            }
        }

        // Returns one of the fourteen listed resource ids, chosen by randomElement, so successive
        // calls may differ.
        @JvmStatic
        fun randomResourceId(): Int {
            val list = KtHelpers.arrayListOf(
                arrayOf<Int>(
                    2131951995, 2131952001, 2131952002, 2131952003, 2131952004, 2131952005,
                    2131952006, 2131952007, 2131952008, 2131951996, 2131951997, 2131951998, 2131951999, 2131952000
                )
            )
            val random: RandomSource = RandomSources.DEFAULT
            return (CollectionExt.randomElement(list) as Number).toInt()
        }

        // Reads the 33-bit presentation timestamp from a packet header, or returns the unset time.
        @JvmStatic
        fun parseTimestamp(packet: PacketBuffer, position: Int, pid: Int): Long {
            // The position is set before any read, so the five-byte check counts from the given
            // position.
            packet.setPosition(position)
            if (packet.bytesLeft() < 5) {
                return -9223372036854775807L
            }
            val header = packet.readInt()
            // Three early exits return the sentinel: fewer than 5 bytes left, bit 0x800000 set in
            // the four-byte header, or the 13-bit field in bits 8 to 20 differing from pid.
            // Example: header 0x47010020 has that bit clear, a field of 256 and bit 0x20 set.
            if ((0x800000 and header) != 0) {
                return -9223372036854775807L
            }
            if (((0x1fff00 and header) shr 8) != pid) {
                return -9223372036854775807L
            }
            // Bit 0x20 must be set, the next byte must be at least 7, at least 7 bytes must
            // remain, and the following byte must have bit 0x10. && short-circuits, so each later
            // byte is read only after the earlier tests pass.
            if ((header and 0x20) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 &&
                (packet.readUnsignedByte() and 0x10) == 16
            ) {
                val bytes = ByteArray(6)
                packet.readBytes(0, 6, bytes)
                // The 33-bit value is bytes 0 to 3 shifted left by 25, 17, 9 and 1, plus the top
                // bit of byte 4. Masking with 0xff stops negative bytes from sign-extending.
                // Example: bytes 0, 0, 0, 1, 0x80 give 2 + 1 = 3.
                return ((bytes[0].toLong() and 0xffL) shl 25) or ((bytes[1].toLong() and 0xffL) shl 17) or
                    ((bytes[2].toLong() and 0xffL) shl 9) or ((bytes[3].toLong() and 0xffL) shl 1) or
                    ((bytes[4].toLong() and 0xffL) shr 7)
            }
            return -9223372036854775807L
        }

        // An explicit COLLECTION_INFO entry wins and sets its row and column counts directly.
        // Otherwise, for a SELECTABLE_GROUP node, children that carry the SELECTED key are
        // gathered. They are reported as one row when isHorizontallyStacked says so, and as one
        // column otherwise. Example: three such children side by side give 1 row and 3 columns.
        // With neither key, or with no matching children, the node info is left as it was.
        @JvmStatic
        fun setCollectionInfo(wrapper: AccessibilityNodeWrapper, node: SemanticsEntry) {
            val info: AccessibilityNodeInfo = wrapper.info
            val config = node.config()
            val collectionKey = SemanticsKeys.COLLECTION_INFO
            val value = config.map.getOrNull(collectionKey)
            val data = value as CollectionInfoData?
            if (data != null) {
                info.setCollectionInfo(
                    CollectionInfoCompat.obtain(data.rowCount, data.columnCount, 0, false).info
                        as AccessibilityNodeInfo.CollectionInfo
                )
                return
            }
            val selected = ArrayList<Any?>()
            val groupConfig = node.config()
            val groupKey = SemanticsKeys.SELECTABLE_GROUP
            val group = groupConfig.map.getOrNull(groupKey)
            if (group != null) {
                // A child counts when the SELECTED key is present in its config, whatever value
                // that key holds.
                val children = SemanticsEntry.childrenOf(4, node) as List<*>
                val size = children.size
                for (i in 0 until size) {
                    val child = children[i] as SemanticsEntry
                    val childConfig = child.config()
                    val selectedKey = SemanticsKeys.SELECTED
                    if (childConfig.map.contains(selectedKey)) {
                        selected.add(child)
                    }
                }
            }
            if (!selected.isEmpty()) {
                val horizontal = isHorizontallyStacked(selected)
                info.setCollectionInfo(
                    CollectionInfoCompat.obtain(
                        if (horizontal) 1 else selected.size,
                        if (horizontal) selected.size else 1,
                        0,
                        false
                    ).info as AccessibilityNodeInfo.CollectionInfo
                )
            }
        }

        // Turns the dialog's bottom-sheet view into a full-height panel on the right edge. The
        // width is 47% of the screen width in portrait and 33% otherwise; margins and padding are
        // zeroed, the behavior is cleared, and the side-sheet window animation is applied.
        // Example: a 1080 px wide portrait screen gives a 507 px sheet. Without the sheet view,
        // nothing changes.
        @JvmStatic
        fun showAsSideSheet(dialog: SheetDialog) {
            val widthFraction = if (UiHelpers.isPortrait()) 0.47f else 0.33f
            val view: View? = dialog.findViewById(R.id.design_bottom_sheet)
            if (view == null) {
                return
            }
            val window: Window? = dialog.window
            if (window != null) {
                window.setWindowAnimations(R.style.SideSheetAnimation)
            }
            val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
            if (layoutParams != null) {
                val params = layoutParams as SheetLayoutParams
                params.width = (ScreenMetrics.current().widthPx * widthFraction).toInt()
                // -1 is MATCH_PARENT and gravity 5 is Gravity.RIGHT.
                params.height = -1
                params.setMarginStart(0)
                params.setMarginEnd(0)
                params.gravity = 5
                params.setBehavior(null)
                val tags: WeakHashMap<*, *> = ViewCompatState.tags
                ViewCompatApi.applyBackgroundTint(view, null)
                view.setPadding(0, 0, 0, 0)
                // Reassigning layoutParams makes the view request a layout with the edited values.
                view.layoutParams = params
                return
            }
            // Reached only when the sheet view has no layout params; the cast helper reports that
            // failure.
            NullChecks.nullCast("null cannot be cast to non-null type androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams")
        }

        // Returns epoch millis for today's date at hour:minute in the default time zone, with
        // seconds and milliseconds set to 0. Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE,
        // SECOND and MILLISECOND. Example: 7 and 30 give today at 07:30:00.000 local time. A
        // Calendar is lenient by default, so an hour of 25 rolls over into tomorrow.
        @JvmStatic
        fun timeOfDayMillis(hour: Int, minute: Int): Long {
            val instance = Calendar.getInstance()
            instance.set(11, hour)
            instance.set(12, minute)
            return CalendarHelpers.setAndGetMillis(instance, 13, 0, 14, 0)
        }

        // DispatchedRef instances use their own toString. Any other frame gets its toString plus
        // "@" and the identity hash. If toString throws, the failure is captured and the class
        // name takes its place, so a throwing toString does not escape this method.
        @JvmStatic
        fun toDebugString(frame: FrameRef): String {
            if (frame is DispatchedRef) {
                return frame.toString()
            }
            var result: Any?
            try {
                result = frame.toString() + "@" + identityHashString(frame)
            } catch (e: Throwable) {
                result = ResultFailure(e)
            }
            return (if (Results.exceptionOrNull(result) != null) {
                frame.javaClass.name + "@" + identityHashString(frame)
            } else {
                result
            }) as String
        }

        // Lets block see the event in coordinates shifted by offset, whose high 32 bits hold x and
        // low 32 bits hold y as float bits. The event is moved by minus offset, optionally marked
        // as action 3 (ACTION_CANCEL), handed to block, then moved back and given its original
        // action, so the shared MotionEvent ends as it began. Example: offset (10, 20) and an
        // event at (50, 70) show block (40, 50).
        @JvmStatic
        fun invokeWithOffset(pointerEvent: PointerEventData, offset: Long, block: Action1, cancel: Boolean) {
            val event: MotionEvent? = pointerEvent.motionEvent()
            if (event != null) {
                // Saved before the optional cancel so that it can be restored once block returns.
                val action = event.action
                if (cancel) {
                    event.action = 3
                }
                val xBits = (offset shr 32).toInt()
                val x = -Float.fromBits(xBits)
                val yBits = (offset and 0xffffffffL).toInt()
                event.offsetLocation(x, -Float.fromBits(yBits))
                block.invoke(event)
                event.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits))
                event.action = action
                return
            }
            Errors.requireFailed("The PointerEvent receiver cannot have a null MotionEvent.")
        }

        // Does nothing when the configuration already holds the locale. Otherwise it sets the
        // locale on the configuration and makes a one-entry LocaleList the process-wide default.
        // It then stores that list in the configuration and pushes the result into resources with
        // the current display metrics.
        @JvmStatic
        fun applyLocale(resources: Resources, locale: Locale) {
            if (locale != resources.configuration.locale) {
                resources.configuration.setLocale(locale)
                val list = LocaleList(locale)
                LocaleList.setDefault(list)
                resources.configuration.setLocales(list)
                resources.updateConfiguration(resources.configuration, resources.displayMetrics)
            }
        }

        // Warning-level log of the message alone, written under LOG_LOCK like the other log
        // methods.
        @JvmStatic
        fun logWarning(tag: String?, message: String) {
            synchronized(LOG_LOCK) {
                Log.w(tag, appendThrowable(message, null))
            }
        }

        // Warning-level log with the throwable's details appended by appendThrowable; a null error
        // logs only the message.
        @JvmStatic
        fun logWarningWithCause(tag: String?, message: String, error: Throwable?) {
            synchronized(LOG_LOCK) {
                Log.w(tag, appendThrowable(message, error))
            }
        }

        // Creates a byte channel and launches a block built from a file write block for file and
        // from that channel. The block runs in the global scope on Dispatchers.IO, under the
        // coroutine name "file-writer". ChannelCloser is registered to run when the job completes.
        // The returned session pairs the channel with a WriterJob wrapping the job, and the job is
        // not tied to any caller's scope.
        @JvmStatic
        fun openFileSink(file: File): WriterSession {
            val defaultDispatcher: DispatcherBase = DispatcherRegistry.DEFAULT
            val dispatcher = Dispatchers.IO
            val context: CoroutineCtx = CoroutineNameElement("file-writer").plus(dispatcher)
            val writeBlock = FileWriteBlock(file, null, 17)
            val channel = ByteChannelImpl()
            val writer = WriterBlock(writeBlock, channel, null, 2)
            val job: JobRef = CoroutineLauncher.launch(GlobalScopeRef.INSTANCE, context, writer, 2)
            val closer = ChannelCloser(channel, 1)
            (job as JobSupportImpl).invokeOnCompletion(closer)
            val writerJob = WriterJob(job, null, 0)
            return WriterSession(channel, writerJob)
        }

        // Writes the whole array into a new SegmentBuffer and wraps that buffer as a ByteSource.
        @JvmStatic
        fun bufferedSourceOf(bytes: ByteArray): ByteSource {
            val length = bytes.size
            val buffer = SegmentBuffer()
            buffer.writeBytes(length, bytes)
            return ByteSource(buffer)
        }

        // Emits a clickable row that centres its children vertically: a checkbox and then the
        // label text. The dirty mask gives each parameter two bits, with the higher bit meaning
        // the composer saw a change: text 32 or 16, checked 256 or 128, onClick 2048 or 1024.
        @JvmStatic
        fun CheckboxRow(text: String, checked: Boolean, onClick: Action0, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-771349759)
            LayoutDefaults.sourceText("", "")
            val dirty = changed or (if (composer.changed(text)) 32 else 16) or
                (if (composer.changedBool(checked)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            // shouldExecute gets false as its second argument only when (dirty and 0x493) equals
            // 1170, that is, when every parameter reads unchanged and bit 1 is clear. Example:
            // ExpandableChecklist passes 6; with no change seen, 6 | 16 | 128 | 1024 masked by
            // 0x493 is 1170.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val modifier = ClickableModifiers.clickable(ModifierDefaults.defaultModifier(), onClick)
                val centerVertically = LayoutAlignment.CENTER_VERTICALLY
                LayoutDefaults.sourceText("", "")
                val rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.START, centerVertically, composer, 48)
                LayoutDefaults.sourceText("", "")
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.CONSTRUCTOR
                LayoutDefaults.sourceText("", "")
                composer.startReusableNode()
                // The node opened here is closed by the end(true) after TextWidget, so the
                // checkbox and the text become its children.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy)
                NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap)
                NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY, composer, keyHash)
                NodeUpdater.initialize(composer, NodeSetters.INIT_NODE)
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized)
                LayoutDefaults.sourceText("", "")
                LayoutDefaults.sourceText("", "")
                LayoutDefaults.sourceText("", "")
                // invalid is 1 exactly when onClick's bits are 2048. In that case, or when nothing
                // has been remembered yet, a new ToggleCallback wrapping onClick replaces the
                // stored one, so the checkbox always calls the current onClick.
                val invalid = if ((dirty and 0x1c00) == 2048) 1 else 0
                var callback = composer.rememberedValue()
                if (invalid != 0 || callback === ComposerDefaults.EMPTY) {
                    callback = ToggleCallback(0, onClick)
                    composer.updateRememberedValue(callback)
                }
                // (dirty shr 6) and 0xe moves checked's bits 256 or 128 into the checkbox's first
                // slot as 4 or 2.
                CheckboxWidget.render(
                    checked,
                    callback as Action1,
                    null,
                    false,
                    CheckboxColorsFactory.create(ThemeColors.ACCENT, ColorUtils.fromArgb(4288455599L), composer, 54, 28),
                    composer,
                    (dirty shr 6) and 0xe
                )
                // (dirty shr 3) and 0xe moves text's bits 32 or 16 into the text's first slot as 4
                // or 2.
                TextWidget.render(
                    text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.OPTION, composer,
                    (dirty shr 3) and 0xe, 1572864, 65534
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null scope means this group can be recomposed on its own; its update block
            // replays the call with the same arguments and the original changed value.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BooleanRowRestarter(text, checked, onClick, changed, 0)
            }
        }

        // Draws the theme divider with 15 horizontal padding. Only the caller's flags feed the
        // skip test: 0 passes false as shouldExecute's second argument, and any other value passes
        // true.
        @JvmStatic
        fun RowDivider(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(-831231456)
            LayoutDefaults.sourceText("", "")
            if (composer.shouldExecute(changed and 1, changed != 0)) {
                DividerWidget.render(
                    Paddings.paddingSymmetricDefault(15.0f, 2, EmptyModifier.INSTANCE),
                    ThemeColors.DIVIDER,
                    0.0f,
                    composer,
                    54
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IntRestarter(changed, 13)
            }
        }

        // Emits a column that holds a full-width, 60-high clickable box with the label text,
        // followed by a RowDivider. A parameter is compared only when the caller left its bits at
        // zero: text uses slot 0x6 (4 changed, 2 unchanged) and onClick uses slot 0x180 (256 or
        // 128). Slot 0x30 is always set, so skipping depends on the other two. Example: unchanged
        // text and onClick give 2 | 0x30 | 128, which masked by 0x93 is 146, so the body may skip.
        @JvmStatic
        fun ClickableHeader(text: String, onClick: Action0, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-962805556)
            LayoutDefaults.sourceText("", "")
            var dirty = (if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                LayoutDefaults.sourceText("", "")
                val top = LayoutDefaults.TOP
                val start = LayoutAlignment.START
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                LayoutDefaults.sourceText("", "")
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE)
                val factory = NodeSetters.CONSTRUCTOR
                LayoutDefaults.sourceText("", "")
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = NodeSetters.SET_LOCAL_MAP
                NodeUpdater.set(setLocalMap, composer, localMap)
                val setCompositeKey = NodeSetters.SET_COMPOSITE_KEY
                NodeUpdater.set(setCompositeKey, composer, keyHash)
                val initNode = NodeSetters.INIT_NODE
                NodeUpdater.initialize(composer, initNode)
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(setModifier, composer, materialized)
                LayoutDefaults.sourceText("", "")
                LayoutDefaults.sourceText("", "")
                val headerModifier = Paddings.paddingSymmetric(
                    ClickableModifiers.clickable(SizeModifiers.height(SizeModifiers.FILL_WIDTH, 60.0f), onClick),
                    15.0f,
                    12.0f
                )
                val center = LayoutDefaults.CENTER
                LayoutDefaults.sourceText("", "")
                val headerPolicy = ColumnPolicies.columnMeasurePolicy(center, start, composer, 6)
                LayoutDefaults.sourceText("", "")
                val headerKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val headerLocalMap = composer.currentLocalMap()
                val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                LayoutDefaults.sourceText("", "")
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, headerPolicy)
                NodeUpdater.set(setLocalMap, composer, headerLocalMap)
                NodeUpdater.set(setCompositeKey, composer, headerKeyHash)
                NodeUpdater.initialize(composer, initNode)
                NodeUpdater.set(setModifier, composer, headerMaterialized)
                LayoutDefaults.sourceText("", "")
                LayoutDefaults.sourceText("", "")
                TextWidget.render(
                    text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.ROW_LABEL, composer,
                    dirty and 0xe, 1572864, 65534
                )
                // end(false) closes this empty replace group and end(true) closes the clickable
                // box. RowDivider then lands inside the outer column, which the last end(true)
                // closes.
                composer.startReplaceGroup(-717730373)
                composer.end(false)
                composer.end(true)
                RowDivider(0, composer)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextRowRestarter(text, onClick, changed, 1)
            }
        }

        // Builds a full-size column with the theme background, clipped to TOP_ROUNDED_SHAPE. At
        // the top is a header row with a clickable back label, followed by the title, which takes
        // the remaining width. Below it is a vertically scrolling column with extra bottom
        // padding, into which SheetDefaults.SECTION_CONTENT is composed. content is fixed inside
        // the method, yet it is still compared like a parameter in slot 0x180.
        @JvmStatic
        fun ScrollableSheet(title: String, onBack: Action0, composer: UiComposer, changed: Int) {
            val content = SheetDefaults.SECTION_CONTENT
            composer.startRestartGroup(-204195741)
            LayoutDefaults.sourceText("", "")
            var dirty: Int
            // As in ClickableHeader, each slot is compared only when the caller left its bits at
            // zero: title 4 or 2, onBack 32 or 16, content 256 or 128.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val sheetModifier = ShapeModifiers.clip(
                    UiHelpers.background(SizeModifiers.FILL_SIZE, ThemeColors.BACKGROUND, ShapeModifiers.RECT_SHAPE),
                    ShapeModifiers.TOP_ROUNDED_SHAPE
                )
                LayoutDefaults.sourceText("", "")
                val top = LayoutDefaults.TOP
                val start = LayoutAlignment.START
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                LayoutDefaults.sourceText("", "")
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, sheetModifier)
                val factory = NodeSetters.CONSTRUCTOR
                LayoutDefaults.sourceText("", "")
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = NodeSetters.SET_LOCAL_MAP
                NodeUpdater.set(setLocalMap, composer, localMap)
                val setCompositeKey = NodeSetters.SET_COMPOSITE_KEY
                NodeUpdater.set(setCompositeKey, composer, keyHash)
                val initNode = NodeSetters.INIT_NODE
                NodeUpdater.initialize(composer, initNode)
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(setModifier, composer, materialized)
                LayoutDefaults.sourceText("", "")
                LayoutDefaults.sourceText("", "")
                val fillWidth = SizeModifiers.FILL_WIDTH
                val headerModifier = Paddings.paddingEach(fillWidth, 4.0f, 6.0f, 16.0f, 6.0f)
                val centerVertically = LayoutAlignment.CENTER_VERTICALLY
                LayoutDefaults.sourceText("", "")
                val rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.START, centerVertically, composer, 48)
                LayoutDefaults.sourceText("", "")
                val headerKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val headerLocalMap = composer.currentLocalMap()
                val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                LayoutDefaults.sourceText("", "")
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(setLocalMap, composer, headerLocalMap)
                NodeUpdater.set(setCompositeKey, composer, headerKeyHash)
                NodeUpdater.initialize(composer, initNode)
                NodeUpdater.set(setModifier, composer, headerMaterialized)
                LayoutDefaults.sourceText("", "")
                LayoutDefaults.sourceText("", "")
                val backColor = ThemeColors.BACK_TEXT
                val backSize = TextUnits.sp(36)
                val empty = EmptyModifier.INSTANCE
                val backModifier = Paddings.paddingSymmetric(ClickableModifiers.clickable(empty, onBack), 12.0f, 2.0f)
                TextWidget.render(
                    LayoutDefaults.sourceText("", ""), backModifier, backColor, backSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3462, 0, 131056
                )
                val titleStyle = TextStyles.TITLE
                TextWidget.render(
                    title, WeightModifier(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty and 0xe, 1572864, 65532
                )
                composer.end(true)
                // The weight gives the scroll area all the height left under the header, and
                // fillWidth stretches it across.
                val weighted = WeightModifier(1.0f, true).then(fillWidth)
                val inputs = arrayOfNulls<Any>(0)
                // The factory is remembered and rebuilt only when changedInt(0) reports a change
                // or nothing is stored yet. rememberSaveable then restores or creates the
                // ScrollPosition through ScrollPosition.SAVER.
                val keyChanged = composer.changedInt(0)
                var remembered = composer.rememberedValue()
                if (keyChanged || remembered === ComposerDefaults.EMPTY) {
                    remembered = ScrollStateFactory(1)
                    composer.updateRememberedValue(remembered)
                }
                val stateFactory = remembered as Action0
                val scrollPosition =
                    Saveables.rememberSaveable(inputs, ScrollPosition.SAVER, stateFactory, composer, 0) as ScrollPosition
                // One ScrollPosition is handed to both ScrollableElement and ScrollLayoutElement,
                // and its interaction source to the former, so both elements work from the same
                // state.
                val interactionSource = scrollPosition.interactionSource
                val scrollModifier = Paddings.paddingEachDefault(
                    weighted.then(LayerModifiers.layerDefault(empty, ClipShapes.DEFAULT, 518143))
                        .then(
                            ScrollableElement(
                                null, null, interactionSource, ScrollOrientation.Vertical, scrollPosition, true, true
                            )
                        )
                        .then(ScrollLayoutElement(scrollPosition)),
                    0.0f, 0.0f, 0.0f, 24.0f, 7
                )
                // Moves content's bits into the slot the content lambda expects. Example: a change
                // to content sets 256 in dirty; shl 3 gives 2048, masking with 0x1c00 keeps it,
                // shr 6 gives 32, and or 6 passes 38.
                val contentFlags = (dirty shl 3) and 0x1c00
                LayoutDefaults.sourceText("", "")
                val contentPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                LayoutDefaults.sourceText("", "")
                val contentKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val contentLocalMap = composer.currentLocalMap()
                val contentMaterialized = ModifierMaterializer.materialize(composer, scrollModifier)
                LayoutDefaults.sourceText("", "")
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, contentPolicy)
                NodeUpdater.set(setLocalMap, composer, contentLocalMap)
                NodeUpdater.set(setCompositeKey, composer, contentKeyHash)
                NodeUpdater.initialize(composer, initNode)
                NodeUpdater.set(setModifier, composer, contentMaterialized)
                LayoutDefaults.sourceText("", "")
                content.invoke(ColumnScopeRef.INSTANCE, composer, ((contentFlags shr 6) and 0x70) or 6)
                // The first end(true) closes the scrolling column, the second closes the outer
                // sheet column.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TextRowRestarter(title, onBack, changed, 0)
            }
        }

        // Draws the padded title, then a full-width column padded 12 horizontally. The column has
        // a 1-width border in the DIVIDER colour with a 14-radius rounded shape, a layer with the
        // same shape and a CARD_BACKGROUND fill, and content is composed into it. Neither title
        // nor content is compared here, so only the caller's changed bits decide skipping: the
        // body may skip when (changed and 0x13) is 18.
        @JvmStatic
        fun BorderedCard(title: String, content: ComposableBlock3, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(2007796571)
            LayoutDefaults.sourceText("", "")
            if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                val titleStyle = TextStyles.CARD_TITLE
                TextWidget.render(
                    title, Paddings.paddingEachDefault(EmptyModifier.INSTANCE, 16.0f, 22.0f, 0.0f, 8.0f, 4), 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 1572864, 65532
                )
                val padded = Paddings.paddingSymmetricDefault(12.0f, 2, SizeModifiers.FILL_WIDTH)
                val borderColor = ThemeColors.DIVIDER
                val borderShape = RoundedShapes.of(14.0f)
                val brush = SolidBrushFill(borderColor)
                val cardModifier = UiHelpers.background(
                    LayerModifiers.layerDefault(
                        padded.then(BorderElement(1.0f, brush, borderShape)),
                        RoundedShapes.of(14.0f),
                        518143
                    ),
                    ThemeColors.CARD_BACKGROUND,
                    ShapeModifiers.RECT_SHAPE
                )
                LayoutDefaults.sourceText("", "")
                val columnPolicy =
                    ColumnPolicies.columnMeasurePolicy(LayoutDefaults.TOP, LayoutAlignment.START, composer, 0)
                LayoutDefaults.sourceText("", "")
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, cardModifier)
                val factory = NodeSetters.CONSTRUCTOR
                LayoutDefaults.sourceText("", "")
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy)
                NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap)
                NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY, composer, keyHash)
                NodeUpdater.initialize(composer, NodeSetters.INIT_NODE)
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized)
                LayoutDefaults.sourceText("", "")
                content.invoke(ColumnScopeRef.INSTANCE, composer, 54)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CardRestarter(title, content, changed, 0)
            }
        }

        // Renders SwitchWidget with colours built from ACCENT, ACCENT at 0.45 alpha, white and a
        // fixed ARGB value. A slot whose bits the caller already set skips the composer
        // comparison, as SwitchRow and ExpandableChecklist arrange through shifted masks;
        // otherwise checked gives 4 or 2 and onChange 32 or 16. dirty and 0x7e forwards both slots
        // unchanged.
        @JvmStatic
        fun ThemedSwitch(checked: Boolean, onChange: Action1, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1202028818)
            LayoutDefaults.sourceText("", "")
            val dirtyChecked: Int
            if ((changed and 6) == 0) {
                dirtyChecked = (if (composer.changedBool(checked)) 4 else 2) or changed
            } else {
                dirtyChecked = changed
            }
            val dirty = if ((changed and 0x30) == 0) {
                dirtyChecked or (if (composer.changedInstance(onChange)) 32 else 16)
            } else {
                dirtyChecked
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val accent = ThemeColors.ACCENT
                SwitchWidget.render(
                    checked,
                    onChange,
                    null,
                    false,
                    SwitchColorsFactory.create(
                        accent, ColorOps.withAlpha(0.45f, accent), ColorOps.WHITE, ColorUtils.fromArgb(4289771459L),
                        composer, 996
                    ),
                    composer,
                    dirty and 0x7e
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SwitchRestarter(changed, onChange, checked)
            }
        }

        // Emits a column holding a 60-high, full-width padded row, and then a RowDivider. Inside
        // the row, a label column takes the free width through its weight, followed by a
        // ThemedSwitch. Only checked is compared here (256 or 128). Slot 0x30 is always set, and
        // onChange's 0x1c00 bits come only from changed.
        @JvmStatic
        fun SwitchRow(text: String, checked: Boolean, onChange: Action1, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1796877358)
            LayoutDefaults.sourceText("", "")
            val dirty = changed or 0x30 or (if (composer.changedBool(checked)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                LayoutDefaults.sourceText("", "")
                val top = LayoutDefaults.TOP
                val start = LayoutAlignment.START
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                LayoutDefaults.sourceText("", "")
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE)
                val factory = NodeSetters.CONSTRUCTOR
                LayoutDefaults.sourceText("", "")
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = NodeSetters.SET_LOCAL_MAP
                NodeUpdater.set(setLocalMap, composer, localMap)
                val setCompositeKey = NodeSetters.SET_COMPOSITE_KEY
                NodeUpdater.set(setCompositeKey, composer, keyHash)
                val initNode = NodeSetters.INIT_NODE
                NodeUpdater.initialize(composer, initNode)
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(setModifier, composer, materialized)
                LayoutDefaults.sourceText("", "")
                LayoutDefaults.sourceText("", "")
                val rowModifier =
                    Paddings.paddingEach(SizeModifiers.height(SizeModifiers.FILL_WIDTH, 60.0f), 15.0f, 8.0f, 8.0f, 8.0f)
                val centerVertically = LayoutAlignment.CENTER_VERTICALLY
                LayoutDefaults.sourceText("", "")
                val rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.START, centerVertically, composer, 48)
                LayoutDefaults.sourceText("", "")
                val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                LayoutDefaults.sourceText("", "")
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(setLocalMap, composer, rowLocalMap)
                NodeUpdater.set(setCompositeKey, composer, rowKeyHash)
                NodeUpdater.initialize(composer, initNode)
                NodeUpdater.set(setModifier, composer, rowMaterialized)
                LayoutDefaults.sourceText("", "")
                LayoutDefaults.sourceText("", "")
                val weight = WeightModifier(1.0f, true)
                LayoutDefaults.sourceText("", "")
                val labelPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                LayoutDefaults.sourceText("", "")
                val labelKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val labelLocalMap = composer.currentLocalMap()
                val labelMaterialized = ModifierMaterializer.materialize(composer, weight)
                LayoutDefaults.sourceText("", "")
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, labelPolicy)
                NodeUpdater.set(setLocalMap, composer, labelLocalMap)
                NodeUpdater.set(setCompositeKey, composer, labelKeyHash)
                NodeUpdater.initialize(composer, initNode)
                NodeUpdater.set(setModifier, composer, labelMaterialized)
                LayoutDefaults.sourceText("", "")
                LayoutDefaults.sourceText("", "")
                TextWidget.render(
                    text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.ROW_LABEL, composer,
                    6, 1572864, 65534
                )
                // The empty replace group is closed at once, and end(true) then closes the label
                // column, so the switch that follows sits directly in the row.
                composer.startReplaceGroup(-503318299)
                composer.end(false)
                composer.end(true)
                // (dirty shr 6) and 0x7e moves checked's 0x180 bits into the switch's 0x6 slot and
                // onChange's 0x1c00 bits into its 0x30 slot. Example: a changed checked gives 256,
                // so ThemedSwitch receives 4 and uses it instead of comparing again.
                ThemedSwitch(checked, onChange, composer, (dirty shr 6) and 0x7e)
                // Closes the row, so the divider sits in the outer column, which the final
                // end(true) closes.
                composer.end(true)
                RowDivider(0, composer)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BooleanRowRestarter(text, checked, onChange, changed, 1)
            }
        }

        // Emits a column with three parts: a header row of title text and a ThemedSwitch bound to
        // expanded and onToggle, then a top-aligned row holding one CheckboxRow per entry of
        // options, then a RowDivider. title and options are not compared here. The other
        // parameters set their two bits each: expanded 32 or 16, onToggle 256 or 128, selected
        // 16384 or 8192, onSelect 131072 or 65536.
        @JvmStatic
        fun ExpandableChecklist(
            title: String,
            expanded: Boolean,
            onToggle: Action1,
            options: List<String>,
            selected: Set<String>,
            onSelect: Action1,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(467176078)
            LayoutDefaults.sourceText("", "")
            val dirty = changed or (if (composer.changedBool(expanded)) 32 else 16) or
                (if (composer.changedInstance(onToggle)) 256 else 128) or
                (if (composer.changedInstance(selected)) 16384 else 8192) or
                (if (composer.changedInstance(onSelect)) 131072 else 65536)
            // 0x12493 selects bit 1 plus the unchanged bit of every slot, and 74898 is that mask
            // without bit 1, so the body may skip only when every slot reads unchanged. The title
            // and options slots get those bits only from changed.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                LayoutDefaults.sourceText("", "")
                val columnPolicy =
                    ColumnPolicies.columnMeasurePolicy(LayoutDefaults.TOP, LayoutAlignment.START, composer, 0)
                LayoutDefaults.sourceText("", "")
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE)
                val factory = NodeSetters.CONSTRUCTOR
                LayoutDefaults.sourceText("", "")
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = NodeSetters.SET_LOCAL_MAP
                NodeUpdater.set(setLocalMap, composer, localMap)
                val setCompositeKey = NodeSetters.SET_COMPOSITE_KEY
                NodeUpdater.set(setCompositeKey, composer, keyHash)
                val initNode = NodeSetters.INIT_NODE
                NodeUpdater.initialize(composer, initNode)
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(setModifier, composer, materialized)
                LayoutDefaults.sourceText("", "")
                LayoutDefaults.sourceText("", "")
                val fillWidth = SizeModifiers.FILL_WIDTH
                val headerModifier =
                    Paddings.paddingEach(SizeModifiers.height(fillWidth, 60.0f), 15.0f, 8.0f, 8.0f, 4.0f)
                val centerVertically = LayoutAlignment.CENTER_VERTICALLY
                LayoutDefaults.sourceText("", "")
                val startArrangement = LayoutDefaults.START
                val headerPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                LayoutDefaults.sourceText("", "")
                val headerKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val headerLocalMap = composer.currentLocalMap()
                val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                LayoutDefaults.sourceText("", "")
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, headerPolicy)
                NodeUpdater.set(setLocalMap, composer, headerLocalMap)
                NodeUpdater.set(setCompositeKey, composer, headerKeyHash)
                NodeUpdater.initialize(composer, initNode)
                NodeUpdater.set(setModifier, composer, headerMaterialized)
                LayoutDefaults.sourceText("", "")
                LayoutDefaults.sourceText("", "")
                val labelStyle = TextStyles.ROW_LABEL
                TextWidget.render(
                    title, ModifierDefaults.defaultModifier(), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 6, 1572864, 65532
                )
                // (dirty shr 3) and 0x7e maps expanded's 0x30 bits onto the switch's 0x6 slot and
                // onToggle's 0x180 bits onto its 0x30 slot.
                ThemedSwitch(expanded, onToggle, composer, (dirty shr 3) and 0x7e)
                composer.end(true)
                val optionsModifier = Paddings.paddingEachDefault(fillWidth, 12.0f, 0.0f, 12.0f, 10.0f, 2)
                LayoutDefaults.sourceText("", "")
                val optionsPolicy = RowPolicies.rowMeasurePolicy(startArrangement, LayoutAlignment.TOP, composer, 0)
                LayoutDefaults.sourceText("", "")
                val optionsKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val optionsLocalMap = composer.currentLocalMap()
                val optionsMaterialized = ModifierMaterializer.materialize(composer, optionsModifier)
                LayoutDefaults.sourceText("", "")
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, optionsPolicy)
                NodeUpdater.set(setLocalMap, composer, optionsLocalMap)
                NodeUpdater.set(setCompositeKey, composer, optionsKeyHash)
                NodeUpdater.initialize(composer, initNode)
                NodeUpdater.set(setModifier, composer, optionsMaterialized)
                LayoutDefaults.sourceText("", "")
                LayoutDefaults.sourceText("", "")
                // The loop's CheckboxRows sit inside this replace group, which end(false) closes
                // before end(true) closes the options row.
                composer.startReplaceGroup(458218460)
                LayoutDefaults.sourceText("", "")
                for (option in options) {
                    val contains = selected.contains(option)
                    LayoutDefaults.sourceText("", "")
                    // This option's remembered ToggleSelection is rebuilt when onSelect's bits
                    // read 131072, when selected is a changed instance or when the option text
                    // changed; otherwise the stored callback is reused. rememberedValue is called
                    // once per iteration, so the remembered slots follow the order of options.
                    val invalid = ((dirty and 0x70000) == 131072) or composer.changedInstance(selected) or
                        composer.changed(option)
                    var callback = composer.rememberedValue()
                    if (invalid || callback === ComposerDefaults.EMPTY) {
                        callback = ToggleSelection(4, onSelect, selected, option)
                        composer.updateRememberedValue(callback)
                    }
                    // CheckboxRow ORs its own comparisons onto 6, so each call still compares
                    // text, checked and onClick.
                    CheckboxRow(option, contains, callback as Action0, composer, 6)
                }
                composer.end(false)
                composer.end(true)
                RowDivider(0, composer)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChecklistRestarter(title, expanded, onToggle, options, selected, onSelect, changed)
            }
        }

        // Feeds one pointer change into the holder's velocity tracker. A change to down first
        // clears both axis sample buffers and lastMoveTime, so a new gesture starts from nothing.
        // Every change except a lift adds its historical samples and then its current position,
        // each shifted by offset. lastMoveTime is set to the change's uptime at the end, so the
        // next lift measures its gap from this change.
        @JvmStatic
        fun addPointerInputChange(holder: TrackerHolder, change: PointerChange, offset: Long) {
            val tracker = holder.tracker as VelocityTrackerImpl
            val yAxis = tracker.yAxis as AxisTracker
            val xAxis = tracker.xAxis as AxisTracker
            val changedToDown = PointerChanges.changedToDown(change)
            val uptime = change.uptimeMillis
            if (changedToDown) {
                ArrayOps.fill(xAxis.samples as Array<DataPoint?>, null)
                xAxis.index = 0
                ArrayOps.fill(yAxis.samples as Array<DataPoint?>, null)
                yAxis.index = 0
                tracker.lastMoveTime = 0L
            }
            if (!PointerChanges.changedToUp(change)) {
                var historical: List<*>? = change.historical
                if (historical == null) {
                    historical = EmptyListRef.INSTANCE
                }
                // A null history counts as empty. Historical samples are added in list order
                // before the current position.
                val size = historical!!.size
                for (i in 0 until size) {
                    val sample = historical[i] as HistoricalSample
                    tracker.addPosition(sample.uptimeMillis, PackedOffset.plus(sample.position, offset))
                }
                tracker.addPosition(uptime, PackedOffset.plus(change.position, offset))
            }
            // A long pause before lifting the pointer discards the collected samples.
            if (PointerChanges.changedToUp(change) && uptime - tracker.lastMoveTime > 40L) {
                // Example: a last move at 1000 ms and a lift at 1050 ms leave a 50 ms gap, so the
                // buffers are cleared; a lift at 1030 ms keeps them.
                ArrayOps.fill(xAxis.samples as Array<DataPoint?>, null)
                xAxis.index = 0
                ArrayOps.fill(yAxis.samples as Array<DataPoint?>, null)
                yAxis.index = 0
                tracker.lastMoveTime = 0L
            }
            tracker.lastMoveTime = uptime
        }

        // Returns message alone when error is null. Otherwise the details are appended after a
        // newline and two spaces, every further line is indented by two spaces, and a newline ends
        // the result. Example: message "load" with an IOException caused by an
        // UnknownHostException gives "load\n  UnknownHostException (no network)\n".
        @JvmStatic
        fun appendThrowable(message: String, error: Throwable?): String {
            var details: String? = null
            if (error != null) {
                // The chain walk and the stack-trace formatting run under LOG_LOCK, which the log
                // methods already hold when they call in here.
                synchronized(LOG_LOCK) {
                    var cause: Throwable? = error
                    while (true) {
                        if (cause == null) {
                            // Reached when the chain ends with no UnknownHostException on it. The
                            // trace is that of error itself, not of its last cause, trimmed and
                            // with tabs turned into four spaces.
                            details = Log.getStackTraceString(error).trim().replace("\t", "    ")
                            break
                        }
                        // Stops at the first UnknownHostException anywhere in the chain, error
                        // itself included, and uses the one-line note instead of a trace.
                        if (cause is UnknownHostException) {
                            details = "UnknownHostException (no network)"
                            break
                        }
                        cause = cause.cause
                    }
                }
            }
            return if (!TextUtils.isEmpty(details)) {
                StringBuilders.startWith(message, "\n  ").append(details!!.replace("\n", "\n  ")).append('\n').toString()
            } else {
                message
            }
        }

        // Finds the longest word by comparing lengthOf results, so lengthOf must return a value
        // that is both Comparable and a Number. It then rejects any zero-length word and fills a
        // node list through addCharNodes, starting at depth 0. An empty list fails through
        // Requirements.fail.
        @JvmStatic
        fun buildCharTree(words: List<*>, lengthOf: Action1, charAt: Action2): CharTree? {
            val iterable: Iterable<*> = words
            val iterator = iterable.iterator()
            var longest: Any?
            if (!iterator.hasNext()) {
                longest = null
            } else {
                longest = iterator.next()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var longestKey = lengthOf.invoke(longest) as Comparable<Any?>
                    do {
                        val candidate = iterator.next()
                        @Suppress("UNCHECKED_CAST")
                        val candidateKey = lengthOf.invoke(candidate) as Comparable<Any?>
                        if (longestKey.compareTo(candidateKey) < 0) {
                            longest = candidate
                            longestKey = candidateKey
                        }
                    } while (iterator.hasNext())
                }
            }
            if (longest != null) {
                (lengthOf.invoke(longest) as Number).toInt()
                // The zero-length check guarantees that every word has a character at depth 0,
                // which addCharNodes reads without checking.
                if (iterable !is Collection<*> || !iterable.isEmpty()) {
                    for (word in iterable) {
                        if ((lengthOf.invoke(word) as Number).toInt() != 0) {
                            continue
                        }
                        Errors.requireFailed("There should be no empty entries")
                        return null
                    }
                }
                val nodes = ArrayList<Any?>()
                addCharNodes(nodes, words, 0, lengthOf, charAt)
                nodes.trimToSize()
                val shared = CharTree.SHARED
                val empty = EmptyListRef.INSTANCE
                CharNode('\u0000', empty, nodes)
                return CharTree(26)
            }
            Requirements.fail("Unable to build char tree from an empty list")
            return null
        }

        // Groups words by their character at depth and recurses into the longer ones.
        @JvmStatic
        fun addCharNodes(nodes: ArrayList<Any?>, words: List<*>, depth: Int, lengthOf: Action1, charAt: Action2) {
            // Example: "a", "an" and "at" at depth 0 form one group under 'a'. "an" and "at" are
            // longer than 1 and recurse to depth 1 into nodes 'n' and 't', each of which ends its
            // own word, while "a" ends at the 'a' node. LinkedHashMap keeps groups in first-seen
            // order, so node order follows input order.
            val iterable: Iterable<*> = words
            val groups = LinkedHashMap<Any?, Any?>()
            for (word in iterable) {
                val character = charAt.invoke(word, depth) as Char
                var group = groups.get(character)
                if (group == null) {
                    group = ArrayList<Any?>()
                    groups.put(character, group)
                }
                @Suppress("UNCHECKED_CAST")
                (group as MutableList<Any?>).add(word)
            }
            for (entry in groups.entries) {
                val character = entry.key as Char
                val value = entry.value as List<*>
                val nextDepth = depth + 1
                val children = ArrayList<Any?>()
                val group: Iterable<*> = value
                val longer = ArrayList<Any?>()
                for (word in group) {
                    // Only words longer than depth + 1 recurse, so charAt is never asked for a
                    // position past the end of a word.
                    if ((lengthOf.invoke(word) as Number).toInt() > nextDepth) {
                        longer.add(word)
                    }
                }
                addCharNodes(children, longer, nextDepth, lengthOf, charAt)
                children.trimToSize()
                // Words exactly depth + 1 long end at this node; since recursion takes only longer
                // words, no word both ends here and recurses.
                val ending = ArrayList<Any?>()
                for (word in group) {
                    if ((lengthOf.invoke(word) as Number).toInt() == nextDepth) {
                        ending.add(word)
                    }
                }
                nodes.add(CharNode(character, ending, children))
            }
        }

        // True when the summed distance between neighbours is smaller vertically than horizontally.
        @JvmStatic
        fun isHorizontallyStacked(items: ArrayList<*>): Boolean {
            // Fewer than two items count as horizontal. Each pair of neighbours contributes the
            // absolute differences of its positionInRoot values: x from the high 32 bits and y
            // from the low 32 bits, read as float bits. These are packed into a PackedOffset and
            // summed with PackedOffset.plus.
            if (items.size >= 2) {
                val deltas: List<*>
                if (items.size <= 1) {
                    deltas = EmptyListRef.INSTANCE
                } else {
                    val list = ArrayList<Any?>()
                    var previous = items[0]
                    val last = items.size - 1
                    var i = 0
                    while (i < last) {
                        i++
                        val current = items[i]
                        val currentEntry = current as SemanticsEntry
                        val previousEntry = previous as SemanticsEntry
                        val dx = Math.abs(
                            Float.fromBits((previousEntry.coordinates().positionInRoot() shr 32).toInt()) -
                                Float.fromBits((currentEntry.coordinates().positionInRoot() shr 32).toInt())
                        )
                        val dy = Math.abs(
                            Float.fromBits((previousEntry.coordinates().positionInRoot() and 0xffffffffL).toInt()) -
                                Float.fromBits((currentEntry.coordinates().positionInRoot() and 0xffffffffL).toInt())
                        )
                        val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                        list.add(PackedOffset(packed))
                        previous = current
                    }
                    deltas = list
                }
                val total: Long
                if (deltas.size == 1) {
                    total = (CollectionExt.firstElement(deltas) as PackedOffset).packed
                } else {
                    if (deltas.isEmpty()) {
                        UnsupportedOps.fail("Empty collection can't be reduced.")
                    }
                    var accumulated = CollectionExt.firstElement(deltas)
                    val last = deltas.size - 1
                    if (1 <= last) {
                        var i = 1
                        while (true) {
                            val next = (deltas[i] as PackedOffset).packed
                            val sum = PackedOffset.plus((accumulated as PackedOffset).packed, next)
                            accumulated = PackedOffset(sum)
                            if (i == last) {
                                break
                            }
                            i++
                        }
                    }
                    total = (accumulated as PackedOffset).packed
                }
                val x = Float.fromBits((total shr 32).toInt())
                // Ties count as vertical. Example: positions (0, 0), (100, 0) and (200, 5) sum to
                // dx 200 and dy 5, so the items are horizontal.
                if (!(Float.fromBits((0xffffffffL and total).toInt()) < x)) {
                    return false
                }
            }
            return true
        }

        // On tablets only, turns the bottom-sheet view into a centred card. It removes the
        // background and elevation, clips to an outline rounded by
        // SheetDefaults.cornerRadiusPx(cornerRadius), and sets the width, height -2 (WRAP_CONTENT)
        // and gravity 17 (CENTER). It also zeroes the margins and clears the behavior. It returns
        // true only when all of this was applied; on non-tablets or without a sheet view it
        // returns false and changes nothing.
        @JvmStatic
        fun styleAsCenteredDialog(dialog: SheetDialog, widthDp: Int?, cornerRadius: Int?): Boolean {
            val context: Context = dialog.context
            if (UiHelpers.isTablet(context)) {
                val view: View? = dialog.findViewById(R.id.design_bottom_sheet)
                if (view != null) {
                    view.background = null
                    view.elevation = 0.0f
                    val radius = SheetDefaults.cornerRadiusPx(cornerRadius)
                    view.outlineProvider = RoundedOutline(radius, 0)
                    view.clipToOutline = true
                    val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
                    if (layoutParams != null) {
                        val params = layoutParams as SheetLayoutParams
                        // A given widthDp is multiplied by the display density and truncated; null
                        // picks dp_370 in portrait and dp_480 otherwise. Example: widthDp 400 at
                        // density 2.625 gives 1050 px.
                        params.width = if (widthDp == null) {
                            dialog.context.resources
                                .getDimensionPixelSize(if (UiHelpers.isPortrait()) R.dimen.dp_370 else R.dimen.dp_480)
                        } else {
                            (widthDp.toInt() * dialog.context.resources.displayMetrics.density).toInt()
                        }
                        params.height = -2
                        params.setMarginStart(0)
                        params.setMarginEnd(0)
                        params.gravity = 17
                        params.setBehavior(null)
                        val tags: WeakHashMap<*, *> = ViewCompatState.tags
                        ViewCompatApi.applyBackgroundTint(view, null)
                        view.layoutParams = params
                        return true
                    }
                    NullChecks.nullCast("null cannot be cast to non-null type androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams")
                    return false
                }
            }
            return false
        }

        // Accepts 0 <= startIndex <= endIndex <= size. A start below 0 or an end past size throws
        // IndexOutOfBoundsException naming both indices and size. A start after the end is
        // reported separately through requireFailed. Example: size 10, start 3 and end 2 pass the
        // range check but fail the order check.
        @JvmStatic
        fun checkStartEndIndex(size: Long, startIndex: Long, endIndex: Long) {
            if (startIndex < 0L || endIndex > size) {
                throw IndexOutOfBoundsException(
                    MessageBuilder.prefixValueSuffix("startIndex (", ") and endIndex (", startIndex).append(endIndex)
                        .append(") are not within the range [0..size(").append(size).append("))").toString()
                )
            }
            if (startIndex <= endIndex) {
                return
            }
            Errors.requireFailed(
                StringBuilderExt.appendFinish(
                    MessageBuilder.prefixValueSuffix("startIndex (", ") > endIndex (", startIndex),
                    endIndex,
                    ')'
                )
            )
        }

        // Accepts 0 <= byteCount <= size, and the message always shows offset 0. Example: size 8
        // passes with byteCount 8 and fails with 9 or -1. copyToStream passes byteCount equal to
        // size, which passes whenever size is not negative.
        @JvmStatic
        fun checkOffsetAndCount(size: Long, byteCount: Long) {
            if (0L <= size && size >= byteCount && byteCount >= 0L) {
                return
            }
            Errors.requireFailed(
                StringBuilders.finishWith(
                    size,
                    "))",
                    MessageBuilder.prefixValueSuffix(
                        "offset (0) and byteCount (",
                        ") are not within the range [0..size(",
                        byteCount
                    )
                )
            )
        }

        // Starts from the bare language code, or from language_country when the language matches
        // the simplified-Chinese option or one of the three regional options. The chosen code must
        // pass ViewProvider.isSupportedLanguage; otherwise FALLBACK's code is returned. Example: a
        // supported locale whose language matches none of those four options yields just its
        // language code.
        @JvmStatic
        fun resolveLanguageCode(locale: Locale): String {
            val language = locale.language
            val simplified = LanguageOptions.CHINESE_SIMPLIFIED
            val simplifiedLocale = simplified.locale
            var code: String = simplified.code
            var result: String
            if (!KtHelpers.areEqual(language, simplifiedLocale.language) &&
                !KtHelpers.areEqual(locale.language, LanguageOptions.PRIMARY_REGIONAL.locale.language) &&
                !KtHelpers.areEqual(locale.language, LanguageOptions.SECONDARY_REGIONAL.locale.language) &&
                !KtHelpers.areEqual(locale.language, LanguageOptions.TERTIARY_REGIONAL.locale.language)
            ) {
                result = locale.language
            } else {
                result = locale.language + "_" + locale.country
            }
            if (KtHelpers.areEqual(locale.language, "")) {
                val tag = locale.toLanguageTag()
                if (!KtHelpers.areEqual(result, code)) {
                    if (!StringExt.startsWith(tag, "zh-Hans", false)) {
                        code = LanguageOptions.CHINESE_TRADITIONAL.code
                    }
                }
                result = code
            }
            if (KtHelpers.areEqual(locale.language, "") || KtHelpers.areEqual(locale.language, "")) {
                result = LanguageOptions.PRIMARY_REGIONAL.code
            }
            if (!ViewProvider.isSupportedLanguage(result)) {
                return LanguageOptions.FALLBACK.code
            }
            return result
        }

        // Converts a millisecond amount into unit. When unit is as fine as milliseconds or finer,
        // one millisecond is a whole number of units, and the value is multiplied by that number.
        // For coarser units that number is 0, so the value is divided by the milliseconds in one
        // unit instead. Example: 1.5 in microseconds gives 1500.0, and 2500.0 in seconds gives
        // 2.5.
        @JvmStatic
        fun convertToMillis(value: Double, unit: DurationUnitRef): Double {
            val timeUnit = unit.timeUnit
            val millis = TimeUnit.MILLISECONDS
            val convert = timeUnit.convert(1L, millis)
            if (convert > 0L) {
                return value * convert
            }
            return value / millis.convert(1L, timeUnit)
        }

        // Multiplies by the unit's millisecond factor, saturating at 2^62 - 1.
        @JvmStatic
        fun toMillisSaturated(value: Long, unit: DurationUnitRef): Long {
            // Ordinals 2 to 6 map to multipliers 1, 1000, 60000, 3600000 and 86400000. Any other
            // ordinal is reported as a wrong unit and yields 0 if the reporter returns.
            val ordinal = unit.ordinal
            val multiplier: Long
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                UnitErrors.wrongUnit(unit, "Wrong unit for millisMultiplier: ")
                                return 0L
                            }
                            multiplier = 86400000L
                        } else {
                            multiplier = 3600000L
                        }
                    } else {
                        multiplier = 60000L
                    }
                } else {
                    multiplier = 1000L
                }
            } else {
                multiplier = 1L
            }
            if (value == 0L) {
                return 0L
            }
            if (value == 1L) {
                if (multiplier <= 4611686018427387903L) {
                    return multiplier
                }
            } else if (multiplier == 1L) {
                if (value <= 4611686018427387903L) {
                    return value
                }
            } else {
                // The bit lengths of value and multiplier sum to an upper bound on the product's
                // bit length. Below 63 the product cannot exceed the cap, at exactly 63 it is
                // computed and checked, and above that the cap is returned. Example: 5 has 3 bits
                // and 60000 has 16, giving 19 and a result of 300000. A negative value has no
                // leading zeros, so with a multiplier above 1 it always returns the cap.
                val bits = 128 - java.lang.Long.numberOfLeadingZeros(value) - java.lang.Long.numberOfLeadingZeros(multiplier)
                if (bits < 63) {
                    return value * multiplier
                }
                if (bits <= 63) {
                    val product = value * multiplier
                    if (product <= 4611686018427387903L) {
                        return product
                    }
                }
            }
            return 4611686018427387903L
        }

        // Suspends until the channel reports closed for read, writing everything that arrives to
        // stream and returning the number of bytes counted. Each round waits for at least one byte
        // when the read buffer is empty and adds the buffer's size to copied. It then drains that
        // many bytes one head segment at a time, and skip releases exactly the bytes just written.
        // A negative limit is rejected up front.
        @JvmStatic
        suspend fun copyToStream(channel: ByteReadSource, stream: OutputStream, limit: Long): Long? {
            if (limit < 0L) {
                Errors.invalidArgument(StringBuilders.concat(limit, "Limit shouldn't be negative: "))
                return null
            }
            var copied = 0L
            while (!channel.isClosedForRead()) {
                if (channel.readBuffer().exhausted()) {
                    channel.awaitContent(1)
                }
                val current = channel.readBuffer()
                copied += current.size
                val buffer = channel.readBuffer()
                var remaining = buffer.size
                checkOffsetAndCount(buffer.size, remaining)
                while (remaining > 0L) {
                    if (buffer.exhausted()) {
                        Errors.requireFailed("Buffer is empty")
                        return null
                    }
                    val head = buffer.head
                    val data = head.data
                    val pos = head.pos
                    // Example: with 10000 bytes remaining and 8192 readable in the head segment,
                    // this pass writes and skips 8192 bytes, and the next pass writes the last
                    // 1808 from the following segment.
                    val count = Math.min(remaining, (head.limit - pos).toLong()).toInt()
                    stream.write(data, pos, count)
                    val written = count.toLong()
                    remaining -= written
                    if (count != 0) {
                        if (count >= 0) {
                            if (count <= head.readableSize()) {
                                buffer.skip(written)
                                continue
                            }
                            Errors.checkFailed("Returned too many bytes")
                            return null
                        }
                        Errors.checkFailed("Returned negative read bytes count")
                        return null
                    }
                }
            }
            return copied
        }

        // Debug-level log of the message alone, taken under LOG_LOCK.
        @JvmStatic
        fun logDebug(tag: String?, message: String) {
            synchronized(LOG_LOCK) {
                Log.d(tag, appendThrowable(message, null))
            }
        }

        // Deletes everything below dir, rethrowing the first failure once all entries were tried.
        @JvmStatic
        fun deleteContents(fileSystem: FileSystemRef, dir: PathRef) {
            // A missing directory counts as already empty and returns quietly, while any other
            // listing failure propagates.
            val children = try {
                fileSystem.list(dir)
            } catch (e: FileNotFoundException) {
                return
            }
            var firstError: IOException? = null
            @Suppress("UNCHECKED_CAST")
            for (child in children as List<PathRef>) {
                try {
                    // Subdirectories are emptied depth first, before delete is called on them. If
                    // emptying one throws, its delete is skipped, since both calls share one try.
                    // Only the first IOException is kept and later ones are dropped.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteContents(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    if (firstError == null) {
                        firstError = e
                    }
                }
            }
            if (firstError != null) {
                throw firstError
            }
        }

        // Sums over first's length, so second must be at least as long, and an empty first gives
        // 0. fitPolynomial passes rows of length count, with y at least count long.
        @JvmStatic
        fun dot(first: FloatArray, second: FloatArray): Float {
            val length = first.size
            var sum = 0.0f
            for (i in 0 until length) {
                sum += first[i] * second[i]
            }
            return sum
        }

        // Error-level log of the message alone, taken under LOG_LOCK; logErrorWithCause is the
        // variant that appends a throwable.
        @JvmStatic
        fun logError(tag: String?, message: String) {
            synchronized(LOG_LOCK) {
                Log.e(tag, appendThrowable(message, null))
            }
        }
    }
}
