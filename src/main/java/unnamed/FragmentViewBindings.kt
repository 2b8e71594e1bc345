package unnamed

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A fragment's view binding made by the binding class's static bind(View), anew for each view of the fragment. */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    FragmentViewBinding(T::class.java)

class FragmentViewBinding<T : ViewBinding>(private val type: Class<T>) : ReadOnlyProperty<Fragment, T> {
    private var view: View? = null
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val root = thisRef.requireView()
        val cached = binding
        if (cached != null && view === root) return cached
        @Suppress("UNCHECKED_CAST")
        val made = type.getMethod("bind", View::class.java).invoke(null, root) as T
        view = root
        binding = made
        return made
    }
}

fun Context.dpToPx(dp: Float): Int = HealthDataHelper.dpToPx(this, dp)

/** A click listener that ignores taps within [interval] ms of the last one it ran. */
fun View.throttleClick(interval: Long, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}

fun View.singleClick(interval: Long, action: (View) -> Unit) = throttleClick(interval, action)
