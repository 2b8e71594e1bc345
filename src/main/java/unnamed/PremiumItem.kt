package unnamed

/** The profile tab's name of the Me tab's premium row. */
typealias PremiumItem = IapItem
