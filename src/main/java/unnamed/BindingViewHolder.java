/*
 * RecyclerView holder that keeps a PermissionItemsBinding, passes its rootView to the base holder
 * and builds contentLazy from a TaskInvoker bound to this holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final PermissionItemsBinding binding;
    public final AnalyticsHolder contentLazy;

    public BindingViewHolder(PermissionItemsBinding item) {
        super(item.rootView);
        StringUtils.decode("", "");
        this.binding = item;
        StringUtils.decode("", "");
        TaskInvoker invoker = new TaskInvoker(this, 12);
        this.contentLazy = new AnalyticsHolder(invoker);
    }
}
