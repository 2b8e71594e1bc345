package unnamed

/**
 * The analytics tracker the fine-adjust preview holds (TagProvider's), under the name its resume log casts it to; its
 * buttons (FineAdjustPreviewAction) cast the same value to EventTracker.
 */
typealias AnalyticsSink = EventTracker
