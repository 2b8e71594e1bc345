package unnamed;

import com.app.widget.setting.model.ToggleRowDescriptor;

/** A volume row of the workout settings (music, sound effects): its title and switch, its volume (0 to 1), whether it plays, and who is told of a change. */
public class VolumeTarget extends ToggleRowDescriptor {
    public float volume;
    public boolean enabled;
    public boolean muted;
    /** Told of the row's volume bar (a drag starts, the volume where it ends) and of its switch. */
    public SoundSettingsListener onChange;

    public VolumeTarget(int id) {
        super(id);
    }
}
