package unnamed

/** The plan tab's name of the main screen's launched steps (kind 1: the launch events, once the screen is resumed). */
typealias MainActivityTask = MainStartupCoroutine
