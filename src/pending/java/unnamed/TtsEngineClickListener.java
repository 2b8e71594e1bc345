/*
 * Click handler whose behavior is fixed by the action code given at construction. Action 0 logs an
 * event and opens a store search for text-to-speech engines, and any other value logs a different
 * event and asks the TtsHost to let the user pick an engine.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class TtsEngineClickListener implements View.OnClickListener {
    public final TtsHost host;
    public final int action;

    public TtsEngineClickListener(TtsHost ttsHost, int i) {
        this.action = i;
        this.host = ttsHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        TtsHost ttsHost = this.host;
        switch (i) {
            case 0:
                MenuPresenter.logEvent("TTS听不见声音", "点击更多TTS引擎");
                // getClass throws if the host is null, before its context is used.
                ttsHost.getClass();
                Context context = ttsHost.context;
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/search?q=text to speech"));
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity run
                    // from a context that isn't an activity.
                    intent.setFlags(268435456);
                    // Pinning the package sends the search to the store app; if that start throws,
                    // the fallback repeats the intent without a package so any handler of the link
                    // may open it.
                    intent.setPackage("com.android.vending");
                    context.startActivity(intent);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Intent intent2 = new Intent();
                        intent2.setAction("android.intent.action.VIEW");
                        intent2.setData(Uri.parse("https://play.google.com/store/search?q=text to speech"));
                        intent2.setFlags(268435456);
                        context.startActivity(intent2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                break;
            default:
                MenuPresenter.logEvent("TTS听不见声音", "点击选择TTS引擎");
                ttsHost.selectEngine(ttsHost.context);
        }
    }
}
