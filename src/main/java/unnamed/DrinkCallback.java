package unnamed;

/**
 * The callback that a caller hands to DrinkWaterAnimView.animateDrink; the view keeps it as its
 * DrinkListener until the animation ends or the view leaves the window.
 */
public interface DrinkCallback extends DrinkListener {
}
