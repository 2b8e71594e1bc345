/*
 * Holds a preview, a list of media files and a duration, with a kind field that decides how
 * toString renders the instance.
 */
package unnamed;

import java.util.ArrayList;

public final class Video {
    // Selects which of the merged types this instance stands for.
    public final int kind;

    public final VideoPreview preview;

    public final ArrayList mediaFiles;

    public final int duration;

    public Video(VideoPreview preview, ArrayList mediaFiles, int duration, int kind) {
        this.kind = kind;
        this.preview = preview;
        this.mediaFiles = mediaFiles;
        this.duration = duration;
    }

    @Override
    public String toString() {
        // Only kind 0 prints the fields; any other kind falls back to Object.toString, the class
        // name and hash code.
        switch (this.kind) {
            case 0:
                return "Video{duration=" + this.duration + ", preview=" + this.preview + ", mediaFiles=" + this.mediaFiles + "}";
            default:
                return super.toString();
        }
    }
}
