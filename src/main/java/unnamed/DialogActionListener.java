/*
 * Handles two kinds of user action, and which one works depends on the constructor that built the
 * instance. As a dialog click listener it dismisses the alert, tries to open the stored link with
 * an ACTION_VIEW intent, then finishes the activity. As a ResultFunction, invoke dismisses the
 * held ProgressFragment and then, depending on kind, shows a ProgressHelper dialog, a
 * ConfirmDialog, or nothing more.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;
import kotlin.Unit;

public final class DialogActionListener implements ResultFunction, DialogInterface.OnClickListener {
    public final ProgressFragment dialog;
    public final int kind;
    public String link;
    public Activity activity;

    /** The splash screen's "damaged copy" alert (kind 1): its button opens the app's store page to install it again. */
    public DialogActionListener(final int kind, final String link, final Activity activity) {
        this.kind = kind;
        this.dialog = null;
        this.link = link;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.link)));
        } catch (ActivityNotFoundException e) {
            // If no app can handle the link, the error is only printed and the activity is still
            // finished on the next step.
            e.printStackTrace();
        }
        this.activity.finish();
    }

    /**
     * Used for invoke. link and activity stay null here, so onClick needs an instance built by the
     * other constructor.
     */
    public DialogActionListener(final ProgressFragment dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final ProgressFragment dialog = this.dialog;
        // kind 0 asks for confirmation and 1 only dismisses. kind 2 reopens ProgressHelper with
        // mode 1, and every other value, e.g. 5, reopens it with mode 2.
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
                // The ConfirmDialog gets an empty title and string resources for its message and
                // two buttons. Its action is a DismissAction on this same fragment with kind 1.
                new ConfirmDialog(activity, "", Objects.requireNonNull(activity.getString(2131952317)), Objects.requireNonNull(dialog.getContext().getString(2131951660)), Objects.requireNonNull(dialog.getContext().getString(2131951657)), new DismissAction(dialog, 1), null).show();
                return instance;
            }
        }
    }
}
