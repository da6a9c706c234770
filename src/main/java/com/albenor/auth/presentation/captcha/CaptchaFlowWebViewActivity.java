/*
 * Shows a CaptchaWebViewFragment full screen inside a container built in code, and passes the
 * launching intent's extras on as its arguments.
 */
package com.albenor.auth.presentation.captcha;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentContainerView;

import app.captcha.CaptchaWebViewFragment;
import io.solvevia.android.R;

/**
 * Hosts the captcha page of a provider that asks for one ("PROVIDER", "EMAIL"): the fragment runs
 * the server-given scripts on it.
 */
public final class CaptchaFlowWebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentContainerView container = new FragmentContainerView(this);
        // The id lets the fragment manager find the container again when the activity is
        // recreated.
        container.setId(R.id.captchaContainer);
        setContentView(container);
        // After recreation the fragment manager restores the fragment itself, so adding one again
        // would stack a second.
        if (savedInstanceState == null) {
            CaptchaWebViewFragment fragment = new CaptchaWebViewFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.captchaContainer, fragment).commit();
        }
    }
}
