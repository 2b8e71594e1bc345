package unnamed;

import java.util.List;

/**
 * A search result: a plan (isPlan; id is the plan's) or a workout card (id is its type, children its levels'
 * PartEntry list), with its name, difficulty level, tag ids and whether it is free.
 */
public final class SearchResultItem {
    public final int id;
    public final String name;
    public final boolean isPlan;
    public final List<PartEntry> children;
    public final int level;
    public final boolean isFlagged;
    public final List<Integer> hintIds;

    public SearchResultItem(int id, String name, boolean isPlan, List<PartEntry> children, int level, boolean isFlagged,
                            List<Integer> hintIds) {
        this.id = id;
        this.name = name;
        this.isPlan = isPlan;
        this.children = children;
        this.level = level;
        this.isFlagged = isFlagged;
        this.hintIds = hintIds;
    }
}
