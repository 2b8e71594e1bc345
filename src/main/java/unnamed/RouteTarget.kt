package unnamed

import kotlin.reflect.KClass

/** The screen (activity or fragment) that a router method opens or builds. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouteTarget(val value: KClass<*>)
