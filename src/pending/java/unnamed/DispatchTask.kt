/*
 * Bundles many unrelated zero-argument actions into one callable object: the constructor stores a
 * case number and two values, and each invoke runs the branch for that number, casting both values
 * to the types that branch expects. Branches cover building enum and JSON name descriptors,
 * settings cleanup, a progress-bar gradient, URL path extraction, ad-view attach and detach
 * handling, and a skip countdown. Nothing is shared between calls except what the targets
 * themselves hold, so each instance always does the same job.
 */
package unnamed

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zaldadex.adjustdifficult.widget.GradientRoundProgressBar
import com.zaldadex.workout.framework.feature.me.GeneralSettingsActivity
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Gp
import com.inmobi.media.Hp
import com.inmobi.media.Nq
import com.inmobi.media.Oq
import com.inmobi.media.T5
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import evbevex.workoutplanner.weightloss.R
import java.util.LinkedHashMap
import kotlinx.serialization.descriptors.SerialDescriptor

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
     * Fixes the case number at 14, so invoke loads the template with the given string.
     */
    constructor(
        argument: String,
        template: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a
    ) : this(14, template, argument)

    /**
     * Any case number outside 0 to 17 falls through to the final else branch.
     */
    public override operator fun invoke(): Any {
        when (kind) {
            0 ->
                {
                    val holder = target as EnumHolder
                    val serialName = argument as String
                    // An existing descriptor on the holder is returned as is; otherwise a fresh
                    // one is built on every call and not stored back, e.g. three enum values give
                    // a three-element descriptor.
                    var descriptor: NamedDescriptor? = holder.descriptor
                    if (descriptor == null) {
                        val values = holder.values
                        descriptor = EnumElementsDescriptor(serialName, values.size)
                        for (e in values) {
                            // Every element is added as not optional.
                            descriptor.addElement(e.name, false)
                        }
                    }
                    return descriptor
}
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
            2 ->
                {
                    val view: View = target as GradientRoundProgressBar
                    val ctx = argument as Context
                    // The gradient runs horizontally from x 0 to the current view width, e.g. 0 to
                    // 300 for a 300-pixel-wide bar; MIRROR reflects it beyond that range, and a
                    // view not yet laid out has width 0.
                    return LinearGradient(
                        0.0f, 0.0f, view.width.toFloat(), 0.0f,
                        ctx.resources.getColor(R.color.adjust_gradient_start),
                        ctx.resources.getColor(R.color.adjust_gradient_end),
                        Shader.TileMode.MIRROR,
                    )
}
            3 ->
                { return Hp.a(
                    target as View,
                    argument as Gp,
                )
}
            4 ->
                { return InMobiBanner.a(
                    target as InMobiBanner,
                    argument as ByteArray,
                )
}
            5 ->
                {
                    // Maps every alternative element name to its element index; a name used twice is rejected.
                    val descriptor = target as SerialDescriptor
                    val config = argument as JsonConfigHolder
                    val map: MutableMap<String, Int> = LinkedHashMap()
                    DescriptorChecks.verify(config, descriptor)
                    val count = descriptor.elementsCount
                    for (i in 0 until count) {
                        val annotations: Iterable<*> = descriptor.getElementAnnotations(i)
                        val list = ArrayList<Any?>()
                        for (o in annotations) {
                            if (o is AlternativeNames) {
                                list.add(o)
                            }
                        }
                        // Alternative names are read only when an element carries exactly one such
                        // annotation; elements with none or with several are skipped.
                        val alternatives = (if (list.size == 1) list[0] else null) as AlternativeNames?
                        if (alternatives != null) {
                            val names = alternatives.names()
                            if (names != null) {
                                for (name in names) {
                                    // Chooses the wording of the error message so that enum
                                    // constants and properties are named correctly.
                                    val entity = if (descriptor.kind == DescriptorKinds.enumKind) {
                                        "enum value"
                                    } else {
                                        "property"
                                    }
                                    // The check also fires when one element lists the same name
                                    // twice, since its first entry is already in the map, e.g.
                                    // element 2 listing "a" after element 0 did names both
                                    // elements in the message.
                                    if (map.containsKey(name)) {
                                        throw JsonNameConflictException(
                                            "The suggested name '" + name + "' for " + entity + " " + descriptor.getElementName(i) +
                                                " is already one of the names for " + entity + " " +
                                                descriptor.getElementName(map.getValue(name)) + " in " + descriptor
                                        )
                                    }
                                    map.put(name, i)
                                }
                            }
                        }
                    }
                    // An empty result is replaced by the shared empty map; otherwise insertion
                    // order from the LinkedHashMap is kept.
                    return if (map.isEmpty()) emptyMap<String, Int>() else map
}
            6 ->
                { return Oq.a(
                    target as View,
                    argument as Nq,
                )
}
            7 ->
                {
                    val fragment: BaseFragment = target as PlanFragment
                    val planSnapshot = argument as PlanSnapshot
                    PlanDialogs.show(fragment.requireHostContext(), planSnapshot.plan, PlanAction(11, planSnapshot, fragment))
return Unit
}
            8 ->
                {
                    // Path part of the URL: from the first '/' after the scheme up to the query or fragment.
                    val list = target as ArrayList<*>
                    val fullURI = argument as UrlParts
                    val url = fullURI.url
                    // An empty list short-circuits to the empty string without touching the URL.
                    if (!list.isEmpty()) {
                        val pathStart = url.indexOf('/', fullURI.scheme.name.length + 3)
                        if (pathStart != -1) {
                            val pathEnd = url.indexOfAny(charArrayOf('?', '#'), pathStart, false)
                            // Without a query or fragment the path runs to the end of the URL, so
                            // the example above yields "/a".
                            return if (pathEnd == -1) url.substring(pathStart) else url.substring(pathStart, pathEnd)
                        }
                    }
                    return ""
}
            9 ->
                { return com.inmobi.media.c.a(
                    target as com.inmobi.media.c,
                    argument as T5,
                )
}
            10 ->
                {
                    val layout = target as FrameLayout
                    val moloco = argument as com.moloco.sdk.internal.c
                    // An attached layout is handled at once; a detached one defers the same work
                    // to an attach-state listener.
                    if (layout.isAttachedToWindow) {
                        com.moloco.sdk.internal.c.a(moloco, layout)
                    } else {
                        layout.addOnAttachStateChangeListener(com.moloco.sdk.internal.b(layout, moloco, layout))
                    }
return Unit
}
            11 ->
                { (target as MolocoInitializationListener).onMolocoInitializationStatus(
                    argument as MolocoInitStatus,
                )
return Unit
}
            12 ->
                {
                    (target as View)
                        .removeOnAttachStateChangeListener(argument
                            as
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r)
                    return Unit
                }
            13 ->
                { (target as ListenerRegistry).removeListener(argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t)
return Unit
}
            14 ->
                {
                    val s = argument as String
                    val template = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.a(
                        s,
                        template.b,
                        template.d,
                    )
}
            15 ->
                {
                    val view = target as View?
                    val group: ViewGroup = argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.a0
                    // Removal happens only when the view is a direct child of this group, so a
                    // null view or one moved elsewhere is left alone.
                    if (view != null && view.parent === group) {
                        group.removeView(view)
                    }
return Unit
}
            16 ->
                {
                    val view = target as View
                    val listener = argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.w0
                    // Removing a listener from a ViewTreeObserver that is no longer alive throws
                    // IllegalStateException, hence the check.
                    if (view.viewTreeObserver.isAlive) {
                        view.viewTreeObserver.removeOnPreDrawListener(listener)
                    }
                    return Unit
                }
            17 ->
                {
                    val skipState = target as SkipState
                    val onSkipAvailable = argument as Function0<*>
                    MolocoLogger.info("AdWebViewRenderer", "Countdown finished - skip button is now available")
                    // The skip state is set before the callback runs, so the callback already sees
                    // the skip as available.
                    skipState.setValue(true)
                    onSkipAvailable.invoke()
return Unit
}
            else -> {
                // Every case number not matched above, including any negative or over 17, ends
                // here.
                return com.inmobi.media.r.a(
                    target as Context,
                    argument as com.inmobi.media.l,
                )
}
        }
    }
}
