package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.app.widget.setting.model.NormalDescriptor;
import com.cytevex.widget.setting.view.ContainerView;

import evbevex.workoutplanner.weightloss.R;

/**
 * One ad unit of a placement's request list (PlanStatusHelper.parseAdUnits): its id and the extras of its request.
 * Under the same name, the coach row's gender answer (ActionDispatcher 5): it saves the gender as the settings' own
 * coach row does.
 */
public final class AdConfig {
    public final String id;
    public final Object extras = new Bundle();
    private NormalDescriptor coachRow;
    private Activity activity;

    public AdConfig(String id) {
        this.id = id;
    }

    public AdConfig(NormalDescriptor coachRow, Activity activity, boolean unused) {
        this.id = null;
        this.coachRow = coachRow;
        this.activity = activity;
    }

    public void onGenderSelected(int gender, String genderName) {
        UserSettings.setGender(gender);
        coachRow.subtitle = genderName;
        ((ContainerView) activity.findViewById(R.id.mContainerView)).updateRow(coachRow.id, coachRow);
    }
}
