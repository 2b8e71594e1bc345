package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list of items of several classes, each class shown by the row binder registered for it (the replace-exercise list). */
public class MultiTypeAdapter extends RecyclerView.Adapter {
    public List items = new ArrayList();
    private final List<Class> classes = new ArrayList<>();
    private final List<BaseRecyclerAdapter> binders = new ArrayList<>();

    public final void register(Class itemClass, BaseRecyclerAdapter binder) {
        classes.add(itemClass);
        binders.add(binder);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Class itemClass = items.get(position).getClass();
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(itemClass)) {
                return i;
            }
        }
        throw new IllegalStateException("No binder registered for " + itemClass.getName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return binders.get(viewType).createViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binders.get(holder.getItemViewType()).bindViewHolder(holder, items.get(position));
    }
}
