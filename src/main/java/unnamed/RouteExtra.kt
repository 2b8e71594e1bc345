package unnamed

/** The intent extra key under which a router method's argument is handed to its screen. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouteExtra(val value: String)
