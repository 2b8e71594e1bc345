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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Id-switch callback of the daily screens. Kind 4: DrinkWaterActivity's drink animation has ended (value = the
 * drinks now counted): the screen turns to its done state, as it shows it when restored. Kind 9: a height was
 * picked on MyWeightRecordActivity (value = the unit the picker opened with): it is stored and the BMI redrawn;
 * kind 17: the same on the other version of the weight screen, WeightRecordActivity. Kind 10: a weight (lbs) was picked
 * on MyWeightRecordActivity: it becomes the current weight and today's entry of the weight list.
 */
public final class BitmapPool implements DrinkCallback, HeightSetListener, WeightSetListener {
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
        MyWeightRecordActivity activity = (MyWeightRecordActivity) this.target;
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
        activity.updateRulerView();
        activity.updateBmiView();
    }

    @Override
    public void onCancel() {
    }
}
