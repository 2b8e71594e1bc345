package unnamed;

/** Receives what the debug date dialog's fields hold when its OK button is tapped. */
public interface DebugDateListener {
    void onDateEntered(int year, int month, int day, int count, int multiple);
}
