/*
 * Hosts SettingsFragment in layoutContainer and gives BaseActivity its toolbar title view. The
 * fragment is added only on a fresh start. After recreation the fragment manager restores the
 * existing one, so adding it again would stack a duplicate.
 */
package io.solvevia.android.view.settings;

import android.os.Bundle;

import app.collect.SettingsFragment;
import app.navigation.ResultKt;
import app.ui.base.BaseActivity;
import io.solvevia.android.R;

/**
 * The settings on their own screen, outside the home tabs. Its sub-pages open in the same
 * container; the "KEY_PAGE" extra is handed on to the settings screen, which opens that page.
 */
public final class SettingsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        toolbarTitle = findViewById(R.id.textViewToolbarTitle);
        if (savedInstanceState == null) {
            SettingsFragment fragment = new SettingsFragment();
            if (getIntent().getExtras() != null) {
                // The extras are copied into a new Bundle, so the fragment does not share the
                // intent's bundle; with no extras the fragment has no arguments.
                fragment.setArguments(new Bundle(getIntent().getExtras()));
            }
            ResultKt.replaceFragment(getSupportFragmentManager(), fragment, R.id.layoutContainer);
        }
    }
}
