package unnamed;

import com.app.widget.setting.model.NormalDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The premium row of the Me tab: its title as text and what a tap runs. */
public class IapItem extends NormalDescriptor {
    public String title;
    public Function0<Unit> onClickListener;

    public IapItem(int id) {
        super(id);
    }
}
