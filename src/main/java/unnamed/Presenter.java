package unnamed;

/** The presenter that a list page makes once (BaseListFragment.createPresenter); the pages keep no state in it. */
public interface Presenter {
}
