package unnamed;

import android.content.Context;
import android.os.Message;

import com.zaldadex.pedometer.model.StepInfo;
import com.zaldadex.pedometer.service.CounterService;

import java.lang.ref.WeakReference;

/**
 * Writes a copy of a day record to the pedometer table off the counter's thread. updateUi hands the
 * totals to the notification afterwards; forceSync reads the stored record back into the counter
 * (message 295), so data merged into the table elsewhere reaches the live record.
 */
public final class SaveTask implements Runnable {
    private final Context context;
    private final WeakReference<CounterService> serviceRef;
    private final StepInfo info;
    private final boolean updateUi;
    private final boolean forceSync;

    public SaveTask(Context context, WeakReference<CounterService> serviceRef, StepInfo info, boolean updateUi, boolean forceSync) {
        this.context = context;
        this.serviceRef = serviceRef;
        this.info = info;
        this.updateUi = updateUi;
        this.forceSync = forceSync;
    }

    @Override
    public void run() {
        StepState.saveStepInfo(context, info);
        CounterService service = serviceRef.get();
        if (service == null || service.destroyed) {
            return;
        }
        if (forceSync) {
            StepInfo stored = StepState.loadStepInfo(context, info.mDate);
            if (stored != null) {
                Message.obtain(service.handler, 295, stored).sendToTarget();
            }
        }
        if (updateUi) {
            service.handler.sendEmptyMessage(264);
        }
    }
}
