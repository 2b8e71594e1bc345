package unnamed;

import java.util.List;

/** A group of search hints: its title and the ids of the tags it offers as keywords (10 = training for women). */
public final class SearchHintItem {
    public final String title;
    public final List<Integer> keywords;

    public SearchHintItem(String title, List<Integer> keywords) {
        this.title = title;
        this.keywords = keywords;
    }
}
