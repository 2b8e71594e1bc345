/*
 * Dialog fragment showing a date picker that opens on today's date, with cancel and set buttons
 * handled by listener classes that receive this fragment. onAttach keeps the activity, and
 * onCreateView later uses it as the context for loading the divider drawable, so the fragment has
 * to be attached first. Each NumberPicker nested in the DatePicker gets that divider through
 * reflection.
 */
package com.zaldadex.workout.framework.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import evbevex.workoutplanner.weightloss.R;

import lib.core.workout.base.widget.CancelClickListener;
import lib.core.workout.base.widget.DateChangedListener;
import lib.core.workout.base.widget.SetDateClickListener;

import java.lang.reflect.Field;
import java.util.Calendar;

public class SMDatePickerDialog extends DialogFragment {

    public static final int NONE = 0;

    /**
     * Assigned in onCreateView, so it is null until the view exists.
     */
    public DatePicker datePicker;

    /**
     * Set in onAttach and used as the resource context for the divider.
     */
    public Activity activity;

    public SMDatePickerDialog() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, with the app's alert dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.v7_alert_dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.date_picker, null);
        datePicker = (DatePicker) v.findViewById(R.id.date_pick);
        Button cancel = (Button) v.findViewById(R.id.btn_cancel);
        Button set = (Button) v.findViewById(R.id.btn_set);

        // With saving from the parent turned off, the picker does not restore an old date when
        // recreated and starts again from today through init below.
        datePicker.setSaveFromParentEnabled(false);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar months start at 0, which is also what DatePicker.init expects, so March passes
        // through as 2.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DateChangedListener(this));
        // The walk starts at the DatePicker itself and covers all of its nested groups.
        applyDividerDrawable(activity, datePicker);

        cancel.setOnClickListener(new CancelClickListener(this));
        set.setOnClickListener(new SetDateClickListener(this));

        // getDialog() is used without a check, so this view must be created while the fragment is
        // shown as a dialog.
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_material_background_light);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return v;
    }

    // Replaces the selection divider of every NumberPicker below the given group via reflection.
    public void applyDividerDrawable(Context context, ViewGroup viewGroup) {
        int numPickerChildren = viewGroup.getChildCount();

        // Depth-first: NumberPickers are patched, other groups are searched, and plain views are
        // skipped.
        for (int i = 0; i < numPickerChildren; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof NumberPicker) {
                NumberPicker picker = (NumberPicker) child;

                // The fields come from NumberPicker itself, so the declared field is found even
                // when the picker is a subclass.
                Field[] numberPickerFields = NumberPicker.class.getDeclaredFields();
                for (Field field : numberPickerFields) {
                    // Only mSelectionDivider is replaced; if no field has that name, the picker
                    // keeps its default divider without any error.
                    if (field.getName().equals("mSelectionDivider")) {
                        field.setAccessible(true);
                        try {
                            // Each NumberPicker found loads the drawable again.
                            Drawable pickerDrawable = context.getResources().getDrawable(R.drawable.time_picker_divider);
                            field.set(picker, pickerDrawable);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (child instanceof ViewGroup) {
                applyDividerDrawable(context, (ViewGroup) child);
            }
        }
    }

}
