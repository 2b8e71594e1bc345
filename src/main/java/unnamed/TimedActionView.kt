package unnamed

/** The exercise pages' video player (the action shown as a video that runs in time), as the pages test for it. */
typealias TimedActionView = com.cytevex.widget.videoplayer.BaseVideoPlayer
