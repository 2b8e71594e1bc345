package unnamed;

/** The replace screen's search text (ObjectWrapperAdapter's query listener): the picker's TokenHolder event. */
public final class SearchQueryAction extends TokenHolder {
    public SearchQueryAction(String query) {
        super(query);
    }
}
