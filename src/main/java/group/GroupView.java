package group;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;

import com.app.widget.setting.base.SettingItem;
import com.app.widget.setting.model.SectionDescriptor;
import com.cytevex.widget.setting.base.BaseRowView;

import java.util.ArrayList;

/** The group view as the settings container fills it: its header, paddings, dividers and rows. */
public class GroupView extends com.cytevex.widget.setting.view.GroupView {
    public Path path;
    public int itemPadding = -1;
    public int bottomPadding;
    public int dividerMarginLeft = -1;
    public int dividerMarginRight = -1;
    public Context groupContext;
    public int padding;
    public SectionDescriptor style;
    public ArrayList<SettingItem> rows;
    public int headerRes;
    public String headerText;
    public int headerColor = -1;
    public int headerSize;
    public Typeface headerStyle;
    public boolean showDividers;
    public int backgroundRes;
    public int groupRadius;
    public Object rowListener;

    public GroupView(Context context) {
        super(context);
    }

    public BaseRowView createRowView(SettingItem item) {
        return createRow(item);
    }
}
