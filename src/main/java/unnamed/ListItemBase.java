package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the plan tab's list (BRVAH multi-item entity): each kind of row gives its item type. */
public abstract class ListItemBase implements MultiItemEntity {
}
