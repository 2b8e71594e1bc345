/*
 * Holds a default Scheduler read once from SchedulerSource when the class is initialised.
 */
package unnamed;

public abstract class SchedulerHolder {
  public static final Scheduler defaultScheduler;

  static {
      try {
          Scheduler s = SchedulerSource.initialSingle;
          if (s == null) {
              throw new NullPointerException("Scheduler Callable returned null");
          }
          defaultScheduler = s;
      } catch (Throwable ex) {
          // Any failure, including a null source, is wrapped and rethrown, so class initialisation
          // fails.
          throw ExceptionHelper.wrap(ex);
      }
  }
}
