package unnamed;

import com.app.widget.setting.model.NormalDescriptor;

/** The coach row of the workout settings: its subtitle names the coach's gender. */
public class CoachModel extends NormalDescriptor {
    public MessageBus messageBus;

    public CoachModel(int id) {
        super(id);
    }
}
