package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the workout result list (ResultAdapter): its item type picks the row's kind (1 header, else a result). */
public abstract class BaseRow implements MultiItemEntity {
}
