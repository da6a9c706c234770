/*
 * Routes each launch: it loads the stored account, opens the walkthrough while the onboarding flag
 * is unset or true and MainActivity otherwise, forwards any launch extras, and finishes so it
 * never stays in the back stack.
 */
package io.solvevia.android;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDelegate;

import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.SolveviaActivity;
import io.solvevia.android.utils.IntercomHelper;

public class SplashActivity extends SolveviaActivity {

  // Allows vector drawables to be loaded from resources
  static {
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  @Override
  protected void onCreateSolveviaActivity(Bundle savedInstanceState) {
    Solvevia.Account.init();

    Intent intent;
    // The flag defaults to true, so a fresh install starts with onboarding until its sign-in
    // button writes false.
    if (Solvevia.SharedPreferences.getBoolean(OnBoardingActivity.PREFS_ONBOARDING, true)) {
      intent = new Intent(SplashActivity.this, OnBoardingActivity.class);
    } else {
      IntercomHelper.handlePushMessage();
      intent = new Intent(SplashActivity.this, MainActivity.class);
    }

    overridePendingTransition(0, 0);
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      intent.putExtras(extras);
    }
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    startActivity(intent);

    finish();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    Solvevia.refresh();
  }
}
