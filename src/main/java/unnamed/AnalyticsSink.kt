package unnamed

/** The analytics logger instance (AnalyticsLogger.holder's) under the name the fine-adjust preview casts it to. */
typealias AnalyticsSink = AnalyticsLogger
