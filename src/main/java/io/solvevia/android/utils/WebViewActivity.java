/*
 * Shows a URL in a WebView under a toolbar title. It is launched through start, with request code
 * 100 and an optional serializable ActivityParam. A param decides, for each navigation, whether
 * the WebView loads it, blocks it, or finishes the activity with a result intent the param filled.
 * The param also picks what happens to the loading view when a page finishes. With no param, every
 * navigation loads and the loading view is hidden once a page finishes. The back key steps back
 * through the WebView history first, and leaving by back gives RESULT_CANCELED.
 */
package io.solvevia.android.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.solvevia.android.R;

import java.io.Serializable;

public class WebViewActivity extends SolveviaActivity {

    private static final String EXTRAS_URL = "url";
    private static final String EXTRAS_TITLE = "title";
    private static final String EXTRAS_PARAM = "param";

    /**
     * All the overloads end in the String-title variant, and int titles are resolved from string
     * resources.
     */
    public static void start(Activity activity, String url, @StringRes int title) {
        start(activity, url, title, null);
    }

    public static void start(Activity activity, String url, String title) {
        start(activity, url, title, null);
    }

    public static void start(Activity activity, String url, @StringRes int title, ActivityParam param) {
        start(activity, url, Resources.getString(title), param);
    }

    public static void start(Activity activity, String url, String title, ActivityParam param) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRAS_URL, url);
        intent.putExtra(EXTRAS_TITLE, title);
        intent.putExtra(EXTRAS_PARAM, param);
        // Started for result with request code 100, so the caller's onActivityResult sees the
        // outcome set by treat or by back.
        activity.startActivityForResult(intent, 100);
    }

    private WebView webView;
    private View loading;

    private ActivityParam param;

    @Override
    public void onBackPressed() {
        // Back always reports a cancel with no data, whatever pages were visited.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreateSolveviaActivity(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_webview);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setFitsSystemWindows(true);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getIntent().getStringExtra(EXTRAS_TITLE));

        String url = getIntent().getStringExtra(EXTRAS_URL);
        // Null when the caller passed no param. It selects which WebViewClient is installed below.
        param = (ActivityParam) getIntent().getSerializableExtra(EXTRAS_PARAM);

        webView = (WebView) findViewById(R.id.content);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        loading = findViewById(R.id.loading);

        if (param != null) {
            // Both shouldOverrideUrlLoading overloads route to treat, so the same rule applies
            // whichever one the WebView calls.
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return treat(url);
                }

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return treat(request.getUrl().toString());
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // ADD shows the loading view and REMOVE hides it; any other value leaves it
                    // unchanged.
                    switch (param.loaderState()) {
                        case ADD:
                            loading.setVisibility(View.VISIBLE);
                            break;
                        case REMOVE:
                            loading.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    loading.setVisibility(View.GONE);
                }
            });
        }

        webView.loadUrl(url);
    }

    /**
     * Returns true when the web view must not load the given url itself.
     */
    private boolean treat(String url) {
        // A fresh Intent is handed to param so it can add result extras. FINISH returns it with
        // RESULT_OK. CANCEL returns RESULT_CANCELED with no data. ERROR returns RESULT_CANCELED
        // with the intent, so the caller can tell an error from a cancel. UNAUTHORIZED blocks the
        // load but keeps the activity open. AUTHORIZED falls to default and lets the WebView load
        // the page.
        boolean result;

        Intent store = new Intent();
        switch (param.treat(webView, url, store)) {
            case FINISH:
                setResult(RESULT_OK, store);
                finish();
                result = true;
                break;
            case CANCEL:
                setResult(RESULT_CANCELED);
                finish();
                result = true;
                break;
            case ERROR:
                setResult(RESULT_CANCELED, store);
                finish();
                result = true;
                break;
            case UNAUTHORIZED:
                result = true;
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;

        // Back walks the web history while it can, and only then falls through to the normal back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    /**
     * Used only when a param is set, to decide what onPageFinished does with the loading view.
     */
    public enum LoaderState {
        REMOVE,
        ADD,
    }

    /**
     * The per-navigation outcome returned by ActivityParam.treat; treat maps each value to a
     * result and a load decision.
     */
    public enum State {
        FINISH,
        CANCEL,
        ERROR,
        AUTHORIZED,
        UNAUTHORIZED,
    }

    /**
     * Extends Serializable because it travels as an intent extra and is read back with
     * getSerializableExtra.
     */
    public interface ActivityParam extends Serializable {
        State treat(WebView webView, String url, Intent store);

        LoaderState loaderState();
    }

}
