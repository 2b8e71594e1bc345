package unnamed;

/**
 * Told when the cup's drink animation (DrinkWaterAnimView.animateDrink) has ended.
 */
public interface DrinkListener {
    void onDrinkAnimationEnd();
}
