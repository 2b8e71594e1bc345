package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A group title row of the replace-exercise list. */
public final class GroupTitleViewHolder extends RecyclerView.ViewHolder {
    public final GroupTitleBinding binding;

    public GroupTitleViewHolder(GroupTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
