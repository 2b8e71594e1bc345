package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The level dialog's buttons (PickerBottomSheetDialog), by kind: 0 one level down, 1 one level up, 2-4 levels 0-2,
 * 5 cancel, 6 done (no caller listens for the level, so both close the dialog).
 */
public final class LevelClickListener implements Function1<View, Object> {
    public final PickerBottomSheetDialog dialog;
    public final int kind;

    public LevelClickListener(PickerBottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(View view) {
        switch (kind) {
            case 0:
                if (dialog.level > 0) {
                    dialog.updateLevel(dialog.level - 1);
                }
                break;
            case 1:
                if (dialog.level < 2) {
                    dialog.updateLevel(dialog.level + 1);
                }
                break;
            case 2:
            case 3:
            case 4:
                dialog.updateLevel(kind - 2);
                break;
            default:
                dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
