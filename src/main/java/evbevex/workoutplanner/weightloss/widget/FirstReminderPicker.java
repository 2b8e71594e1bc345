/*
 * Shows a 12-hour reminder time as three number pickers (hour, minute, AM/PM) inflated into this
 * LinearLayout. The constructor binds the pickers, sets margins and fonts, and loads the current
 * time. setPickerTime turns a 24-hour time into picker values and registers this view as each
 * picker's listener, which forwards changes to an optional outer listener. getTime reads the
 * pickers' shown text back and parses it into a 24-hour ReminderTime. setEnableTouch(false) makes
 * the view swallow all touch input.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.picker.NumberPickerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import evbevex.workoutplanner.weightloss.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ActionDownloadRepo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorReporter2;
import unnamed.FontLoader;
import unnamed.LangUtils;
import unnamed.PickerBinding;
import unnamed.ReminderTime;
import unnamed.StringUtils;
import unnamed.ValueChangeListener;
import unnamed.ViewLookup;

public final class FirstReminderPicker extends LinearLayout implements ValueChangeListener {
    /**
     * Holds the three pickers; assigned only when all are found, since the constructor throws
     * otherwise.
     */
    public final PickerBinding binding;
    /**
     * When false, dispatchTouchEvent consumes touches without passing them to the pickers.
     */
    public boolean enableTouch;
    /**
     * Optional outer listener that onValueChange forwards to; when null, picker changes go
     * nowhere.
     */
    public ValueChangeListener valueChangeListener;

    /**
     * If any picker is missing from the layout, its resource name is reported and a
     * NullPointerException is thrown, so construction fails instead of leaving binding unset.
     */
    public FirstReminderPicker(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.enableTouch = true;
        String trackerName = "";
        StringUtils.decode(trackerName, trackerName);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_first_reminder_picker, this, false);
        addView(inflate);
        // id of the first view that could not be found in the inflated layout
        int missingId = R.id.amPicker;
        // missingId is moved ahead before each lookup, so on failure it names the first absent
        // picker.
        NumberPickerView amPicker = (NumberPickerView) ViewLookup.findChildViewById(R.id.amPicker, inflate);
        if (amPicker != null) {
            missingId = R.id.hourPicker;
            NumberPickerView hourPicker = (NumberPickerView) ViewLookup.findChildViewById(R.id.hourPicker, inflate);
            if (hourPicker != null) {
                missingId = R.id.minutePicker;
                NumberPickerView minutePicker = (NumberPickerView) ViewLookup.findChildViewById(R.id.minutePicker, inflate);
                if (minutePicker != null) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    PickerBinding pickerBinding = new PickerBinding(amPicker, hourPicker, minutePicker);
                    StringUtils.decode("", "");
                    this.binding = pickerBinding;
                    // Fills the parent's width, wraps its height, and sets 15 dp on every side
                    // converted to pixels.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = ActionDownloadRepo.dpToPx(context, 15.0f);
                    layoutParams.rightMargin = ActionDownloadRepo.dpToPx(context, 15.0f);
                    layoutParams.topMargin = ActionDownloadRepo.dpToPx(context, 15.0f);
                    layoutParams.bottomMargin = ActionDownloadRepo.dpToPx(context, 15.0f);
                    setLayoutParams(layoutParams);
                    // 1 is Gravity.CENTER_HORIZONTAL.
                    setGravity(1);
                    // Typeface style 0 is NORMAL and 1 is BOLD: hour and minute show the selected
                    // row bold, while the AM/PM picker uses normal style for both.
                    hourPicker.setContentNormalTextTypeface(Typeface.create(FontLoader.load(R.font.montserrat_bold, context), 0));
                    hourPicker.setContentSelectedTextTypeface(Typeface.create(FontLoader.load(R.font.montserrat_bold, context), 1));
                    minutePicker.setContentNormalTextTypeface(Typeface.create(FontLoader.load(R.font.montserrat_bold, context), 0));
                    minutePicker.setContentSelectedTextTypeface(Typeface.create(FontLoader.load(R.font.montserrat_bold, context), 1));
                    amPicker.setContentNormalTextTypeface(Typeface.create(FontLoader.load(R.font.montserrat_bold, context), 0));
                    amPicker.setContentSelectedTextTypeface(Typeface.create(FontLoader.load(R.font.montserrat_bold, context), 0));
                    // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE, so the pickers start at
                    // the current time.
                    setPickerTime(Calendar.getInstance().get(11), Calendar.getInstance().get(12));
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        ErrorReporter2.report(StringUtils.decode("", "").concat(resourceName));
        throw new NullPointerException();
    }

    /**
     * Default-argument constructor: bit 2 of i2 replaces attributeSet with null and bit 4 replaces
     * i with 0; e.g. i2 = 6 yields (context, null, 0).
     */
    public FirstReminderPicker(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultArgsMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public FirstReminderPicker(Context context) {
        this(context, null, 0, 6, null);
    }

    public FirstReminderPicker(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public final ValueChangeListener getValueChangeListener() {
        return this.valueChangeListener;
    }

    public final void setValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    @Override // unnamed.ValueChangeListener
    public final void onValueChange(NumberPickerView numberPickerView, int i, int i2) {
        ValueChangeListener valueChangeListener = this.valueChangeListener;
        if (valueChangeListener != null) {
            valueChangeListener.onValueChange(numberPickerView, i, i2);
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // With touch disabled the event is reported as handled, so no child receives it.
        if (this.enableTouch) {
            return super.dispatchTouchEvent(ev);
        }
        return true;
    }

    public final boolean getEnableTouch() {
        return this.enableTouch;
    }

    public final void setEnableTouch(boolean z) {
        this.enableTouch = z;
    }

    /**
     * Takes an hour in 0–23 and a minute and reads them back through Calendar HOUR (10), MINUTE
     * and AM_PM (9). HOUR 0 is shown as 12, and the hour picker holds hour - 1 in 0..11. E.g.
     * 13:05 gives value 0, minute 5, AM/PM 1; 00:30 gives 12, so value 11, AM/PM 0.
     */
    public final void setPickerTime(int i, int i2) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(11, i);
        calendar.set(12, i2);
        calendar.set(13, 0);
        int i3 = calendar.get(10);
        int i4 = calendar.get(12);
        int i5 = calendar.get(9) == 0 ? 0 : 1;
        if (i3 == 0) {
            i3 = 12;
        }
        NumberPickerView numberPickerView = (NumberPickerView) this.binding.hourPicker;
        numberPickerView.setMinValue(0);
        numberPickerView.setMaxValue(11);
        numberPickerView.setValue(i3 - 1);
        // Registering this view is what lets onValueChange forward each picker change.
        numberPickerView.setOnValueChangedListener(this);
        NumberPickerView numberPickerView2 = (NumberPickerView) this.binding.minutePicker;
        numberPickerView2.setMinValue(0);
        numberPickerView2.setMaxValue(59);
        numberPickerView2.setValue(i4);
        numberPickerView2.setOnValueChangedListener(this);
        NumberPickerView numberPickerView3 = (NumberPickerView) this.binding.amPicker;
        numberPickerView3.setMinValue(0);
        numberPickerView3.setMaxValue(1);
        numberPickerView3.setValue(i5);
        numberPickerView3.setOnValueChangedListener(this);
    }

    /**
     * Joins the shown hour, minute and AM/PM texts with a decoded separator and a space, then
     * parses them with an English-locale SimpleDateFormat built from a decoded pattern. It returns
     * the parsed HOUR_OF_DAY and MINUTE. A parse failure is rethrown unchanged through
     * sneakyThrow.
     */
    public final ReminderTime getTime() {
        try {
            String selectContentText = ((NumberPickerView) this.binding.hourPicker).getContentByCurrValue();
            String selectMinute = ((NumberPickerView) this.binding.minutePicker).getContentByCurrValue();
            String ampm = ((NumberPickerView) this.binding.amPicker).getContentByCurrValue();
            Calendar calendar = Calendar.getInstance();
            String h24 = LangUtils.newBuilder(selectContentText).append(StringUtils.decode("", ""))
                    .append(selectMinute).append(" ").append(ampm).toString();
            Locale locale = Locale.ENGLISH;
            String pattern = StringUtils.decode("", "");
            calendar.setTime(new SimpleDateFormat(pattern, locale).parse(h24));
            int i = calendar.get(11);
            System.out.println(i);
            int hour = calendar.get(11);
            int minute = calendar.get(12);
            ReminderTime reminderTime = new ReminderTime();
            reminderTime.hour = hour;
            reminderTime.minute = minute;
            return reminderTime;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked ParseException, leaves with its own type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a ParseException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
