package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Builds the app's plain alert dialogs: the config fills the builder (see DialogConfig). */
public final class AppLifecycleManager {
    private AppLifecycleManager() {
    }

    public static AlertDialog create(DialogConfig config, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        config.invoke(builder);
        return builder.create();
    }
}
