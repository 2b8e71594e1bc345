package unnamed;

import android.graphics.drawable.NinePatchDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

/**
 * The drag-and-drop manager of the card-order screens (advrecyclerview's RecyclerViewDragDropManager):
 * the screens set the dragged item's shadow as a field before they wrap their adapter.
 */
public class PendingUpdate extends RecyclerViewDragDropManager {
    public NinePatchDrawable itemShadow;

    @Override
    public ObservableAdapter createWrappedAdapter(RecyclerView.Adapter adapter) {
        if (itemShadow != null) {
            setDraggingItemShadowDrawable(itemShadow);
        }
        return new ObservableAdapter(super.createWrappedAdapter(adapter));
    }
}
