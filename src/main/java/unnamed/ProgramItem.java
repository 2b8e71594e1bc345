package unnamed;

// One entry of a plan's program as LocalizedDataLoader reads it: its type (raw and parsed), title and subtitle.
public final class ProgramItem {
    public final String type;
    public final String typeParsed;
    public final String title;
    public final String subtitle;
    // The plan screen's program rows (TaskContinuation 18: icon, tv_duration, tv_title, tv_info) read the second and fourth fields as these.
    public final String duration;
    public final String info;

    public ProgramItem(String type, String typeParsed, String title, String subtitle) {
        this.type = type;
        this.typeParsed = typeParsed;
        this.title = title;
        this.subtitle = subtitle;
        this.duration = typeParsed;
        this.info = subtitle;
    }
}
