package unnamed

/** The profile tab's row targets: the Me tab's helper, made for the profile tab. */
typealias ProfileClickHelper = PresenterHelper
