package unnamed;

/**
 * Callback interface whose one method receives an ActionHandler.
 */
public interface ResultCallback3 {
    void onResult(ActionHandler actionHandler);
}
