package unnamed;

import android.content.Context;

import com.zaldadex.pedometer.model.StepInfo;

import java.util.ArrayList;

/** The day records that the software counter fills while the screen is off. */
public final class StepInfoContainer {
    public final ArrayList<StepInfo> items = new ArrayList<>();

    public StepInfoContainer(int capacity) {
        items.ensureCapacity(capacity);
    }

    /** Starts with the record of the day of time. */
    public StepInfoContainer(Context context, long time) {
        items.add(new StepInfo(context, time));
    }
}
