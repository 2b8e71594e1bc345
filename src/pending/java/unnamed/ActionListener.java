/*
 * Callback interface for position changes, action kinds and state labels.
 */
package unnamed;

public interface ActionListener extends CloseableAdView {
   void onPosition(int position);

   void onAction(ActionKind kind);

   void onState(LabelElement state);
}
