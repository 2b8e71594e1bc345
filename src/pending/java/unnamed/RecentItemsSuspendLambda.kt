/*
 * Runs one of two suspend actions chosen by mode. Mode 0 suspends for timestamp. Any other mode
 * adds timestamp to RecentItemsStore and, when LocaleUtil.locale is non-null, posts a
 * RecentItemEvent with id.
 */
package unnamed

import kotlinx.coroutines.delay

internal class RecentItemsSuspendLambda(var timestamp:Long, var id:Int, var mode:Int) {
  suspend operator fun invoke(): Unit {
    when(mode) {
      0 -> {
        // In this mode the value is a delay in milliseconds
        delay(timestamp)
      }
      else -> {
        val items = RecentItemsStore.items
        RecentItemsStore.add(CollectionUtil.singletonOf(timestamp))
        val l = LocaleUtil.locale
        if(l != null) {
          postEvent(
            l.service, false, true,
            RecentItemEvent(id, 1, timestamp)
          )
        }
      }
    }
  }
}
