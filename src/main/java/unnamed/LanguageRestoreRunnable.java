package unnamed;

import android.content.Context;
import android.content.Intent;

/** After the app's data is wiped: restores the chosen language and starts the app anew from the splash screen as a new user. */
public final class LanguageRestoreRunnable implements Runnable {
    public final int languageIndex;
    public final Context context;

    public LanguageRestoreRunnable(int languageIndex, Context context) {
        this.languageIndex = languageIndex;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            UrlLauncher.saveLanguage(context, languageIndex);
            Intent splashIntent = AppIntentProvider.getInstance().getSplashIntent(context);
            splashIntent.putExtra("isNewUser", true);
            splashIntent.putExtra("resetApp", true);
            context.startActivity(splashIntent);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
