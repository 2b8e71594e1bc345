package unnamed;

/** Told the date a picker selected (HolderBase's date-picker holder); the picker's own types are in no file. */
public interface DateSelectListener {
    /** The picker's selected date. */
    void setTimestamp(DateSelection selection);
}
