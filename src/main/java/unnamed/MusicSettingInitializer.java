package unnamed;

import com.zaldadex.music_lib.model.MusicData;
import com.zaldadex.music_lib.ui.MusicAdapter;
import com.zaldadex.music_lib.ui.MusicSettingActivity;
import com.zaldadex.music_lib.ui.MusicSettingAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The music screen's lazy values, by kind: 0 the pending state (the intent's "from": 1 reloads the track), 1 and 3 the
 * other-music list's adapter (no catalog of other music ships: empty), 2 the tracks (the downloaded ones,
 * MusicCatalog), 4 the track grid's adapter.
 */
public final class MusicSettingInitializer implements Function0<Object> {
    public final MusicSettingActivity activity;
    public final int kind;

    public MusicSettingInitializer(MusicSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getIntent().getIntExtra("from", 0);
            case 2:
                return MusicCatalog.getAll(activity);
            case 4:
                return new MusicSettingAdapter(activity.getMusicDataList());
            default:
                List<MusicData> others = new ArrayList<>();
                return new MusicAdapter(others);
        }
    }
}
