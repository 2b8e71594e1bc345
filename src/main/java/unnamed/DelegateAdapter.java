package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A row binder of a MultiTypeAdapter under the names ActionReplaceAdapter overrides. */
public abstract class DelegateAdapter extends BaseRecyclerAdapter {
    public abstract RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Object item);

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return onCreateViewHolder(inflater, parent);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        onBindViewHolder(holder, item);
    }
}
