package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A replace-exercise row's tap or check-button tap (kinds 6 and 1): hands the row's item to the click holder. */
public final class CheckClickListener implements View.OnClickListener, Function1 {
    public final int kind;
    public final MultiCallbackHolder holder;
    public final ActionItem item;
    public final BindingViewHolder viewHolder;

    public CheckClickListener(int kind, MultiCallbackHolder holder, ActionItem item, BindingViewHolder viewHolder) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        holder.onItemClicked(item, viewHolder.getBindingAdapterPosition());
    }

    @Override
    public Object invoke(Object view) {
        onClick((View) view);
        return Unit.INSTANCE;
    }
}
