package unnamed;

import com.zaldadex.music_lib.model.MusicData;

/** Hears a tap on a row of the music screen's lists. */
public interface MusicItemListener {
    void onItemClick(MusicData data, int position);
}
