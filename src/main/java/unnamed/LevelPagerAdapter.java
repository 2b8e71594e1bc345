package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.R;

import java.util.List;

/**
 * The level-choose sheet's pages: three workouts of the card a page (one page a level), each a row with its length;
 * the workout done last is bold. A tap picks the workout: the sheet's listener gets it and the sheet closes.
 */
public final class LevelPagerAdapter extends RecyclerView.Adapter<LevelPagerAdapter.PageHolder> {
    public static final int PER_PAGE = 3;
    public final LevelChooseDialog dialog;
    /** The merged click holder that the sheet keeps with the adapter (a tap is handled here, as above). */
    public Object itemClickListener;

    public LevelPagerAdapter(LevelChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getItemCount() {
        return (dialog.workouts.size() + PER_PAGE - 1) / PER_PAGE;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout page = new LinearLayout(parent.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        LinearLayout page = holder.page;
        page.removeAllViews();
        Context context = page.getContext();
        List workouts = dialog.workouts;
        int end = Math.min(workouts.size(), (position + 1) * PER_PAGE);
        for (int i = position * PER_PAGE; i < end; i++) {
            PartEntry entry = (PartEntry) workouts.get(i);
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
            row.setPadding(padding, 0, padding, 0);
            row.setText(CommonUtils.formatMinutes(context, entry.time, true).toString());
            row.setTypeface(null, entry.id == dialog.selectedWorkoutId ? Typeface.BOLD : Typeface.NORMAL);
            row.setOnClickListener(v -> pick(entry));
            page.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    private void pick(PartEntry entry) {
        dialog.selectedWorkoutId = entry.id;
        if (dialog.listener != null) {
            dialog.listener.invoke(entry);
        }
        dialog.dismiss();
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final LinearLayout page;

        public PageHolder(LinearLayout page) {
            super(page);
            this.page = page;
        }
    }
}
