/*
 * Base for list-row binders: subclasses build a RecyclerView holder from an inflater and parent,
 * then fill it from one item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemBinder {
    public BinderAdapter binding;

    public abstract void bind(RecyclerView.ViewHolder viewHolder, Object obj);

    public abstract RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup);
}
