/*
 * Declares two no-argument callbacks, onConfirm and onCancel2, for implementers to supply.
 */
package unnamed;

public interface ActionCallback {

  void onConfirm();

  void onCancel2();
}
