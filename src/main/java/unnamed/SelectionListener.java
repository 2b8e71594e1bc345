package unnamed;

/** What the music row's edit button (ClickHandler3 17) calls: open the music settings. */
public interface SelectionListener {
    void openMusicSettings();
}
