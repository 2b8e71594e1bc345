package unnamed;

import java.util.List;

/** A course as the recommendation list shows it: its name and its workouts (the first one gives time and picture). */
public final class CourseCard {
    public final String name;
    public final List<CourseEntry> entries;

    public CourseCard(String name, List<CourseEntry> entries) {
        this.name = name;
        this.entries = entries;
    }
}
