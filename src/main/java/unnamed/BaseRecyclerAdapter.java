package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The rows of one item class in a {@link MultiTypeAdapter}: makes the row's holder and shows an item in it. */
public abstract class BaseRecyclerAdapter {
    public abstract RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, Object item);
}
