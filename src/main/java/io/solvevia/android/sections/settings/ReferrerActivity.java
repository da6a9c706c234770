/*
 * Shows the user's referral state on a settings screen. On creation it asks the backend for the
 * current referrer and swaps one of two layouts into referrer_container. With no referrer it shows
 * a code field and a send button. A successful send re-runs the same lookup, so the screen
 * switches to the referred layout; a failed send shows the returned message under the field.
 * Backend callbacks are re-posted to the main looper before any view is touched, and every way out
 * of the screen reports RESULT_CANCELED with the same empty Intent.
 */
package io.solvevia.android.sections.settings;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import io.solvevia.android.R;
import io.solvevia.android.backend.BackEndHelper;
import io.solvevia.android.backend.ResultListener;
import io.solvevia.android.utils.Authentication;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.SolveviaActivity;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.Tracker;

public class ReferrerActivity extends SolveviaActivity {
    /**
     * Empty Intent created in onCreateSolveviaActivity and passed to every setResult call; nothing
     * here puts extras into it.
     */
    private Intent result;

    @Override
    protected void onCreateSolveviaActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_referrer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setFitsSystemWindows(true);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.settings_referrer_referred);

        // Must exist before show() or any exit path runs, since finish() passes it to setResult.
        result = new Intent();

        show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through onBackPressed, so it is tracked as a back click and
        // ends with RESULT_CANCELED.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED, result);
            finish();
        }
        // Returns true for every item, not only home, so no item falls through to default
        // handling.
        return true;
    }

    @Override
    public void finish() {
        // Setting the result here covers every path that ends the activity, including calls that
        // bypass onBackPressed.
        setResult(RESULT_CANCELED, result);
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so returning from another screen triggers it
        // again.
        Tracker.onPageChange("sponsoring");
        Solvevia.refresh();
    }

    @Override
    public void onBackPressed() {
        Tracker.onClick("sponsoring", "back");
        setResult(RESULT_CANCELED, result);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sign-in results started from this screen are handed to Authentication, which dispatches
        // them by request code.
        Authentication.onActivityResult(this, requestCode, resultCode, data);
    }

    private void show() {
        // A null referrer shows the code form and anything else shows the referred layout. The
        // posted Runnable moves that view work onto the main thread, whatever thread notify runs
        // on.
        BackEndHelper.User.Referrer.get(this, new ResultListener.ResultListenerAdapter<Referreer>(this) {
            @Override
            public void notify(final Referreer referrer) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (referrer == null) {
                            showReferrer();
                        } else {
                            showReferred(referrer);
                        }
                    }
                });
            }
        });
    }

    private void showReferred(Referreer referrer) {
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_referred, null, false);

        ViewGroup viewGroup = findViewById(R.id.referrer_container);
        // The container is emptied first, so after repeated show() calls it holds only the newest
        // layout.
        viewGroup.removeAllViews();
        viewGroup.addView(view);

        referrer.fill(this, view);
    }

    private void showReferrer() {
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_referrer, null, false);

        ViewGroup viewGroup = findViewById(R.id.referrer_container);
        viewGroup.removeAllViews();
        viewGroup.addView(view);

        final Button send = view.findViewById(R.id.send_code);
        final TextInputEditText referrer = view.findViewById(R.id.code);
        // Starts disabled; the TextWatcher below enables it once the trimmed text is non-empty, so
        // an empty or all-space code cannot be sent.
        send.setEnabled(false);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick("sponsoring", "confirm");
                // Sends the trimmed code. A null message means success, and calling show() again
                // re-fetches the referrer and replaces this form with the referred layout; a
                // non-null message is the error to display.
                BackEndHelper.User.Referrer.put(ReferrerActivity.this,
                        referrer.getText().toString().trim(),
                        new ResultListener.ResultListenerAdapter<CharSequence>(ReferrerActivity.this) {
                            @Override
                            public void notify(final CharSequence message) {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (message == null) {
                                            show();
                                        } else {
                                            fillError(message);
                                        }
                                    }
                                });
                            }
                        });

            }
        });
        referrer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "  " trims to length 0 and disables the button, while " AB1 " trims
                // to "AB1" and enables it.
                send.setEnabled(s.toString().trim().length() > 0);
            }
        });
    }

    /**
     * Can be called from any thread because it posts to the main looper. Each view is looked up in
     * the activity and skipped when not found, so the call leaves alone anything absent from the
     * current layout.
     */
    public void fillError(final CharSequence message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TextInputLayout input = findViewById(R.id.code_layout);
                if (input != null) {
                    EditText edit = input.getEditText();
                    if (edit != null) {
                        // mutate() gives this field its own drawable, so the warm_pink tint does
                        // not spread to other views sharing the same background resource.
                        edit.getBackground().mutate().setColorFilter(Resources.getColor(R.color.warm_pink), PorterDuff.Mode.SRC_ATOP);
                    }
                }
                TextView errorMessage = findViewById(R.id.code_error_message);
                if (errorMessage != null) {
                    errorMessage.setText(message);
                }
                View errorView = findViewById(R.id.code_error);
                if (errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
