package unnamed;

/** A date picker's state: the selected time (ms). */
public class DatePickerState {
    public long selectedTime;
}
