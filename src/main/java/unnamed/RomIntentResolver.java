package unnamed;

import java.util.Random;

/** The random request codes of the step notification's intents. */
public final class RomIntentResolver extends Random {
    private static final RomIntentResolver RANDOM = new RomIntentResolver();

    public static RomIntentResolver getRandom() {
        return RANDOM;
    }
}
