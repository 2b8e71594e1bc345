package unnamed;

import com.app.widget.setting.model.TextDescriptor;

/** A settings row of one text (the Me tab's version line): the container shows it as a text row. */
public final class NamedItem extends TextDescriptor {

    public NamedItem(int someInt) {
        super(someInt);
    }
}
