package common.app.framework.shared.view;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function2;

/** Finds a view by id in an activity (the finder of DensityUtils.requiredView). */
public final class ActivityViewFinder implements Function2<Activity, Integer, View> {
    public static final ActivityViewFinder INSTANCE = new ActivityViewFinder();

    private ActivityViewFinder() {
    }

    @Override
    public View invoke(Activity activity, Integer id) {
        return activity.findViewById(id);
    }
}
