/*
 * Binds the status row of an items list: it sets the title, hides the badge when any entry's key
 * appears in the current state's matches map, and installs a click listener. setDisplayText writes
 * the second label slot of the fragment's binding.
 */
package unnamed;

public final class ItemStatusAdapter extends ItemBaseAdapter {
    public final ItemsFragment fragment;

    public ItemStatusAdapter(ItemsFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder) {
        holder.title.setText(R.string.fragment_func_status_title);
        StateHolder stateholder = this.fragment.stateHolder;
        StateImpl stateimpl = (StateImpl) stateholder;
        boolean flag = hasMatchingItem(stateimpl.getState());

        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a match hides the badge but keeps its
        // space.
        holder.badge.setVisibility(flag ? 4 : 0);
        holder.itemView.setOnClickListener(new ItemClickListener(this, 4));
    }

    @Override
    public final void setDisplayText(String s) {
        fragment.binding.labels[1] = s;
    }

    /**
     * Linear scan that stops at the first match; an empty items list returns false.
     */
    public final boolean hasMatchingItem(ItemState itemstate) {
        int i = 0;
        do {
            if (i >= items.size()) return false;

            Object obj = items.get(i);
            obj = ((ListEntry) obj).entry.key;
            if (itemstate.matches.containsKey(obj)) return true;

            i++;
        } while (true);
    }
}
