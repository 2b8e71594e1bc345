/*
 * Binds Measurement items into calorie rows of a BaseQuickAdapter list: a title, a unit and a
 * primary value. When the primary value is positive, the row also shows a secondary value and a
 * percentage change against a third value. The sign of that change picks the text colour and the
 * up or down arrow from the CalorieColors palette given to the constructor.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import evbevex.workoutplanner.weightloss.R;

public final class WorkoutCaloriesAdapter extends BaseQuickAdapter {

    public final CalorieColors colors;

    public WorkoutCaloriesAdapter(CalorieColors colors) {
        super(R.layout.layout_item_workout_calories);
        this.colors = colors;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        Measurement type = (Measurement) item;
        helper.getClass();
        type.getClass();
        View arrowView = helper.getView(R.id.imgArrow);
        ImageHelper.setImage((ImageView) arrowView, R.drawable.icon_general_arrowr_b);
        helper.setText(R.id.tv_title, type.label);
        helper.setText(R.id.tv_unit, type.unit);
        helper.setText(R.id.tv_value, NumberFormatter.format(type.firstValue, 0));
        // A non-positive firstValue counts as empty. The value is dimmed to half alpha, the empty
        // label is shown and the comparison block is hidden.
        if (type.firstValue <= 0) {
            helper.setAlpha(R.id.tv_value, 0.5f);
            helper.setVisible(R.id.tv_empty, true);
            helper.setVisible(R.id.viewRatio, false);
        } else {
            helper.setAlpha(R.id.tv_value, 1);
            helper.setVisible(R.id.tv_empty, false);
            helper.setVisible(R.id.viewRatio, true);
            helper.setText(R.id.tv_wk_value, NumberFormatter.format(type.secondValue, 0));
            // thirdValue is the baseline for the percentage. When it is 0, no ratio is computed,
            // which avoids dividing by zero.
            if (type.thirdValue == 0) {
                helper.setGone(R.id.tv_ratio, false);
            } else {
                helper.setGone(R.id.tv_ratio, true);
                // Percent change from thirdValue to secondValue: for example, 200 against 100
                // gives 100. A secondValue of 0 is fixed at -100 without dividing.
                double ratio = (type.secondValue == 0) ? -100d : 100d * ((type.secondValue - type.thirdValue) / type.thirdValue);
                // Shows the absolute value with one decimal plus a resolved suffix; the sign is
                // carried only by colour and arrow.
                helper.setText(R.id.tv_ratio, ViewInflater.builderFor(NumberFormatter.format(Math.abs(ratio), 1))
                        .append(StringResolver.resolve("JQ==", "Pist9BHE"))
                        .toString());
                // A zero change takes the neutral colour but still uses the up arrow drawable.
                if (ratio == 0) {
                    helper.setTextColor(R.id.tv_ratio, CalorieColors.neutralColor(colors));
                    DensityUtil.applyDrawable((TextView) helper.getView(R.id.tv_ratio), R.drawable.ic_icon_dailycard_up, CalorieColors.neutralColor(colors),
                            CalorieColors.backgroundColor(colors), CalorieColors.strokeColor(colors));
                } else if (ratio > 0) {
                    helper.setTextColor(R.id.tv_ratio, CalorieColors.positiveColor(colors));
                    DensityUtil.applyDrawable((TextView) helper.getView(R.id.tv_ratio), R.drawable.ic_icon_dailycard_up, CalorieColors.positiveColor(colors),
                            CalorieColors.backgroundColor(colors), CalorieColors.strokeColor(colors));
                } else {
                    helper.setTextColor(R.id.tv_ratio, CalorieColors.negativeColor(colors));
                    DensityUtil.applyDrawable((TextView) helper.getView(R.id.tv_ratio), R.drawable.ic_icon_dailycard_down, CalorieColors.negativeColor(colors),
                            CalorieColors.backgroundColor(colors), CalorieColors.strokeColor(colors));
                }
            }
        }
        // Sets tv_wk_value on every bind, including the empty branch where the comparison block is
        // hidden.
        helper.setText(R.id.tv_wk_value, NumberFormatter.format(type.secondValue, 0));
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Inflation is left to the base adapter; getClass() throws at once if it returns null.
        View itemView = super.getItemView(layoutResId, parent);
        itemView.getClass();
        return itemView;
    }
}
