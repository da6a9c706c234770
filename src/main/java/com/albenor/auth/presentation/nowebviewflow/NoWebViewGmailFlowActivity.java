package com.albenor.auth.presentation.nowebviewflow;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Host of the Gmail app-password flow without a web view ("EMAIL"), started by AuthLauncher when
 * KEY_IS_NO_WEBVIEW_GMAIL is set. Its three steps are drawn by the app.auth.login lambdas.
 */
public final class NoWebViewGmailFlowActivity extends AppCompatActivity {
    public static int $stable;
    public String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        email = getIntent().getStringExtra("EMAIL");
        // Without an address there is nothing to connect.
        if (email == null) {
            finish();
        }
    }
}
