package unnamed

import com.google.gson.Gson

/** The Gson that the synced settings (CommonSpData) are written and read with. */
object JsonHolder {
    @JvmField val gson = Gson()
}
