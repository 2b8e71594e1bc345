package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The search screen's model: finds the workout cards whose name, or the name of one of whose categories or tags
 * (TypeNames), contains the query, ignoring case. No plan data ships, so only cards are found.
 */
public final class SearchViewModel extends ViewModel {

    public final List<SearchResultItem> search(Context context, String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        ArrayList<SearchResultItem> results = new ArrayList<>();
        if (needle.isEmpty()) {
            return results;
        }
        for (Object entry : CardCatalog.getCards(CardCatalog.INSTANCE, context)) {
            CardModel card = (CardModel) entry;
            boolean found = card.name.toLowerCase(Locale.ROOT).contains(needle);
            for (Integer category : card.categories) {
                found = found || TypeNames.getName(category, context).toLowerCase(Locale.ROOT).contains(needle);
            }
            if (found) {
                results.add(new SearchResultItem(card.type, card.name, false, card.parts, card.level, false, card.categories));
            }
        }
        return results;
    }
}
