/*
 * Fills RecyclerView rows with ClickableAd entries from `items`, one CardItemView per row, and
 * wires each row to the shared click listener. The list is public and may be swapped from outside;
 * `getItemCount` and `onBindViewHolder` read whatever list is there at the time.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class CardAdapter extends RecyclerView.Adapter
{
    public final CardClickListener clickListener;
    /**
     * Every element must be a ClickableAd, because `onBindViewHolder` casts without checking.
     */
    public List      items;

    public CardAdapter(final CardClickListener clickListener) {
        this.items = new ArrayList();
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final CardViewHolder holder = (CardViewHolder)viewHolder;
        final ClickableAd clickableAd = (ClickableAd)this.items.get(position);
        final CardItemView cardView = holder.cardView;
        cardView.setCard(clickableAd);
        // The listener is set again on every bind because recycled views are reused for other
        // positions.
        cardView.setOnClickListeners(this.clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // `viewType` is ignored, so every row uses the same card view.
        return new CardViewHolder(new CardItemView(viewGroup.getContext()));
    }
}
