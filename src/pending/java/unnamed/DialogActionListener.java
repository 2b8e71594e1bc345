package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;
import kotlin.Unit;

public final class DialogActionListener implements ResultFunction {
    public final ProgressFragment dialog;
    public final int kind;

    public DialogActionListener(final ProgressFragment dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final ProgressFragment dialog = this.dialog;
        switch (kind) {
            default: {
                ((View)o).getClass();
                dialog.dismiss();
                final ProgressDialog progressDialog = ProgressHelper.progressDialog;
                ProgressHelper.show(dialog.activity, 2);
                return instance;
            }
            case 2: {
                ((View)o).getClass();
                dialog.dismiss();
                final ProgressDialog progressDialog = ProgressHelper.progressDialog;
                ProgressHelper.show(dialog.activity, 1);
                return instance;
            }
            case 1: {
                ((TextView)o).getClass();
                dialog.dismiss();
                return instance;
            }
            case 0: {
                ((TextView)o).getClass();
                dialog.dismiss();
                final Context activity = dialog.activity;
                new ConfirmDialog(activity, "", Objects.requireNonNull(activity.getString(2131952317)), Objects.requireNonNull(dialog.getContext().getString(2131951660)), Objects.requireNonNull(dialog.getContext().getString(2131951657)), new DismissAction(dialog, 1), null).show();
                return instance;
            }
        }
    }
}
