package unnamed

/** What a sync worker reports: code 1 done, 2 failed (with the reason). */
class WorkResult(val code: Int, val errMsg: String?)
