/*
 * Runs one of two background jobs chosen by type. Type 0 speaks the first string through a
 * SpeechEngine's TextToSpeech, retrying once after 3 seconds when the engine or SpeechHelper is
 * not ready, then pauses 1.5 seconds, logging before and after. Any other type encodes the
 * target's query fields into a query string, appends it after '#' to the target's base URL and,
 * once done, loads that URL into the target's WebView.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.zzbkt;

import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;

public final class SpeechAsyncTask extends AsyncTask {
    public final int type;
    /**
     * A SpeechEngine for type 0, otherwise the object whose query fields, base URL and WebView are
     * used.
     */
    public final Object target;

    public SpeechAsyncTask(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onPreExecute() {
        switch (this.type) {
            case 0:
                Log.v("testTTS", "showLoading");
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.type) {
            case 0: {
                String[] texts = (String[]) params;
                SpeechEngine speechEngine = (SpeechEngine) this.target;
                speak:
                if (texts != null && texts.length >= 1) {
                    Log.v("testTTS", "doInBackground-" + System.currentTimeMillis());
                    TextToSpeech textToSpeech = speechEngine.getTextToSpeech();
                    if (textToSpeech != null) {
                        SpeechHelper.getInstance();
                        Context context = speechEngine.context;
                        // Speaks at once only when SpeechHelper reports ready for the engine's
                        // context; breaking out of the labelled block skips the retry.
                        if (SpeechHelper.isReady(context)) {
                            HashMap<String, String> speechParams = new HashMap<>();
                            // Parameters carry the shared SpeechEngine.volume and use the text
                            // itself as the utterance id.
                            speechParams.put("volume", "" + SpeechEngine.volume);
                            speechParams.put("utteranceId", texts[0]);
                            textToSpeech.speak(texts[0], 0, speechParams);
                            Log.v("TTSInit", "speak test tts text:" + texts[0]);
                            break speak;
                        }
                    }
                    // Engine not ready yet: wait and try once more.
                    try {
                        Thread.sleep(3000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The retry does not recheck readiness, only that the engine exists.
                    if (textToSpeech != null) {
                        HashMap<String, String> retryParams = new HashMap<>();
                        retryParams.put("volume", "" + SpeechEngine.volume);
                        retryParams.put("utteranceId", texts[0]);
                        textToSpeech.speak(texts[0], 0, retryParams);
                    }
                }
                // Runs on every type 0 call, keeping the task alive 1.5 seconds after speaking.
                try {
                    Thread.sleep(1500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Log.v("testTTS", "doInBackground--" + System.currentTimeMillis());
                return null;
            }
            default: {
                zzs adView = (zzs) this.target;
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) zzbkt.d.c());
                QueryInfo queryInfo = adView.d;
                String query = (String) queryInfo.query;
                if (query != null) {
                    builder.appendQueryParameter("query", query);
                }
                // Parameters go in as query, pubId, mappver and then the extras in the TreeMap's
                // sorted key order; query is left out when null.
                builder.appendQueryParameter("pubId", (String) queryInfo.pubId);
                builder.appendQueryParameter("mappver", (String) queryInfo.mappver);
                TreeMap extras = (TreeMap) queryInfo.extras;
                for (String key : (Set<String>) extras.keySet()) {
                    builder.appendQueryParameter(key, (String) extras.get(key));
                }
                Uri uri = builder.build();
                // Only the encoded query of the built Uri is used: the result is baseUrl, '#' and
                // that query, e.g. base x with query a=1 gives x#a=1, with the builder sized to
                // their combined length.
                String baseUrl = adView.p5();
                String encodedQuery = uri.getEncodedQuery();
                int baseLength = baseUrl.length();
                int queryLength = String.valueOf(encodedQuery).length();
                return TextUtil.concat(baseUrl, "#", encodedQuery, new StringBuilder(baseLength + 1 + queryLength));
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.type) {
            case 0:
                Log.v("testTTS", "hideLoading");
                return;
            default: {
                WebView webView = ((zzs) this.target).e;
                String url = (String) result;
                // Runs on the UI thread; nothing loads when the WebView is missing or no URL was
                // built.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                }
                return;
            }
        }
    }
}
