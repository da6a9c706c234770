/*
 * After sign-in, offers to add another inbox for the current account and shows its first simple
 * email. Add inbox opens ImapActivity with provider OTHER and the reload flag, started for a
 * result. Later and back both open MainActivity marked as a new user. Each action and each resume
 * is reported to Tracker.
 */
package io.solvevia.android.login;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDelegate;
import android.view.View;
import android.widget.TextView;

import io.solvevia.android.MainActivity;
import io.solvevia.android.R;
import io.solvevia.android.accounts.Account;
import io.solvevia.android.accounts.Provider;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.EmojiHelper;
import io.solvevia.android.utils.FullScreenActivity;
import io.solvevia.android.utils.Logger;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.Tracker;

public class AddInboxActivity extends FullScreenActivity implements View.OnClickListener {

    static {
        // Runs once when the class loads; the setting applies to the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreateSolveviaActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_inbox);
        Resources.fullScreen(this, R.id.content);
        setStatusBarColor(R.color.azure);
        setTitle("");

        Account account = Solvevia.Account.get();
        // With no account, email and title stay unset and neither button gets a listener, so only
        // back leaves the screen.
        if (account != null) {
            Logger.debug(account.getSimpleEmails().toString());
            Logger.debug(account.getEmails().toString());

            ((TextView) findViewById(R.id.email)).setText(account.getSimpleEmails().get(0));
            ((TextView) findViewById(R.id.title)).setText(EmojiHelper.treat(R.string.login_add_title, false));

            findViewById(R.id.btn_add_inbox).setOnClickListener(this);
            findViewById(R.id.btn_later).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_inbox: {
                Tracker.onClick("login_add_inbox", "add");
                Intent intent = new Intent(this, ImapActivity.class);
                // ImapActivity reads the provider from "provider"; reload is forced true here.
                intent.putExtra("provider", Provider.OTHER);
                intent.putExtra(LoginActivity.EXTRAS_RELOAD, true);
                // Started for a result with request code 20.
                startActivityForResult(intent, 20);
                break;
            }
            case R.id.btn_later: {
                Tracker.onClick("login_add_inbox", "later");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(LoginActivity.EXTRAS_IS_NEW, true);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Tracker.onPageChange("login_add_inbox");
    }

    /**
     * super is not called, so back does not finish this activity; it opens MainActivity as a new
     * user, the same as later.
     */
    @Override
    public void onBackPressed() {
        Tracker.onClick("login_add_inbox", "back");
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(LoginActivity.EXTRAS_IS_NEW, true);
        startActivity(intent);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Solvevia.refresh();
    }
}
