package unnamed;

import android.content.Context;
import android.view.View;

import com.cytevex.widget.picker.BirthdaySetDialog;
import com.cytevex.widget.picker.HeightSetDialog;

import evbevex.workoutplanner.weightloss.feature.guide.CurrentWeightDialog;
import evbevex.workoutplanner.weightloss.feature.guide.IdealWeightDialog;

import java.util.Calendar;

import kotlin.ranges.IntRange;
import lib.picker.core.helper.WeightSetListener;
import lib.picker.dialog.support.BirthdaySetListener;
import lib.picker.dialog.support.HeightSetListener;

/**
 * The rows of the guide's personal-data page (SettingsGuideFragment): kind 0 birth year, 1 current weight,
 * 2 target weight, 3 height. Each opens its picker; a picked value is stored in UserSettings and its row
 * shows full (a row still dimmed keeps its default, which the guide stores when the page is left).
 */
public final class GuideClickListener implements View.OnClickListener {
    public final SettingsGuideFragment fragment;
    public final int kind;

    public GuideClickListener(SettingsGuideFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        final SettingsGuideFragment page = this.fragment;
        Context context = page.getContext();
        if (context == null) {
            return;
        }
        final PersonalInfoBinding binding = page.getBinding();
        switch (this.kind) {
            case 0: {
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(Calendar.YEAR, GenderUtil.defaultBirthYear());
                BirthdaySetDialog dialog = new BirthdaySetDialog(context, calendar.getTimeInMillis());
                dialog.setListener(new BirthdaySetListener() {
                    @Override
                    public void onBirthdaySet(long millis) {
                        Calendar picked = Calendar.getInstance();
                        picked.setTimeInMillis(millis);
                        int year = picked.get(Calendar.YEAR);
                        UserSettings.setBirthYear(year);
                        binding.tvBirthYear.setText(String.valueOf(year));
                        binding.tvBirthYear.setAlpha(1.0f);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
                return;
            }
            case 1:
            case 2: {
                final boolean current = this.kind == 1;
                double start = current ? (UserSettings.currentWeight() == 0f ? GenderUtil.defaultWeight() : UserSettings.currentWeight()) : page.lastValue;
                int unit = UserSettings.weightUnit();
                IntRange range = new IntRange(20, 230);
                com.cytevex.widget.picker.WeightSetDialog dialog = current ? new CurrentWeightDialog(context, start, unit, range, 0) : new IdealWeightDialog(context, start, unit, range, 0);
                dialog.setListener(new WeightSetListener() {
                    @Override
                    public void onWeightSelected(double weightLbs, int pickedUnit) {
                        UserSettings.setWeightUnit(pickedUnit);
                        if (current) {
                            UserSettings.setCurrentWeight(weightLbs);
                            UserSettings.setInitialWeight((float) weightLbs);
                            binding.tvCurrentWeight.setAlpha(1.0f);
                        } else {
                            page.lastValue = weightLbs;
                            UserSettings.setTargetWeight((float) weightLbs);
                            binding.tvTargetWeight.setAlpha(1.0f);
                        }
                        page.updateLabels();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
                return;
            }
            default: {
                double heightCm = UserSettings.height() == 0f ? (GenderUtil.isMale() ? 180.0 : 166.0) : UserSettings.height();
                HeightSetDialog dialog = new HeightSetDialog(context, heightCm, UserSettings.heightUnit());
                dialog.setListener(new HeightSetListener() {
                    @Override
                    public void onHeightSet(double cm, int pickedUnit) {
                        UserSettings.setHeightUnit(pickedUnit);
                        UserSettings.setHeight((float) cm);
                        binding.tvHeight.setAlpha(1.0f);
                        page.refreshDisplays();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
            }
        }
    }
}
