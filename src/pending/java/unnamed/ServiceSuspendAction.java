package unnamed;

import com.google.android.gms.internal.ads.zzgdh;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that calls one of six static zzgdh methods, chosen by actionIndex, with the service
 * and itself as continuation. The label field turns invokeSuspend into a two-state machine: the
 * first entry makes the call, and a resume after suspension just finishes. create and invoke keep
 * the index, so every restart runs the same call.
 */
public final class ServiceSuspendAction extends w66 implements Function2 {
    /**
     * Starts at 0 and is set to 1 just before the call. A later resume sees 1 and finishes.
     */
    public int label;
    public final int actionIndex;
    public final zzgdh service;

    public ServiceSuspendAction(zzgdh zzgdhVar, hz0 continuation, int i) {
        super(2, continuation);
        this.actionIndex = i;
        this.service = zzgdhVar;
    }

    @Override
    public final hz0 create(Object obj, hz0 continuation) {
        zzgdh zzgdhVar = this.service;
        switch (this.actionIndex) {
            case 0:
                return new ServiceSuspendAction(zzgdhVar, continuation, 0);
            case 1:
                return new ServiceSuspendAction(zzgdhVar, continuation, 1);
            case 2:
                return new ServiceSuspendAction(zzgdhVar, continuation, 2);
            case 3:
                return new ServiceSuspendAction(zzgdhVar, continuation, 3);
            case 4:
                return new ServiceSuspendAction(zzgdhVar, continuation, 4);
            default:
                return new ServiceSuspendAction(zzgdhVar, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches are the same: a fresh instance is built and run with vm6.a as its first
        // result.
        vm6 unit = vm6.a;
        switch (this.actionIndex) {
            case 0:
                return ((ServiceSuspendAction) create((CoroutineScope) obj, (hz0) obj2)).invokeSuspend(unit);
            case 1:
                return ((ServiceSuspendAction) create((CoroutineScope) obj, (hz0) obj2)).invokeSuspend(unit);
            case 2:
                return ((ServiceSuspendAction) create((CoroutineScope) obj, (hz0) obj2)).invokeSuspend(unit);
            case 3:
                return ((ServiceSuspendAction) create((CoroutineScope) obj, (hz0) obj2)).invokeSuspend(unit);
            case 4:
                return ((ServiceSuspendAction) create((CoroutineScope) obj, (hz0) obj2)).invokeSuspend(unit);
            default:
                return ((ServiceSuspendAction) create((CoroutineScope) obj, (hz0) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returned when the call completes without suspending. It is replaced by the suspended
        // marker when the call suspends.
        Object obj2 = vm6.a;
        zzgdh service = this.service;
        m01 suspended = m01.COROUTINE_SUSPENDED;
        switch (this.actionIndex) {
            case 0:
                int i = this.label;
                // A failure result is thrown before the label is read, so a failed resume ends
                // with that exception.
                ResultThrower.throwIfFailure(obj);
                if (i == 0) {
                    this.label = 1;
                    // If the call reports suspension, the marker is passed up so the caller
                    // suspends too. This object is resumed later with label 1.
                    if (zzgdh.f(service, this) == suspended) {
                        obj2 = suspended;
                    }
                    return obj2;
                }
                // Label 1 means this is the resume after the call suspended, so the method ends
                // with vm6.a.
                break;
            // The branches differ only in the method called: 0 calls f, 1 calls j, 2 calls h, 3
            // calls d, 4 calls i, and any other index calls g.
            case 1:
                int i2 = this.label;
                ResultThrower.throwIfFailure(obj);
                if (i2 == 0) {
                    this.label = 1;
                    if (zzgdh.j(service, this) == suspended) {
                        obj2 = suspended;
                    }
                    return obj2;
                }
                break;
            case 2:
                int i3 = this.label;
                ResultThrower.throwIfFailure(obj);
                if (i3 == 0) {
                    this.label = 1;
                    if (zzgdh.h(service, this) == suspended) {
                        obj2 = suspended;
                    }
                    return obj2;
                }
                break;
            case 3:
                int i4 = this.label;
                ResultThrower.throwIfFailure(obj);
                if (i4 == 0) {
                    this.label = 1;
                    if (zzgdh.d(service, this) == suspended) {
                        obj2 = suspended;
                    }
                    return obj2;
                }
                break;
            case 4:
                int i5 = this.label;
                ResultThrower.throwIfFailure(obj);
                if (i5 == 0) {
                    this.label = 1;
                    if (zzgdh.i(service, this) == suspended) {
                        obj2 = suspended;
                    }
                    return obj2;
                }
                break;
            default:
                int i6 = this.label;
                ResultThrower.throwIfFailure(obj);
                if (i6 == 0) {
                    this.label = 1;
                    if (zzgdh.g(service, this) == suspended) {
                        obj2 = suspended;
                    }
                    return obj2;
                }
                break;
        }
        return vm6.a;
    }
}
