package unnamed;

import android.view.View;

/** A frames type's card on the frames-type sheet (kind 2): that type becomes the selected one and the cards follow. */
public final class FrameTypeClickListener implements View.OnClickListener {
    public final int type;
    public final int kind;
    public final FramesTypePickerSheet sheet;

    public FrameTypeClickListener(int type, int kind, FramesTypePickerSheet sheet) {
        this.type = type;
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.selectedType = type;
        for (int i = 0; i < sheet.itemViews.size(); i++) {
            View item = (View) sheet.itemViews.get(i);
            sheet.bindItemView((Integer) item.getTag(), i, item);
        }
        sheet.updateButtons(type, sheet.hasPremium());
    }
}
