package unnamed

/** The profile tab's name of the sync listener that tells the screens (event "sync_data_event") how a sync goes. */
typealias SettingsContext = com.zaldadex.workout.framework.listener.SyncDataEventListener
