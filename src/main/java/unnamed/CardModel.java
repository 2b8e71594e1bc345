package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A workout card of the workouts tab (read by CardCatalog from the card data): its type, name, the
 * workouts of its levels, the categories it shows in, its descriptions, its level and whether it is
 * the male version.
 */
public final class CardModel implements Serializable {
    public final int type;
    public final String name;
    public final ArrayList<PartEntry> parts;
    public final ArrayList<Integer> categories;
    public final ArrayList<String> descriptions;
    public final int level;
    public boolean male;
    /** The card's day in a series of day cards (AdManager.getPlanName); -1 when it stands alone. */
    public int index = -1;
    /** The name of the card's cover image when the card data names one (AdManager.getPlanCoverRes). */
    public String coverKey;

    public CardModel(int type, String name, ArrayList<PartEntry> parts, ArrayList<Integer> categories,
                     ArrayList<String> descriptions, int level, boolean male) {
        this.type = type;
        this.name = name;
        this.parts = parts;
        this.categories = categories;
        this.descriptions = descriptions;
        this.level = level;
        this.male = male;
    }
}
