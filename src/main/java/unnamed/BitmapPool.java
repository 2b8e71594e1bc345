package unnamed;

import android.view.View;
import android.widget.ImageView;

import android.app.dly.detail.weight.WeightRecordActivity;

import evbevex.workoutplanner.weightloss.feature.daily.DrinkWaterActivity;
import android.app.dly.detail.weight.WeightRecordActivity;

import evbevex.workoutplanner.weightloss.feature.daily.MyWeightRecordActivity;

import com.google.code.health.UserWeightInfo;

import java.util.ArrayList;

import lib.picker.core.helper.WeightSetListener;
import lib.picker.dialog.support.HeightSetListener;
import lib.picker.weight.helper.OnWeightGoalListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Id-switch callback of the daily screens. Kind 4: DrinkWaterActivity's drink animation has ended (value = the
 * drinks now counted): the screen turns to its done state, as it shows it when restored. Kind 9: a height was
 * picked on MyWeightRecordActivity (value = the unit the picker opened with): it is stored and the BMI redrawn;
 * kind 17: the same on the other version of the weight screen, WeightRecordActivity. Kind 10: a weight (lbs) was picked
 * on MyWeightRecordActivity (kind 24: on WeightRecordActivity): it becomes the current weight and today's entry of the weight list. Kind 21: the goal picker's
 * start and goal weights (lbs) and unit were confirmed on MyWeightRecordActivity's reset-goal menu; kind 26: the same on
 * WeightRecordActivity. They are stored and the progress ruler redrawn.
 */
public final class BitmapPool implements DrinkCallback, HeightSetListener, WeightSetListener, OnWeightGoalListener {
    public final int value;
    public final int kind;
    public final Object target;

    public BitmapPool(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDrinkAnimationEnd() {
        DrinkWaterActivity activity = (DrinkWaterActivity) this.target;
        if (activity.isFinishing()) {
            return;
        }
        activity.completed = true;
        DrinkDialogBinding content = activity.getBinding().content;
        content.drinkLayout.setVisibility(View.GONE);
        ImageView coverView = content.coverView;
        coverView.setAlpha(1.0F);
        coverView.setVisibility(View.VISIBLE);
        content.completeText.setVisibility(View.VISIBLE);
        content.tipText.setVisibility(View.VISIBLE);
        content.doneView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHeightSet(double heightCm, int unit) {
        UserSettings.setHeightUnit(unit);
        UserSettings.setHeight((float) heightCm);
        if (this.kind == 17) {
            WeightRecordActivity screen = (WeightRecordActivity) this.target;
            screen.updateHeightButtons();
            screen.updateBmiView();
            return;
        }
        MyWeightRecordActivity activity = (MyWeightRecordActivity) this.target;
        activity.updateWeightButtons();
        activity.updateBmiView();
    }

    @Override
    public void onWeightSelected(double weight, int unit) {
        long now = System.currentTimeMillis();
        long today = TimeHelper.startOfDay(now);
        UserSettings.setWeightUnit(unit);
        UserSettings.setWeight((float) weight);
        ArrayList<UserWeightInfo> infos = WeightRepository.loadWeightInfos();
        JSONArray array = new JSONArray();
        try {
            for (UserWeightInfo info : infos) {
                if (info.getDate() != today) {
                    array.put(new JSONObject().put("date", info.getDate()).put("weight", info.getWeight())
                            .put("modifyTime", info.getModifyTime()));
                }
            }
            array.put(new JSONObject().put("date", today).put("weight", weight).put("modifyTime", now));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        UserSettings.setWeightListJson(array.toString());
        WeightRepository.cachedWeights = null;
        if (this.kind == 24) {
            ((WeightRecordActivity) this.target).updateIndicatorProgress();
            ((WeightRecordActivity) this.target).updateBmiView();
            return;
        }
        MyWeightRecordActivity activity = (MyWeightRecordActivity) this.target;
        activity.updateRulerView();
        activity.updateBmiView();
    }

    @Override
    public void onConfirm(double weight, double target, int unit) {
        UserSettings.setInitialWeight((float) weight);
        UserSettings.setTargetWeight((float) target);
        UserSettings.setWeightUnit(unit);
        if (this.kind == 26) {
            ((WeightRecordActivity) this.target).updateIndicatorProgress();
            return;
        }
        ((MyWeightRecordActivity) this.target).updateRulerView();
    }

    @Override
    public void onCancel() {
    }
}
