package com.zaldadex.music_lib.model

/** A background music track: its id (file name), its shown name and its state (1: downloaded, ready to play). */
data class MusicData(
    var music: String = "",
    var name: String = "",
    var status: Int = 0
)
