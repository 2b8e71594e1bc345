/*
 * Routes entries through the state returned by b(): d records each entry, and the entry that
 * zw0.Z0 takes from the back stack, in the transition set state.c before handing the entry to
 * state.f. e forwards to state.e. The observable flag c ends false after d and true after e.
 */
package unnamed

@v25("composable")
public class ComposeNavigator : w25() {
    override fun a(): c25 {
        return m11(this, d11.a)
    }

    override fun d(
        list: List<j15>,
        options: t25?,
    ) {
        for (entry in list) {
            val state = b()
            val backStack = state.e
            val transitions = state.c

            // An entry that is already transitioning and already on the back stack is left alone
            if ((transitions.value as Iterable<*>).any { it === entry } &&
                (backStack.a.value as Iterable<*>).any { it === entry }
            ) {
                // Both checks above match by reference (===), so an equal but separate entry
                // object is still processed.
                continue
            }
            val previousEntry = zw0.Z0(backStack.a.value as List<*>) as j15?
            if (previousEntry != null) {
                transitions.h(null, ri6.W(transitions.value as Set<*>, previousEntry))
            }
            transitions.h(null, ri6.W(transitions.value as Set<*>, entry))
            state.f(entry)
        }
        c.value = false
    }

    override fun e(
        entry: j15,
        saveState: Boolean,
    ) {
        b().e(entry, saveState)
        c.value = true
    }

    public fun g(entry: j15) {
        val state = b()
        state.c.h(null, ri6.W(state.c.value as Set<*>, entry))
        val controller =
            state.h.b

        // An entry is moved to STARTED only if the controller still lists it in f; otherwise zm0.l
        // receives the error message.
        if (controller.f.contains(entry)) {
            entry.a(t54.STARTED)
        } else {
            zm0.l(
                "Cannot transition entry that is not in the back stack",
            )
        }
    }

    public val c: gf5 = cz0.h0(false)
}
