package unnamed

/**
 * Fetches a result; any failure becomes a [FailResult] whose code is read from the
 * repository's counter when [forceRefresh] is set, else [code] is used.
 */
suspend fun ResultRepository.fetchOrFail(forceRefresh: Boolean, code: Int): Pair<LoadResult, Boolean> {
    val result: LoadResult = try {
        fetch(forceRefresh)
    } catch (e: Throwable) {
        var failureCode = code
        if (forceRefresh) {
            failureCode = counter().read()
        }
        FailResult(failureCode, e)
    }
    return Pair(result, forceRefresh)
}

/**
 * Loads a value and wraps it with its hash and a code that is read from the
 * repository's counter when [forceRefresh] is set, else [code] is used.
 */
suspend fun ResultRepository.loadEntry(forceRefresh: Boolean, code: Int): LoadedEntry {
    val value = load()
    var entryCode = code
    if (forceRefresh) {
        entryCode = counter().read()
    }
    return LoadedEntry(value?.hashCode() ?: 0, entryCode, value)
}
