package unnamed;

/** Closes a picker sheet and hands its choice on (the merged holders' sheet step). */
public interface SheetCallback {
    void dismissDialog();
}
