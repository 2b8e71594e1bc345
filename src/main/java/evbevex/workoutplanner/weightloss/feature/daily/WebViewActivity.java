/*
 * Displays the web page named by the launching intent's "bundle_key_url" extra in a WebView, under
 * a toolbar with a title and a back arrow and above a progress bar. initView reads the extra,
 * removes the ad layout, and finishes at once when no URL is present. Otherwise it sets up the
 * toolbar, attaches the clients and starts loading. Links open inside the same WebView, and the up
 * button closes the activity.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.ui.base.BaseActivity;
import androidx.appcompat.widget.Toolbar;

import evbevex.workoutplanner.weightloss.R;

public class WebViewActivity extends BaseActivity {

    public Toolbar toolbar;
    public ProgressBar progressBar;
    public String title = "";
    public String url;
    public WebView webView;
    public long startTime;
    public int lastProgress;

    @Override
    public int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        this.toolbar = findViewById(R.id.toolbar);
        this.progressBar = findViewById(R.id.progressBar);
        this.webView = findViewById(R.id.webView);
        Intent intent = getIntent();
        if (intent != null) {
            // The title and the ad removal apply only when the extra is present; an empty string
            // passes this check but is caught by the isEmpty test below.
            String stringExtra = intent.getStringExtra("bundle_key_url");
            if (stringExtra != null) {
                this.url = stringExtra;
                this.title = getString(R.string.how_to_fix_issue);
                View findViewById = findViewById(R.id.ad_layout);
                ViewParent parent = findViewById.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(findViewById);
                }
            }
        }
        // A null or empty URL closes the activity before any toolbar or WebView setup, so the code
        // below can rely on url and title being set.
        if (TextUtils.isEmpty(this.url)) {
            finish();
            return;
        }
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            String str = this.title;
            String string = getString(R.string.roboto_regular);
            SpannableString spannableString = new SpannableString(str);
            // The span covers the whole title with a font family named by a string resource; 33 is
            // Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
            spannableString.setSpan(new TypefaceSpan(string), 0, str.length(), 33);
            supportActionBar.setTitle(spannableString);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_toolbar_back_white);
        }
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long startTime = WebViewActivity.this.startTime;
                // Each report of 100 posts its own hide after 3000 ms on the thread that created
                // the Handler; repeated reports just set GONE again.
                if (progress == 100) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WebViewActivity.this.progressBar.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
                if (progress == 100 && progress != WebViewActivity.this.lastProgress) {
                    WebViewActivity.this.lastProgress = progress;
                }
            }
        });
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            }

            // Loading the URL here and returning true keeps followed links in this WebView instead
            // of handing them to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = this.webView.getSettings();
        // The WebView keeps neither passwords nor form data that pages enter.
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        // The start time and the -1 progress marker are reset just before loading, so a report of
        // 100 always differs from the marker the first time.
        this.startTime = SystemClock.elapsedRealtime();
        this.lastProgress = -1;
        this.webView.loadUrl(this.url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar's home/up item closes the activity; every other item goes to the
        // superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
