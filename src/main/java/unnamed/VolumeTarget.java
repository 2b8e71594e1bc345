package unnamed;

import com.app.widget.setting.model.ToggleRowDescriptor;

/** A volume row of the workout settings (music, sound effects): its title and switch, its volume (0 to 1), whether it plays, and who is told of a change. */
public class VolumeTarget extends ToggleRowDescriptor {
    public float volume;
    public boolean enabled;
    public boolean muted;
    public SoundSettingsListener onChange;
    /** The music row's seek bar: told when a drag starts and of the volume where it ends. */
    public VolumeListener listener;
    /** The music row: told whether it shows music on or off. */
    public MusicSwitchCallback switchCallback;

    public VolumeTarget(int id) {
        super(id);
    }
}
