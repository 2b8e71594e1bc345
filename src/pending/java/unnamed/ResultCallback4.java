/*
 * Callback interface that receives one MenuContext per event through onEvent.
 */
package unnamed;

public interface ResultCallback4 {
    void onEvent(MenuContext result);
}
