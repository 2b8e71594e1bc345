package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Test data of the discover screens: the workout cards that the card data would give CardCatalog. The data's asset
 * name is hidden (it reads as ""), so nothing ships them here; a test puts its cards where CardCatalog keeps what it
 * read, and clears them after.
 */
public final class DiscoverCards {
    private DiscoverCards() {
    }

    /** One card of one workout (id 400656, as the data's ids are offset), shown in the given category. */
    public static CardModel put(int type, String name, int category) {
        CardModel card = new CardModel(type, name, new ArrayList<>(Arrays.asList(new PartEntry(600, 400656L, 50.0))),
                new ArrayList<>(Arrays.asList(category)), new ArrayList<>(Arrays.asList("")), 0, true);
        CardCatalog.primaryCards.add(card);
        CardCatalog.secondaryCards.add(card);
        CardCatalog.localeKey = CardCatalog.getLocaleKey();
        return card;
    }

    public static void clear() {
        CardCatalog.primaryCards.clear();
        CardCatalog.secondaryCards.clear();
        CardCatalog.allCards.clear();
    }
}
