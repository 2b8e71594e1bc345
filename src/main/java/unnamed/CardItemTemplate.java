package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * An item of a section of the workouts tab (a ReminderGroup): a card, a goal, area or need category, or the fast
 * workouts: its id (the category or tag), title, number of levels, image, difficulty, duration text, description,
 * the ids of its workouts and the workout card it opens (CardCatalog.findCardByType). The last argument holds the
 * bits of the arguments left at their defaults, which are the values passed.
 */
public final class CardItemTemplate implements Serializable {
    public final int id;
    public String title;
    public final int level;
    public final int image;
    public final int levelType;
    public final String duration;
    public final String description;
    public final List workoutIds;
    public final int cardType;

    public CardItemTemplate(int id, String title, int level, int image, int levelType, String duration, String description,
                            List workoutIds, int cardType, int defaults) {
        this.id = id;
        this.title = title;
        this.level = level;
        this.image = image;
        this.levelType = levelType;
        this.duration = duration;
        this.description = description;
        this.workoutIds = workoutIds;
        this.cardType = cardType;
    }

    public final String getName() {
        return title;
    }
}
