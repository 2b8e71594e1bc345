package unnamed

/** The level-adjust preview's row under the name LevelAdjustPreviewActivity uses. */
typealias LevelInfo = LevelInfoItem
