package unnamed;

/** A music app that the music settings offer to open (id, icon, package name, shown name). */
public final class MusicAppItem {
    public final int id;
    public final int iconRes;
    public final String packageName;
    public final String name;

    public MusicAppItem(int id, int iconRes, String packageName, String name) {
        this.id = id;
        this.iconRes = iconRes;
        this.packageName = packageName;
        this.name = name;
    }
}
