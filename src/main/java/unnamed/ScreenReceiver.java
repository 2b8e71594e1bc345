package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.zaldadex.pedometer.service.CounterService;

/** The step counter's broadcasts: screen and idle changes, the day change, and the app's requests to the counter. */
public final class ScreenReceiver extends BroadcastReceiver {
    private final CounterService service;
    public final int kind;

    public ScreenReceiver(CounterService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = String.valueOf(intent.getAction());
        switch (action) {
            case "android.intent.action.SCREEN_OFF":
            case "android.intent.action.SCREEN_ON":
            case "android.intent.action.USER_PRESENT":
                service.isScreenOff = "android.intent.action.SCREEN_OFF".equals(action);
                service.updateWakeLocks();
                service.handler.sendEmptyMessage(service.isScreenOff ? 289 : 290);
                break;
            case "android.os.action.DEVICE_IDLE_MODE_CHANGED":
                service.isDeviceIdle = null;
                service.updateWakeLocks();
                break;
            case "android.intent.action.TIMEZONE_CHANGED":
                service.handler.sendEmptyMessage(265);
                break;
            case "com.zaldadex.pedometer.BROADCAST_CONFIG":
                service.readConfigExtras(intent, true);
                break;
            case "com.zaldadex.pedometer.ACTION_BROADCAST_REQ_DATA":
                service.handler.sendEmptyMessage(264);
                break;
            case "com.zaldadex.pedometer.ACTION_BROADCAST_RESET_DATA":
            case "com.zaldadex.pedometer.ACTION_BROADCAST_SET_STEPS":
                Message.obtain(service.handler, 263, intent.getIntExtra("bundle_key_steps", 0), 0).sendToTarget();
                break;
            case "com.zaldadex.pedometer.ACTION_BROADCAST_PAUSE_STEP_COUNTER":
                service.unexpectedClose = false;
                service.stopSelf();
                break;
            case "com.zaldadex.pedometer.ACTION_BROADCAST_REQ_SERVICE_UPDATE":
                service.updateNotification();
                break;
            case "com.zaldadex.pedometer.BROADCAST_NOTIFY_STATUS":
                service.scheduleFlush(0L);
                break;
            default:
                // The day-change alarm's broadcast (package + .ACTION_BROADCAST_DATE_CHANGED).
                if (action.equals(TimeHelper.packageAction(context, ".ACTION_BROADCAST_DATE_CHANGED"))) {
                    service.handler.sendEmptyMessage(265);
                }
                break;
        }
    }
}
