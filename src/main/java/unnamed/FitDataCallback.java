package unnamed;

/** What the height sync does with the height it settled on (kind 13: a height newer than the local one is kept). */
public final class FitDataCallback {
    public final int kind;

    public FitDataCallback(int kind) {
        this.kind = kind;
    }

    public void onData(FitHeightData local, FitHeightData chosen) {
        if (kind == 13 && chosen != local && chosen.height > 0) {
            UserSettings.setHeight(chosen.height);
        }
    }
}
