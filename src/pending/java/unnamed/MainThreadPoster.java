/*
 * Runs actions on the executor of the TaskRunner that implements it.
 */
package unnamed;

public interface MainThreadPoster {
    /**
     * The implementor must be a TaskRunner whose executor is a SerialTaskExecutor; otherwise these
     * casts throw ClassCastException.
     */
    default void post(Runnable action) {
        ((SerialTaskExecutor) ((TaskRunner) this).executor).execute(action);
    }
}
