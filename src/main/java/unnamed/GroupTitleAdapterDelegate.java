/*
 * Shows group-title rows in a RecyclerView. Creating a holder inflates item_group_title and looks
 * up its title TextView, and binding copies a StringHolder's value into that view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.R;

public final class GroupTitleAdapterDelegate extends BaseRecyclerAdapter {

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        // The casts assume the holder came from createViewHolder and the item is a StringHolder;
        // anything else throws ClassCastException.
        GroupTitleViewHolder holder = (GroupTitleViewHolder) viewHolder;
        StringHolder stringHolder = (StringHolder) obj;
        stringHolder.getClass();
        ((TextView) holder.binding.title).setText(stringHolder.value);
    }

    @Override // unnamed.BaseRecyclerAdapter
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        inflater.getClass();
        // With attachToRoot false, the parent only supplies layout params, and RecyclerView
        // attaches the row itself.
        View inflate = inflater.inflate(R.layout.item_group_title, parent, false);
        TextView textView = (TextView) AdDialogBuilder.findChildViewById(R.id.title, inflate);
        if (textView != null) {
            return new GroupTitleViewHolder(new GroupTitleBinding((ConstraintLayout) inflate, textView));
        }
        // If the title view is missing, a message ending in the id's resource name is reported and
        // null is returned, not a holder.
        String resourceName = inflate.getResources().getResourceName(R.id.title);
        ErrorReporter2.report(StringUtils.combine("", "").concat(resourceName));
        return null;
    }
}
