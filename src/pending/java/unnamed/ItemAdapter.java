/*
 * Shows a list of AdItem values in a RecyclerView, creating one AdItemView per row and holding it
 * in an AdItemViewHolder together with the shared click handler. Binding fills a row only when the
 * item has an image.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {
    public final ItemClickHandler clickHandler;
    /**
     * Public and replaceable. getItemCount and binding read whatever list is set at that moment.
     */
    public List items = new ArrayList();

    public ItemAdapter(ItemClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AdItemViewHolder vh = (AdItemViewHolder) viewHolder;
        Object item = this.items.get(i);
        AdItem adItem = (AdItem) item;
        // Items with no image skip every step below.
        if (adItem.content.image != null) {
            AdItemView adView = vh.view;
            // A new listener is attached on each bind, so it always refers to this position's
            // item.
            adView.setOnClickListener(new ItemClickListener(15, vh, adItem));
            AdImage image = adItem.content.image;
            if (image != null) {
                ImageView imageView = adView.getAdImageView();
                Bitmap bitmap = image.getBitmap();
                imageView.setImageBitmap(bitmap);
            }
            if (adItem.shared) {
                // 0 is View.VISIBLE and 8 is View.GONE. The shared container shows only for shared
                // items.
                adView.getSharedContainer().setVisibility(0);
            } else {
                adView.getSharedContainer().setVisibility(8);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        AdItemView adView = new AdItemView(context);
        return new AdItemViewHolder(adView, this.clickHandler);
    }
}
