package unnamed;

/** A background-music track of the player's playlist: the music's id and the path of its downloaded file. */
public final class MusicTrack {
    public String musicId = "";
    public String path = "";
    /** The music id again, under the music screen's name (set with musicId). */
    public String music = "";
}
