package com.cytevex.widget.setting.view;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.widget.setting.model.NormalDescriptor;
import com.app.widget.setting.model.RowChangedListener;
import com.app.widget.setting.model.SectionDescriptor;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evbevex.workoutplanner.weightloss.R;

/** The settings container: groups of rows with dividers between them, the container's looks, taps reported. */
@RunWith(RobolectricTestRunner.class)
public class ContainerViewTest {

    @Test
    public void buildsGroupsOfRowsAndReportsTaps() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContainerView container = new ContainerView(activity, null);
        SectionDescriptor group = new SectionDescriptor();
        NormalDescriptor first = new NormalDescriptor(R.id.me_general_unit);
        first.titleRes = R.string.height;
        first.rightText = "cm";
        NormalDescriptor second = new NormalDescriptor(R.id.me_general_reminder);
        second.titleRes = R.string.later;
        group.addItem(first).addItem(second);
        ArrayList<SectionDescriptor> groups = new ArrayList<>();
        groups.add(group);
        int[] tapped = {0};
        container.rows = groups;
        container.rowListener = new RowChangedListener() {
            @Override
            public void onRowChanged(int id) {
                tapped[0] = id;
            }

            @Override
            public void onSettingChange(int id, boolean checked) {
            }
        };
        container.setTitleColor(R.color.small_nofi_icon);
        container.rebuild();

        ViewGroup groupView = (ViewGroup) container.getChildAt(0);
        assertEquals(3, groupView.getChildCount());
        NormalRowView row = container.findViewById(R.id.me_general_unit);
        assertEquals(activity.getString(R.string.height), row.titleView.getText().toString());
        assertEquals("cm", ((TextView) row.findViewById(R.id.tv_right)).getText().toString());
        assertEquals(activity.getColor(R.color.small_nofi_icon), row.titleView.getCurrentTextColor());
        assertEquals(second, container.findDescriptor(R.id.me_general_reminder));

        container.findViewById(R.id.me_general_reminder).performClick();
        assertEquals(R.id.me_general_reminder, tapped[0]);
    }
}
