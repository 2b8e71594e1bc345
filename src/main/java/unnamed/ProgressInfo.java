/*
 * Reports whether a task has finished and its current progress as a float.
 */
package unnamed;

public interface ProgressInfo {

  public boolean isDone();

  public float getProgress();

}
