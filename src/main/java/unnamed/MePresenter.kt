package unnamed

/** The Me tab's presenter: the tab keeps no state in it. */
class MePresenter : Presenter
