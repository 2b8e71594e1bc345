/*
 * Abstract base, usable as a CoroutineScope, that keeps one value fixed at construction and leaves
 * emit, peek, receive and send to subclasses; three of them take a continuation.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class AbstractChannel implements CoroutineScope {
   public final Object value;

   public AbstractChannel(Object value) {
      this.value = value;
   }

   public abstract Object emit(Object value, ContinuationImpl continuation);

   public abstract Object peek();

   public abstract Object receive(Resumable continuation);

   public abstract Object send(Resumable continuation, Object value);
}
