package unnamed

/** The listener field of the workout history adapter (HistoryMultiAdapter.listener); nothing in the app sets it. */
interface HistoryListener
