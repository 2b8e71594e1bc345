/*
 * Embeds an exercise video in a WebView by loading a bundled HTML player page whose query string
 * carries the video id, start time, package, caller name and screen width. The constructor picks
 * the video URL, and replaces it with a per-action URL from the leapvideo_config setting when one
 * exists. loadVideo builds the page URL, installs a JavaScript bridge and reports the outcome
 * through VideoCallback. The page calls back through the bridge, and pauseVideo2 and release call
 * functions in the page; release destroys the WebView, so it has to come last. openInYoutubeApp
 * plays the video outside the WebView.
 */
package com.cylalor.workouthelper.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lib.stats.event.Analytics;
import lib.support.base.utils.ConfigUtils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeVideoUtil {
    public Activity activity;
    public String packageName;
    /**
     * Last dot-separated segment of the activity's local class name; it is sent to the page and is
     * also the name the bridge is exposed under in JavaScript.
     */
    public String activityName;
    public String videoUrl;
    /**
     * True when the config supplied a URL for this action; it adds selfvideo=1 to the page URL and
     * sends tapped links to a browser.
     */
    public boolean isLeapVideo = false;
    public JavascriptBridge jsBridge;
    public VideoCallback callback;
    public String source;
    /**
     * Set after the first WebView load error, so onError is reported once and later loadVideo
     * calls fail at once.
     */
    public boolean hasError = false;
    public WebView webView;
    public int actionId;

    public YoutubeVideoUtil(Activity activity, int actionId, String videoUrl, String source) {
        this.activity = activity;
        String className = activity.getLocalClassName();
        String[] classes = null;
        // Example: a local class name of ui.InfoActivity gives InfoActivity; an empty name gives
        // an empty string.
        if (!TextUtils.isEmpty(className) && ( (classes = className.split("\\.")) != null) && classes.length != 0) {
            activityName = classes[classes.length - 1];
        } else {
            activityName = "";
        }
        packageName = activity.getPackageName();
        this.videoUrl = videoUrl;
        this.actionId = actionId;
        this.source = source;
        hasError = false;


        /**
         * check leap
         */
        String leapUrl = "";
        // The setting is a JSON object keyed by the action id as a string; a missing key, an empty
        // value or unparsable JSON keeps the URL that was passed in.
        String json = ConfigUtils.getString("leapvideo_config", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has(actionId + "")) {
                    leapUrl = jsonObject.getString(actionId + "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(leapUrl)) {
            this.videoUrl = leapUrl;
            isLeapVideo = true;
        }
        // Logs which kind of video was chosen, e.g. 12->info->third for action 12 opened from the
        // info screen with no config URL.
        Analytics.logEvent(this.activity, "exepreview_click_video", actionId + "->" + source + "->" + (isLeapVideo ? "leap" : "third"));
    }

    /**
     * Appends query parameters to the given page URL; the video id and start offset come from the
     * videoUrl field, not from the url argument, so they follow any config replacement.
     */
    public final String buildVideoUrl(String url, int width) {
        url = url + "?videoid=" + extractVideoId(videoUrl) + "&activityname=" + activityName + "&devicetype=1&gotime=";
        String videoLink = this.videoUrl;
        int time = 0;
        try {
            // The first marker found, in this order, decides the start time, and the break stops
            // the search. Examples: &t=1m30s gives 90, #t=45s gives 45, &t=20 gives 20.
            String key[] = new String[]{"&t=", "#t=", "&#t="};
            for (int i = 0; i < key.length; i++) {
                String k = key[i];
                if (videoLink.lastIndexOf(k) != -1) {
                    // Everything after the last occurrence of the marker is read as the time
                    // value.
                    String tm = videoLink.substring(videoLink.lastIndexOf(k) + k.length());    //XmXs
                    if (tm.contains("m") && tm.contains("s")) {
                        int m = Integer.parseInt(tm.substring(0, tm.indexOf("m")));
                        int s = Integer.parseInt(tm.substring(tm.indexOf("m") + 1, tm.indexOf("s")));
                        time += 60 * m;
                        time += s;
                    } else if (tm.indexOf("s") == tm.length() - 1) {
                        int s = Integer.parseInt(tm.substring(0, tm.indexOf("s")));
                        time += s;
                    } else if (TextUtils.isDigitsOnly(tm)) {
                        time += Integer.parseInt(tm);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Parsing throws before time is increased, so a malformed value leaves the start time
            // at 0.
            e.printStackTrace();
        }
        url += time;
        url += "&pkg=" + packageName;
        // Width is sent only when positive; the fragment passes 0, so it gets no screenwidth
        // parameter.
        if (width > 0) {
            url += "&screenwidth=" + width;
        }
        if (isLeapVideo) {
            url += "&selfvideo=1";
        }
        return url;
    }

    public final String extractVideoId(String ytUrl) {
        if (ytUrl == null || ytUrl.trim().length() <= 0)
            return null;

        String pattern = "(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})";
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(ytUrl);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }

    public void loadVideo(ViewGroup container, int webviewWidth, VideoCallback callback) {
        // Returns without calling the callback when any argument is missing.
        if (callback == null || activity == null || container == null ) return;
        this.callback = callback;
        // A load error from an earlier call is reported at once, without building a new WebView.
        if (hasError) {
            callback.onError();
            return;
        }
        final long startTime = System.currentTimeMillis();
        Analytics.logEvent(activity, "action_web_video", "web_init");
        try {
            //add webview
            webView = new WebView(activity);
            webView.setBackgroundColor(Color.parseColor("#000000"));
            ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Any previous content of the container is removed, so only this WebView fills it.
            container.removeAllViews();
            container.addView(webView, layoutParams2);

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            jsBridge = this.new JavascriptBridge();
            // Page scripts reach the bridge through a global named after activityName.
            webView.addJavascriptInterface(jsBridge, activityName);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            // The player page is loaded from the app's assets, with the parameters built above.
            webView.loadUrl(buildVideoUrl("file:////android_asset" + File.separator + "pauseVideo" + File.separator + "webvideo.html", webviewWidth));
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webview, String url) {
                    super.onPageFinished(webview, url);
                    Analytics.logEvent(activity, "action_web_video", "pageFinished:" + ((System.currentTimeMillis() - startTime) / 1000) + "s");

                }

                @Override
                public void onReceivedError(WebView webview, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(webview, request, error);
                    // The error code and description are read only on API 23 and later; older
                    // versions log the error's toString.
                    if (Build.VERSION.SDK_INT >= 23) {
                        Analytics.logEvent(activity, "action_web_video", "error:" + Build.VERSION.SDK_INT + "::" + error.getErrorCode() + "::" + error.getDescription().toString());
                    } else {
                        Analytics.logEvent(activity, "action_web_video", "error:" + Build.VERSION.SDK_INT + "::" + error.toString());
                    }
                    // Only the first error reaches the callback.
                    if (hasError) return;
                    hasError = true;
                    YoutubeVideoUtil.this.callback.onError();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                    if (isLeapVideo) {
                        if (activity != null) {
                            Analytics.logEvent(activity,  "exepreview_youtube_click", actionId + "->" + source);

                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setPackage("com.android.chrome");
                            Analytics.logEvent(activity,"action_web_video", "click_sub");
                            try {
                                activity.startActivity(intent);
                            } catch (Exception e) {
                                try {
                                    intent.setPackage(null);
                                    activity.startActivity(intent);
                                } catch (Exception e1) {
                                }
                            }
                        }
                    }
                    return true;
                }
            });
            // onReady fires as soon as the load has been started, not when the page finishes;
            // later failures arrive through onReceivedError.
            this.callback.onReady();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // Any exception while building or configuring the WebView ends in onError.
            this.callback.onError();
        }
    }

    public class JavascriptBridge {
        @JavascriptInterface
        public void analogPlayVideo() {
            if (webView != null) {
                // After 1200 ms, a down event and an up event 90 ms apart are dispatched at the
                // centre of the WebView, imitating a tap on the player. Nothing is sent while the
                // view has no size, or after release has set webView to null.
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (webView!=null) {
                                float x = webView.getWidth() / 2;
                                float y = webView.getHeight() / 2;
                                if (webView != null) {
                                    if (x > 0 && y > 0) {
                                        // simulate a tap in the middle of the web view
                                        long downTime = SystemClock.uptimeMillis();
                                        MotionEvent downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
                                        webView.onTouchEvent(downEvent);

                                        MotionEvent upEvent = MotionEvent.obtain(downTime, downTime + 90, MotionEvent.ACTION_UP, x, y, 0);
                                        webView.onTouchEvent(upEvent);
                                        downEvent.recycle();
                                        upEvent.recycle();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1200);
            }
        }

        @JavascriptInterface
        public void gareport(String t, String category, String action, String label) {
            // Forwards the page's category, action and label as one action_webvideo event.
            if (activity != null) {
                Analytics.logEvents(activity, "action_webvideo",
                        new String[] {"t_category", "t_action", "t_label"},
                        new String[] {category, action, label});
            }
        }
    }

    public interface VideoCallback{
        void onReady();
        void onError();
    }


    /**
     * Asks the page to run its pauseVideo function; it is skipped before loadVideo and after
     * release, when jsBridge or webView is null.
     */
    public void pauseVideo2() {
        if (jsBridge!=null && webView!=null) {
            webView.loadUrl("javascript:pauseVideo()");
        }
    }

    /**
     * Drops the callback and tells the page to stop and clear the video. It then detaches the
     * clients, disables JavaScript, clears the cache and destroys the WebView; setting webView to
     * null makes a pending simulated tap do nothing.
     */
    public void release(){
        callback = null;
        if (webView != null) {
            if (jsBridge != null) {
                webView.loadUrl("javascript:stopVideo()");
                webView.loadUrl("javascript:clearVideo()");
                jsBridge = null;
            }
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView = null;
        }
    }

    /**
     * open youtube app
     */
    public void openInYoutubeApp() {
        if (activity == null) return;
        // Tries the vnd.youtube scheme first, then the https watch page, so a device without the
        // YouTube app can open it elsewhere; if neither resolves, the error is only printed.
        String videoId = extractVideoId(videoUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
        Intent intent2 = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=" + videoId));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            try {
                activity.startActivity(intent2);
            } catch (ActivityNotFoundException ex1) {
                ex1.printStackTrace();
            }
        }
    }
}
