/*
 * Shows a fixed list of settings rows in a RecyclerView, with one row for each entry in titles.
 * Each row may also have a subtitle and an icon. onCreateViewHolder inflates the styled settings
 * list item layout and wraps it in a SettingsViewHolder with the host. onBindViewHolder reads
 * titles, subtitles and icons at the same position, so icons must be at least as long as titles.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.R;

public final class SettingsListAdapter extends RecyclerView.Adapter {
    public final SettingsHostView host;
    public final String[] titles;
    public final Drawable[] icons;
    public final String[] subtitles;

    public SettingsListAdapter(SettingsHostView host, String[] titles, Drawable[] icons) {
        this.host = host;
        this.titles = titles;
        // Sized to match titles so every row has a slot. The slots start null, so a row shows no
        // subtitle until something writes into this public array.
        this.subtitles = new String[titles.length];
        this.icons = icons;
    }

    @Override
    public int getItemCount() {
        return this.titles.length;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just the row positions, so an id changes if the rows are reordered.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SettingsViewHolder vh = (SettingsViewHolder) holder;

        String title = this.titles[position];
        vh.titleView.setText(title);

        String subtitle = this.subtitles[position];
        TextView tv = vh.subtitleView;

        // A null subtitle hides the view with View.GONE (8), so it takes no space in the row.
        if (subtitle == null) {
            tv.setVisibility(8);
        } else {
            tv.setText(subtitle);
        }

        Drawable icon = this.icons[position];
        ImageView iv = vh.iconView;

        // A null icon is handled like a null subtitle: the image view is set to GONE instead of
        // being given a drawable.
        if (icon == null) {
            iv.setVisibility(8);
        } else {
            iv.setImageDrawable(icon);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SettingsHostView host = this.host;
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so its layout params apply.
        View view = LayoutInflater.from(host.getContext())
                .inflate(R.layout.exo_styled_settings_list_item, parent, false);

        return new SettingsViewHolder(host, view);
    }
}
