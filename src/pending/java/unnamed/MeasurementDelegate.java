/*
 * Implements the AppMeasurementBase API by passing every call straight to a zzlk delegate method,
 * with the arguments unchanged and in the same order, and returning that method's result. The
 * wrapper keeps no state except the delegate and adds no checks, so null arguments and threading
 * behave exactly as the delegate handles them.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate extends AppMeasurementBase {
    /**
     * Set once in the constructor and never replaced, so every instance forwards to the same
     * delegate for its whole life.
     */
    public final zzlk delegate;

    public MeasurementDelegate(zzlk zzlkVar) {
        this.delegate = zzlkVar;
    }

    @Override // unnamed.AppMeasurementBase
    public final long generateEventId() {
        return this.delegate.zzl();
    }

    @Override // unnamed.AppMeasurementBase
    public final String getAppInstanceId() {
        return this.delegate.zzh();
    }

    @Override // unnamed.AppMeasurementBase
    public final String getCurrentScreenClass() {
        return this.delegate.zzj();
    }

    @Override // unnamed.AppMeasurementBase
    public final String getCurrentScreenName() {
        return this.delegate.zzi();
    }

    @Override // unnamed.AppMeasurementBase
    public final String getGmpAppId() {
        return this.delegate.zzk();
    }

    @Override // unnamed.AppMeasurementBase
    public final void logEvent(String str, String str2, Bundle bundle) {
        // Both strings and the bundle are passed through as they are, and nothing is returned.
        this.delegate.a(str, str2, bundle);
    }

    @Override // unnamed.AppMeasurementBase
    public final int getMaxUserProperties(String str) {
        return this.delegate.h(str);
    }

    @Override // unnamed.AppMeasurementBase
    public final List getConditionalUserProperties(String str, String str2) {
        return this.delegate.e(str, str2);
    }

    @Override // unnamed.AppMeasurementBase
    public final Map getUserProperties(String str, String str2, boolean z) {
        // The boolean goes through unchanged as the third argument, and the delegate's map is
        // returned without copying.
        return this.delegate.f(str, str2, z);
    }

    @Override // unnamed.AppMeasurementBase
    public final void removeUserProperty(String str) {
        this.delegate.c(str);
    }

    @Override // unnamed.AppMeasurementBase
    public final void setConditionalUserProperty(String str, String str2, Bundle bundle) {
        this.delegate.d(str, str2, bundle);
    }

    @Override // unnamed.AppMeasurementBase
    public final void setConsentParameters(Bundle bundle) {
        // The bundle is passed through without being checked or copied.
        this.delegate.b(bundle);
    }

    @Override // unnamed.AppMeasurementBase
    public final void setUserId(String str) {
        this.delegate.W(str);
    }
}
