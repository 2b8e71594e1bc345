package unnamed;

import com.cytevex.widget.setting.view.ContainerView;

/** The workout settings' music row as the screen turns it on or off when it comes back (the music may be changed elsewhere). */
public final class PlaybackController {
    public final ContainerView container;
    public final VolumeTarget item;

    public PlaybackController(ContainerView container, VolumeTarget item) {
        this.container = container;
        this.item = item;
    }

    public static void setEnabled(PlaybackController controller, boolean enabled) {
        controller.item.enabled = enabled;
        controller.item.checked = enabled;
        controller.container.updateRow(controller.item.id, controller.item);
    }
}
