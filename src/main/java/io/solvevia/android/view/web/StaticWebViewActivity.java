/*
 * The activity picks a page from the TYPE extra, falling back to FAQ, and loads it in the WebView.
 * It then launches EnrollmentEventTask kind 8 in lifecycleScope, where the task is cancelled if
 * the screen is destroyed first.
 */
package io.solvevia.android.view.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwnerKt;

import app.auth.dialog.EnrollmentEventTask;
import app.ui.base.BaseActivity;

import io.solvevia.android.R;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import pages.ShareType;

/**
 * Shows one page of the web site (FAQ, terms, privacy...) named by the "TYPE" extra. Opening the
 * terms or the privacy page records that the user saw it (EnrollmentEventTask kind 8).
 */
public final class StaticWebViewActivity extends BaseActivity {
    public static final String EXTRA_TYPE = "TYPE";
    // Read by callers before they build the intent.
    public static final int L = 0;
    public static final int CODE = 0;
    public static final int STATE = 0;

    public ShareType page;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_static_web_view);
        page = (ShareType) getIntent().getSerializableExtra(EXTRA_TYPE);
        if (page == null) {
            page = ShareType.FAQ;
        }
        webView = findViewById(R.id.webView);
        // Without a WebViewClient, WebView hands link navigation to another app. With this default
        // client, pages and their links load in place.
        webView.setWebViewClient(new WebViewClient());
        // The path is appended with no separator added, so the base string and the path must
        // between them carry exactly one slash.
        webView.loadUrl(getString(R.string.web_base_url_prod) + page.path);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new EnrollmentEventTask(this, null, 8));
    }
}
