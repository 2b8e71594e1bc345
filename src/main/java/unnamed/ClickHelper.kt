package unnamed

/** The profile tab's name of the helper that opens the Me tab's row targets. */
typealias ClickHelper = PresenterHelper
