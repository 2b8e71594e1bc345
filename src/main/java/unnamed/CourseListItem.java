package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the course recommendation list (CourseRecommendAdapter): 0 a space (EmptyItem), 1 a section title
 * (TitleItem), 2 a course (CourseItem), 3 a debug note (DebugItem).
 */
public abstract class CourseListItem implements MultiItemEntity {
    public final int itemType;

    protected CourseListItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public final int getItemType() {
        return itemType;
    }
}
