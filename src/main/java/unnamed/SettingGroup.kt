package unnamed

/** The profile tab's name of a settings section (the Me tab's group of rows). */
typealias SettingGroup = SettingSection
