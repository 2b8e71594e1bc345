package unnamed;

import java.util.ArrayList;

public final class PagedIntArray {
    // Each page is an int[] of 768 entries
    public ArrayList pages;

    public final int getValue(int i) {
        return ((int[]) this.pages.get(i / 768))[i % 768];
    }

    public final void setValue(int i, int i2) {
        ((int[]) this.pages.get(i / 768))[i % 768] = i2;
    }
}
