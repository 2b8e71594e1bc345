/*
 * A RecyclerView holder whose item view is the binding's root ConstraintLayout. It keeps the
 * binding and a Lazy item state that ViewHolderInitializer creates on first use.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
  public final ItemBinding binding;
  public final Lazy itemState;

  public ItemViewHolder(ItemBinding binding) {
    super((ConstraintLayout) binding.root);
    StringResolver.resolve("", "");
    this.binding = binding;
    StringResolver.resolve("", "");
    this.itemState = new Lazy(new ViewHolderInitializer(this, 18));
  }
}
