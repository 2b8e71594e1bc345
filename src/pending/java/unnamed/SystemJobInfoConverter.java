/*
 * Builds, once per instance, the ComponentName of WorkManager's SystemJobService in the
 * application's package. The TAG is created a single time when the class loads.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {

    public final ComponentName component;
    public static final String TAG;
    static {
        TAG = WorkLogger.createTag("SystemJobInfoConverter");
    }
    public SystemJobInfoConverter(Context context) {
        super();
        // Resolving the application context first means the component always names the app
        // package, whichever context was passed in.
        context = context.getApplicationContext();
        ComponentName componentName = new ComponentName(context, SystemJobService.class);
        this.component = componentName;
    }

}
