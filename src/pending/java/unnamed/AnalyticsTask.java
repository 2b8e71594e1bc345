/*
 * Runs one of two analytics actions on a worker thread, chosen by kind. Kind 0 stores the given
 * timestamp as the session timeout and logs that it was set. Other kinds perform a full reset: the
 * session timer is cancelled and restarted, stored preferences are cleared or zeroed, the reset
 * time is recorded, and a MeasurementTask is queued. Both paths read the same host object from the
 * service and check each component through zzic before using it.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoc;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsTask implements Runnable {

  /**
   * 0 sets the session timeout; any other value resets analytics data.
   */
  public final int kind;

  public final zzlj service;
  public final long timestamp;

  public AnalyticsTask(zzlj service, long timestamp, int kind) {
    this.kind = kind;
    // Kind 1 stores the service without a null check; every other kind rejects a null service at
    // construction instead of failing later in run.
    switch(kind) {
    case 1:
      this.timestamp = timestamp;
      this.service = service;
      break;
    default:
      this.timestamp = timestamp;
      Objects.requireNonNull(service);
      this.service = service;
    }
  }

  @Override
  public final void run() {
    int k = this.kind;
    long time = this.timestamp;
    zzlj lj = this.service;
    switch(k) {
      case 0: {
        zzic host = (zzic) lj.a;
        AnalyticsPrefs prefs = host.e;
        zzic.e(prefs);
        // For kind 0 the timestamp is a duration, which is stored and then logged with the same
        // value.
        prefs.sessionTimeout.set(time);
        zzgu log = host.f;
        zzic.g(log);
        log.m.b(time, "Session timeout duration set");
        break;
      }
      default: {
        lj.q0();
        lj.r0();
        zzic host = (zzic) lj.a;
        zzgu log = host.f;
        zzic.g(log);
        log.m.a("Resetting analytics data (FE)");
        zzoc oc = host.h;
        zzic.f(oc);
        oc.q0();
        SessionTimer timer = oc.f;
        ((DelayedTask) timer.task).cancel();
        ((zzic) ((zzoc) timer.owner).a).k.getClass();
        // Start and last times take one clock reading, so the restarted session begins with zero
        // elapsed time.
        timer.lastTime = timer.startTime = SystemClock.elapsedRealtime();
        host.m().v0();
        // Captured before any preference is cleared, then used both for updateFlag and as the
        // final value of lj.r.
        boolean inactive = !host.a();
        AnalyticsPrefs prefs = host.e;
        zzic.e(prefs);
        prefs.resetTimestamp.set(time);
        zzic prefsHost = (zzic) prefs.host;
        AnalyticsPrefs hostPrefs = prefsHost.e;
        zzic.e(hostPrefs);
        // The stored text is nulled only when the host's copy is non-empty, which avoids a
        // needless write.
        if (!TextUtils.isEmpty(hostPrefs.storedText.get())) {
          prefs.storedText.put(null);
        }
        // Counters go back to zero and pending values to null, so the next session starts from
        // empty state.
        prefs.elapsedCount.set(0L);
        prefs.pendingCount.set(0L);
        // updateFlag runs only when the host's E0 check returns false.
        if (!prefsHost.d.E0()) {
          prefs.updateFlag(inactive);
        }
        prefs.pendingValue.put(null);
        prefs.pendingTime.set(0L);
        prefs.pendingData.put(null);
        zznl nl = host.k();
        nl.q0();
        nl.r0();
        zzr appInfo = nl.G0(false);
        nl.C0();
        ((zzic) nl.a).j().u0();
        nl.E0(new MeasurementTask(21, nl, appInfo, false));
        zzic.f(oc);
        oc.e.c();
        lj.r = inactive;
        host.k().u0(new AtomicReference<>());
        break;
      }
    }
  }
}
