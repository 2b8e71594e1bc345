package unnamed;

import android.content.Context;

import com.cylalor.workouthelper.vo.DayVo;

import java.util.ArrayList;
import java.util.List;

/** The days of a workout plan with their actions; plan data doesn't ship, so every plan has none. */
public final class DayListLoader {
    private DayListLoader() {
    }

    public static List<DayVo> load(Context context, long workoutId, boolean withActions) {
        return new ArrayList<>();
    }
}
