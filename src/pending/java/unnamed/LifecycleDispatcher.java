/*
 * Keeps started and destroyed flags and passes start, stop and destroy events on to registered
 * listeners. The no-argument constructor (kind 0) keeps listeners in a set backed by a
 * WeakHashMap, so the set does not keep a listener alive. The other constructor (kind 1) stores
 * the two flags and a DiscriminatorMode in observers, and toString then prints them as a
 * configuration summary.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleSource {
    public boolean destroyed;
    public final Object observers;
    public final int kind;
    public boolean started;

    public LifecycleDispatcher() {
        this.kind = 0;
        this.observers = Collections.newSetFromMap(new WeakHashMap());
    }

    public LifecycleDispatcher(boolean z, boolean z2, DiscriminatorMode mode) {
        this.kind = 1;
        // Calling getClass on mode throws if mode is null, before any field is assigned.
        mode.getClass();
        this.started = z;
        this.destroyed = z2;
        this.observers = mode;
    }

    @Override // unnamed.LifecycleSource
    public void addObserver(LifecycleEventListener p0) {
        ((Set) this.observers).add(p0);
        // A new listener is told the current state straight away. Destroyed takes priority over
        // started, and any other state is reported as a stop.
        if (this.destroyed) {
            p0.onDestroy();
        } else if (this.started) {
            p0.onStart();
        } else {
            p0.onStop();
        }
    }

    public void dispatchDestroy() {
        this.destroyed = true;
        // The flag is set before any listener runs, so a listener added during this dispatch is
        // also told it is destroyed.
        Iterator it = CoroutineBuilders.toArrayList((Set) this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleEventListener) it.next()).onDestroy();
        }
    }

    public void dispatchStart() {
        this.started = true;
        Iterator it = CoroutineBuilders.toArrayList((Set) this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleEventListener) it.next()).onStart();
        }
    }

    public void dispatchStop() {
        // Only started is cleared. Destroyed keeps its value, so listeners added after a destroy
        // still receive onDestroy.
        this.started = false;
        Iterator it = CoroutineBuilders.toArrayList((Set) this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleEventListener) it.next()).onStop();
        }
    }

    @Override // unnamed.LifecycleSource
    public void removeObserver(LifecycleEventListener observer) {
        ((Set) this.observers).remove(observer);
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 1:
                // Prints started as ignoreUnknownKeys and destroyed as isLenient; every other
                // setting is fixed text.
                return "JsonConfiguration(encodeDefaults=false, ignoreUnknownKeys=" + this.started + ", isLenient=" + this.destroyed + ", allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=true, prettyPrintIndent='    ', coerceInputValues=false, useArrayPolymorphism=false, classDiscriminator='type', allowSpecialFloatingPointValues=false, useAlternativeNames=true, namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode=" + ((DiscriminatorMode) this.observers) + ")";
            default:
                return super.toString();
        }
    }
}
