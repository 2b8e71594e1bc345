package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.utils.reminder.ReminderItem;
import com.android.utils.reminder.ReminderSp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zaldadex.workout.framework.feature.reminder.ReminderAdapter;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The reminders of ReminderActivity, one row each (time, week days, switch). The switch turns a reminder on or off,
 * the bin deletes it, the time and the days open pickers, the add button adds one at a picked time; each change is
 * stored and the alarms are set anew.
 */
public final class ReminderFragment extends Fragment implements OnItemChildClickListener {
    private final ArrayList<ReminderItem> reminders = new ArrayList<>();
    private ReminderAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reminder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AddButtonRecyclerBinding binding = (AddButtonRecyclerBinding) new ViewBinderFactory(1, 14).invoke(this);
        RecyclerView list = binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        reminders.addAll(ReminderSp.INSTANCE.getAllReminderItems(view.getContext(), true));
        adapter = new ReminderAdapter(R.layout.item_reminder, reminders);
        adapter.setOnItemChildClickListener(this);
        list.setAdapter(adapter);
        binding.btnAdd.setOnClickListener(button -> {
            Calendar now = Calendar.getInstance();
            new TimePickerDialog(requireContext(), (picker, hour, minute) -> {
                ReminderItem item = new ReminderItem(hour, minute, System.currentTimeMillis());
                item.isSelected = true;
                reminders.add(item);
                save(null);
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show();
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        ReminderItem item = reminders.get(position);
        int id = view.getId();
        if (id == R.id.isSelected) {
            item.isSelected = !item.isSelected;
            save(null);
        } else if (id == R.id.btn_delete) {
            item.isDeleted = true;
            reminders.remove(position);
            save(item);
        } else if (id == R.id.select_time) {
            new TimePickerDialog(requireContext(), (picker, hour, minute) -> {
                item.hour = hour;
                item.minute = minute;
                save(null);
            }, item.hour, item.minute, false).show();
        } else if (id == R.id.repeat_layout) {
            boolean[] days = item.repeat.clone();
            new AlertDialog.Builder(requireContext())
                    .setMultiChoiceItems(R.array.week_day_array, days, (dialog, which, checked) -> days[which] = checked)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        item.repeat = days;
                        save(null);
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    // Stores the list in place of the stored one (with the deleted reminder, marked so, when there is one) and sets
    // the alarms anew.
    private void save(ReminderItem deleted) {
        Context context = requireContext();
        ArrayList<ReminderItem> all = new ArrayList<>(reminders);
        if (deleted != null) {
            all.add(deleted);
        }
        ReminderSp.INSTANCE.getPrefs(context).edit().putString("reminders", "").apply();
        ReminderSp.cachedReminders = "";
        ReminderSp.INSTANCE.saveReminders(context, all);
        DayTimeUtils.cleanUp(context);
        adapter.notifyDataSetChanged();
    }
}
