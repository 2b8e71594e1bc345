package unnamed;

import com.zaldadex.workout.framework.base.BaseViewModel;

/** The view model of a page of the tag screen (TagCategoriesFragment); the page loads its cards itself. */
public final class TagCategoriesViewModel extends BaseViewModel {
}
