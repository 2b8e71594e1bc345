package config

/** Voice-audio downloads: the languages they are offered in (language key to 1) when remote config gives none. */
class AudioConfig {
    companion object {
        @JvmField
        val defaultAudioLanguages: String = "{\"en\":1}"
    }
}
