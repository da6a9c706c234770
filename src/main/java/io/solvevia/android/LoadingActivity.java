/*
 * LoadingActivity shows a white-tinted spinner while it asks the backend to fetch senders. When
 * that succeeds, it asks for the sender list as cards, stores the list with RequestManager and
 * opens NewslettersActivity with request code 90. Eight seconds after each fetch starts, a message
 * slides up and a waiting view fades in, whether or not the fetch has finished. When
 * NewslettersActivity returns with the refresh extra, the whole fetch runs again; otherwise its
 * result is passed straight to this activity's caller. The exit flag set by Back stops a late list
 * result from opening NewslettersActivity.
 */
package io.solvevia.android;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import io.solvevia.android.backend.BackEndHelper;
import io.solvevia.android.backend.RequestManager;
import io.solvevia.android.backend.ResultListener;
import io.solvevia.android.newsletters.Card;
import io.solvevia.android.newsletters.NewslettersActivity;
import io.solvevia.android.utils.Authentication;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.SolveviaActivity;
import io.solvevia.android.utils.SolveviaException;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.Tracker;

import java.util.ArrayList;

public class LoadingActivity extends SolveviaActivity {

    /**
     * Boolean extra read from the result of request 90; when true, loading restarts instead of
     * this activity closing.
     */
    public static final String EXTRAS_REFRESH = "refresh";
    /**
     * Set only by Back, and read by the list callback so a result that arrives after the user left
     * opens nothing.
     */
    private boolean exit;

    @Override
    protected void onCreateSolveviaActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_loading);
        ProgressBar progressBar = (ProgressBar)findViewById(R.id.loading);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        // RequestManager.inLoading is called before every fetch, here and again on the refresh
        // path in onActivityResult.
        RequestManager.inLoading();
        Tracker.onPageChange("loading");
        fetch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 90 is the NewslettersActivity launched from senders(); every other request code
        // is handed to Authentication.
        if (requestCode == 90) {
            if (data != null && data.getBooleanExtra(EXTRAS_REFRESH, false)) {
                RequestManager.inLoading();
                fetch();
            } else {
                // Passes NewslettersActivity's result code and data through unchanged, then
                // closes.
                setResult(resultCode, data);
                finish();
            }
        } else {
            Authentication.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        exit = true;
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Solvevia.refresh();
    }

    /**
     * Two backend steps run in order: the senders fetch, then senders() for the list, so the list
     * is read only after the fetch succeeds. On any fetch error the activity ends with
     * RESULT_CANCELED.
     */
    private void fetch() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                final View message = findViewById(R.id.message);
                final View waiting = findViewById(R.id.waiting);
                if (message != null && waiting != null) {
                    final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)message.getLayoutParams();
                    // Over 500 ms the waiting view's alpha goes from 0 to 1 while the message's
                    // bottom margin moves from its current value to 38dp; halfway through, alpha
                    // is 0.5 and the margin is midway.
                    ValueAnimator animation = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("alpha", 0F, 1F), PropertyValuesHolder.ofInt("bottom", params.bottomMargin, Resources.dpToPx(38F)));
                    animation.setDuration(500L);
                    animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, (int)animation.getAnimatedValue("bottom"));
                            waiting.setAlpha((float)animation.getAnimatedValue("alpha"));
                            // Changing the margin fields alone does not move the view, so layout
                            // is requested on every frame.
                            message.requestLayout();
                        }
                    });
                    animation.start();
                }
            }
        }, 8000L);

        Tracker.onEvent("loading", "fetch_started");
        BackEndHelper.Senders.fetch(this, new ResultListener.ResultListenerAdapter<Boolean>(this) {
            @Override
            public void notify(Boolean notImportant) {
                senders();
            }

            @Override
            public void error(SolveviaException exception) {
                Tracker.onEvent("loading", "fetch_error");
                switch (exception.code) {
                    // An expired token clears the stored account instead of running the adapter's
                    // default error handling.
                    case JWT_EXPIRED:
                        Solvevia.Account.clear(LoadingActivity.this);
                        break;
                    default:
                        super.error(exception);
                }

                // Both error branches end here, so the caller always sees a cancel after a fetch
                // error.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private void senders() {
        BackEndHelper.Senders.list(this, new ResultListener.ResultListenerAdapter<ArrayList<Card>>(this) {
            @Override
            public void notify(final ArrayList<Card> newsletters) {
                Tracker.onEvent("loading", "fetch_finished");
                // Posting to the main looper makes setLoadingData and the activity start run on
                // the main thread, whichever thread notify is called on.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        RequestManager.setLoadingData(newsletters);
                        if (!exit) {
                            startActivityForResult(new Intent(LoadingActivity.this, NewslettersActivity.class), 90);
                        }
                    }
                });

            }
        });
    }
}
