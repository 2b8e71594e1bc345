/*
 * Chooses once, when the class loads, how atomic updates to the fields h and i are made: field
 * updaters when they can be built, and a lock-based helper otherwise.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class AtomicFutureBase extends AbstractFutureBase {

  public static final LazyLogger logger =
      new LazyLogger(AtomicFutureBase.class);

  public static final ViewUtils atomicHelper;

  // field names are looked up by the updaters below
  public volatile Set h;
  public volatile int i;

  static {
    Throwable abstractResolverReturnThrowable = null;
    ViewUtils helper;

    // newUpdater fails unless the named field exists with the given type and is volatile, so
    // renaming h or i or changing its type falls back to the lock-based helper.
    try {
      helper = new ReflectionAtomicHelper(
          AtomicReferenceFieldUpdater.newUpdater
              (AtomicFutureBase.class, Set.class, "h"),
          AtomicIntegerFieldUpdater.newUpdater
              (AtomicFutureBase.class, "i"));
    }
    catch (Throwable e) {

      helper = new SynchronizedAtomicHelper();
      abstractResolverReturnThrowable = e;
    }

    atomicHelper = helper;

    // The failure is logged only after the fallback helper is assigned, so the class still works.
    if (abstractResolverReturnThrowable != null) {
      logger.get().log(Level.SEVERE,
          "SafeAtomicHelper is broken!",
          abstractResolverReturnThrowable);
    }

  } //Static block end
}
