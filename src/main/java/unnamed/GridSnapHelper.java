package unnamed;

import androidx.recyclerview.widget.LinearSnapHelper;

/** Snaps the music screen's track grid (three rows) one column at a time: a linear snap over the grid's columns. */
public final class GridSnapHelper extends LinearSnapHelper {
    public int columnCount = 1;
    public int rowCount = 1;
}
