/*
 * Declares three callbacks for a single-result operation: one that receives a cancel handle, one
 * for a success value, and one for an error.
 */
package unnamed;

public interface SingleCallback {
   void onSubscribe(CancelHandle d);

   void onSuccess(Object t);

   void onError(Throwable e);
}
