/*
 * Linear layout manager that sets each child's margins from cardMargin, chosen by the child's view
 * type, before measuring it. After every completed layout it reports the visible card numbers,
 * through the tracker of the listener on host's target fragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CardLayoutManager extends LinearLayoutManager {
    public DelegatingCallback host;
    public int cardMargin;

    public CardLayoutManager(Context context, int mode, boolean reverse) {
        super(context, mode, reverse);
    }

    @Override
    public final void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        int containerWidth = getWidth();
        int containerHeight = getHeight();

        // Children are measured only once the container has a nonzero width and height; until then
        // super is not called and the child stays unmeasured.
        if (containerHeight > 0 && containerWidth > 0) {
            // Type 1 gets only a right margin, type 2 only a left one, and any other type both; a
            // side not assigned here keeps whatever value it already had.
            if (getItemViewType(child) == 1) {
                params.rightMargin = cardMargin;
            } else {
                int childViewType = getItemViewType(child);
                int elementID = cardMargin;

                if (childViewType == 2)
                    params.leftMargin = elementID;
                else {
                    params.leftMargin = elementID;
                    params.rightMargin = elementID;
                }
            }

            super.measureChildWithMargins(child, widthUsed, heightUsed);
        }
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State arg) {
        super.onLayoutCompleted(arg);

        // Reporting needs host to be set and its fragment's listener to be non-null; otherwise the
        // layout pass ends without a report.
        if (host != null) {
            CardsFragment cards = (CardsFragment) host.target;
            CardsListener listener = cards.cardsListener;

            if (listener != null)
                ((NativeAdListener) listener).tracker.onCardsVisible(cards.getVisibleCardNumbers(), cards.getContext());
        }
    }
}
