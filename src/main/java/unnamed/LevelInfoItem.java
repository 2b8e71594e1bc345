package unnamed;

/**
 * A row of the level-adjust preview: the measure, its shown value, on the "after" side its change against the
 * level before (-1, 0, 1), and whether it moves against the level change (highlighted). Built as the merged level lambda of another
 * version builds them; LevelAdjustPreviewActivity reads them as LevelInfo (type, value, trend, isHighlight).
 */
public final class LevelInfoItem {
    public final LevelField field;
    public final String value;
    public final int change;
    public boolean highlighted;

    public LevelInfoItem(LevelField field, String value, int change, int flags) {
        this.field = field;
        this.value = value;
        this.change = change;
    }

    public LevelField getType() {
        return field;
    }

    public int getTrend() {
        return change;
    }

    public boolean isHighlight() {
        return highlighted;
    }
}
