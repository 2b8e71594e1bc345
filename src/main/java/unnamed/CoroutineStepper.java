package unnamed;

/** A step object of the app's merged coroutine code (HolderBase implements it; no file calls a member of it). */
public interface CoroutineStepper {
}
