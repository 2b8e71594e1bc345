package unnamed;

/** The voice guidance row of the workout settings: a volume row with a subtitle. */
public class VoiceSettingItem extends VolumeTarget {
    public String subtitle;

    public VoiceSettingItem(int id) {
        super(id);
    }
}
