package unnamed;

import android.content.Intent;
import android.view.View;

import evbevex.workoutplanner.weightloss.feature.me.IapActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The frames-type sheet's buttons, by kind: 0 close, 1 save (the callback hears the selected type), 2 go premium
 * (the premium screen).
 */
public final class FrameSelectListener implements Function1<View, Object> {
    public final FramesTypePickerSheet sheet;
    public final int kind;

    public FrameSelectListener(FramesTypePickerSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(View view) {
        if (kind == 1 && sheet.callback != null) {
            sheet.callback.onTypeSelected(sheet.selectedType);
        } else if (kind == 2) {
            sheet.getContext().startActivity(new Intent(sheet.getContext(), IapActivity.class));
        }
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
