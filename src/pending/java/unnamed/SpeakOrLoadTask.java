/*
 * AsyncTask with two roles chosen by id. Id 0 speaks the first given text in the background
 * through the TextToSpeech held by a SpeechHolder, waiting around the call, and only logs before
 * and after. Any other id builds an ad URL in the background from an owner's parameters and loads
 * it into the owner's WebView on the main thread.
 */
package unnamed;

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

public final class SpeakOrLoadTask extends AsyncTask {
    public SpeakOrLoadTask(Object data, int id) {
        super();
        this.id = id;
        this.data = data;

    }

    /**
     * speakSuccess records whether the first speech attempt ran, which decides whether the delayed
     * retry follows.
     */
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] p1) {
        boolean speakSuccess = false;
        switch (this.id) {
            case 0:
                String[] texts = (String[]) p1;
                SpeechHolder speechHolder = (SpeechHolder) data;
                // With no text the task only waits 1.5 seconds and returns.
                if (texts == null || texts.length < 1) {
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Log.v("testTTS", "doInBackground--" + System.currentTimeMillis());
                    return null;
                }
                Log.v("testTTS", "doInBackground-" + System.currentTimeMillis());
                TextToSpeech textToSpeech = speechHolder.getTextToSpeech();
                if (textToSpeech != null) {
                    // The first attempt speaks only when RatingListener reports enabled for the
                    // holder's context. Mode 0 is TextToSpeech.QUEUE_FLUSH, which drops any speech
                    // still queued, and the text itself serves as the utterance id.
                    if (RatingListener.getInstance().isEnabled(speechHolder.context)) {
                        HashMap map = new HashMap();
                        map.put("volume", "" + SpeechHolder.volume);
                        map.put("utteranceId", texts[0]);
                        textToSpeech.speak(texts[0], 0, map);
                        Log.v("TTSInit", "speak test tts text:" + texts[0]);
                        speakSuccess = true;
                    }
                }
                if (!speakSuccess) {
                    // Give the engine time to become ready, then speak anyway.
                    try {
                        Thread.sleep(3000L);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                    // The engine fetched before the wait is reused, so an engine that was null
                    // stays null and nothing is spoken.
                    if (textToSpeech != null) {
                        HashMap map2 = new HashMap();
                        map2.put("volume", "" + SpeechHolder.volume);
                        map2.put("utteranceId", texts[0]);
                        textToSpeech.speak(texts[0], 0, map2);
                    }
                }
                // When the first attempt is skipped, the task takes at least 4.5 seconds: 3 for
                // the retry wait plus 1.5 here.
                try {
                    Thread.sleep(1500L);
                } catch (InterruptedException e3) {
                    e3.printStackTrace();
                }
                Log.v("testTTS", "doInBackground--" + System.currentTimeMillis());
                return null;
            default:
                Void[] arr = (Void[]) p1;
                zzs owner = (zzs) data;
                Uri.Builder builder = new Uri.Builder();
                // The path comes from zzbkt.d.c() and is appended without further encoding.
                builder.scheme("https://").appendEncodedPath((String) zzbkt.d.c());
                AdParams adParams = owner.d;
                String query = (String) adParams.query;
                // query is added only when set, while pubId and mappver are always added.
                if (query != null) {
                    builder.appendQueryParameter("query", query);
                }
                builder.appendQueryParameter("pubId", (String) adParams.publisherId);
                builder.appendQueryParameter("mappver", (String) adParams.appVersion);
                // Each extra becomes its own query parameter, in the sorted key order the TreeMap
                // keeps.
                TreeMap treeMap = (TreeMap) adParams.extras;
                for (String key : (Set<String>) treeMap.keySet()) {
                    builder.appendQueryParameter(key, (String) treeMap.get(key));
                }
                Uri build = builder.build();
                String baseUrl = owner.p5();
                String encodedQuery = build.getEncodedQuery();
                int length = baseUrl.length();
                // String.valueOf turns a null query into "null", so its length counts as 4. The
                // builder capacity is the base URL's length, plus 1 for "#", plus that length.
                int length1 = String.valueOf(encodedQuery).length();
                return ConcatHelper.buildString(baseUrl, "#", encodedQuery, new StringBuilder(length + 1 + length1));
        }
    }

    /**
     * Id 0 only logs. Other ids load nothing when the owner has no WebView or the background step
     * gave no URL.
     */
    @Override // android.os.AsyncTask
    public final void onPostExecute(Object p3) {
        switch (this.id) {
            case 0:
                Void result = (Void) p3;
                Log.v("testTTS", "hideLoading");
                return;
            default:
                zzs owner = (zzs) data;
                String url = (String) p3;
                WebView webView = owner.e;
                if (webView == null || url == null) {
                    return;
                }
                webView.loadUrl(url);
                return;
        }
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        switch (this.id) {
            case 0:
                Log.v("testTTS", "showLoading");
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    public final int id;
    /**
     * The SpeechHolder for id 0, and the zzs owner otherwise.
     */
    public final Object data;
}
