package unnamed

/**
 * Navigator registered under the "navigation" name; both destination
 * factories return a [k11] bound to this navigator.
 */
@v25("navigation")
public class NavigationNavigator(provider: x25) : i25(provider) {
    override fun a(): c25 {
        return k11(this)
    }

    override fun g_3(): e25 {
        return k11(this)
    }
}
