/*
 * Shows a swipeable stack of newsletter cards built from data that RequestManager preloaded, with
 * three action buttons under it and leaf and CO2 counters above it. Public update, uninitialized,
 * popup and errorToken methods let other code push button labels, progress, counters and end
 * screens into the activity. A State field records which layer is on top (cards, tutorial, done,
 * empty or nothing), and its suffix is appended to "newsletters" to name tracker pages and events.
 * The empty and nothing screens offer provider sign-in: Google and Microsoft go through
 * Authentication with this activity as listener, while a shadow view blocks touches until a
 * result, error or cancel arrives. Finishing after a sign-in or reconnect returns code 90 with a
 * "refresh" or "redirect" extra.
 */
package io.solvevia.android.newsletters;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.solvevia.io.tooltip.Tooltip;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import io.solvevia.android.R;
import io.solvevia.android.accounts.Account;
import io.solvevia.android.accounts.Provider;
import io.solvevia.android.backend.BackEndHelper;
import io.solvevia.android.backend.RequestManager;
import io.solvevia.android.backend.ResultListener;
import io.solvevia.android.login.ImapActivity;
import io.solvevia.android.sections.Sections;
import io.solvevia.android.stackview.StackView;
import io.solvevia.android.utils.Authentication;
import io.solvevia.android.utils.CO2Helper;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.SolveviaException;
import io.solvevia.android.utils.DialogHelper;
import io.solvevia.android.utils.FullScreenActivity;
import io.solvevia.android.utils.RatingHelper;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.SocialHelper;
import io.solvevia.android.utils.TooltipHelper;
import io.solvevia.android.utils.Tracker;
import io.solvevia.android.utils.WebSections;

import java.io.Serializable;
import java.util.ArrayList;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class NewslettersActivity extends FullScreenActivity implements Authentication.AuthResultListener {
    /**
     * Preference key for the tutorial flag; it reads as true until exit_tutorial stores false, so
     * the overlay shows on every launch until then.
     */
    private static final String PREFS_TUTORIAL = "tutorial";
    /**
     * One-based card position at which the rating dialog opens; update(current, max) compares it
     * against the zero-based index 17.
     */
    private static final int RATING_POPUP_POSITION = 18;

    /**
     * Null until init or onResume sets it; its name suffix builds tracker page names such as
     * "newsletters_done".
     */
    private State currentState;
    /**
     * Record whether each tooltip was last shown, so a second tap on the same layout dismisses it;
     * showing one clears the other's flag.
     */
    private boolean ttLeavesVisible, ttCo2Visible;
    private NewsletterAdapter adapter;
    /**
     * Set by RatingListener when the user chooses to rate; the next onResume then dismisses the
     * rating dialog and stores the rating preference as false.
     */
    private boolean killRatingOnResume;
    /**
     * While non-null, track() sends no page change, so pages behind the rating dialog are not
     * reported.
     */
    private RatingDialog dialog;
    /**
     * Set in init only when the rating preference is still true and more than 20 cards were
     * loaded.
     */
    private boolean displayRating;

    /**
     * Each value carries the suffix appended to "newsletters" for tracking; CARDS uses the empty
     * suffix, so its page is plain "newsletters".
     */
    private enum State {

        CARDS(""),
        TUTORIAL("_tutorial"),
        DONE("_done"),
        EMPTY("_empty"),
        NOTHING("_nothing");
        final String name;

        State(String name) {
            this.name = name;
        }
    }

    /**
     * Builds the screen: the adapter and tutorial state are set first, and the stack and buttons
     * stay invisible until the stack reports its content size and margins are computed.
     */
    @Override
    protected void onCreateSolveviaActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_newsletters);

        Resources.fullScreen(this, R.id.content, R.id.tutorial, R.id.popup);

        RequestManager.changeActivity();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Default result, so leaving with back or exit still returns RESULT_OK to the caller;
        // later paths override it with 90 or with a refresh extra.
        setResult(RESULT_OK);

        ((ProgressBar) findViewById(R.id.shadow_progress)).getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        final StackView stack = findViewById(R.id.newsletters);
        final View buttons = findViewById(R.id.buttons);
        // init may replace this adapter with a new one when loaded data exists, so the field is
        // read again inside the layout callback below.
        if (adapter == null) {
            adapter = new NewsletterAdapter(NewslettersActivity.this);
        }
        stack.setAdapter(adapter);
        init();
        // Hidden until the content size is known, so cards and buttons do not first show with the
        // wrong margins.
        stack.setVisibility(View.INVISIBLE);
        buttons.setVisibility(View.INVISIBLE);
        // Posted so the buttons view has been measured; buttons.getHeight() would otherwise be
        // zero in the margin sum.
        buttons.post(new Runnable() {
            @Override
            public void run() {
                stack.onContentDimension(new StackView.OnContentDimensionListener() {
                    @Override
                    public void onContentDimension(int width, int height) {
                        // Example, assuming the padding comes to 72 px: a 1080x1800 stack with
                        // 900x1200 content and 200 px buttons gives side margins (1080-900)/2 = 90
                        // and a bottom margin (1800-1200-72-200)/2 = 164.
                        final int padding = Resources.dpToPx(24);
                        int sideMargin = (stack.getWidth() - width) / 2;
                        int bottomMargin = (stack.getHeight() - height - padding - buttons.getHeight()) / 2;
                        stack.setMargin(sideMargin, bottomMargin, sideMargin, bottomMargin);
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) buttons.getLayoutParams();
                        // The buttons reuse the same bottom margin, so the card and button row sit
                        // centred together in the leftover height.
                        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, bottomMargin);
                        buttons.requestLayout();
                        // Set again after the margins change; this also binds whichever adapter
                        // init left in the field.
                        stack.setAdapter(adapter);
                        stack.setVisibility(View.VISIBLE);
                        buttons.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        final Tooltip leaf = TooltipHelper.create(findViewById(R.id.leaves_icon), R.string.news_leaf_info, 0, true);
        final Tooltip co2 = TooltipHelper.create(findViewById(R.id.co2_icon), R.string.news_co2_info, 0, true);
        // Both tooltips start hidden, so the first tap on either layout shows its tooltip.
        ttLeavesVisible = ttCo2Visible = false;

        findViewById(R.id.leaves_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick("newsletters", "leaf");
                // Toggle: a second tap on the leaves layout dismisses the tooltip; a first tap
                // shows it and clears the CO2 flag.
                if (ttLeavesVisible) {
                    ttLeavesVisible = false;
                    leaf.dismiss();
                } else {
                    ttLeavesVisible = true;
                    ttCo2Visible = false;
                    leaf.show();

                }
            }
        });

        findViewById(R.id.co2_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick("newsletters", "co2");
                // Same toggle as for leaves, with the roles of the two flags swapped.
                if (ttCo2Visible) {
                    ttCo2Visible = false;
                    co2.dismiss();
                } else {
                    ttCo2Visible = true;
                    ttLeavesVisible = false;
                    co2.show();
                }
            }
        });
    }

    /**
     * Returning from the Play Store after the user chose to rate closes the pending rating dialog
     * and stores the rating preference as false, so the prompt is not offered again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (killRatingOnResume && dialog != null) {
            Solvevia.SharedPreferences.putBoolean("rating", false);
            dialog.dismiss();
            dialog = null;
        }
        // Defaults the state to CARDS when init never set it, so the tracker suffix below is never
        // read from null.
        currentState = currentState == null ? State.CARDS : currentState;
        track();
    }

    /**
     * Request 20 with RESULT_OK finishes with a refresh extra; every other request code is passed
     * to Authentication for the provider sign-in flows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 20:
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent();
                    intent.putExtra("refresh", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                Authentication.onActivityResult(this, requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Reports back presses under the current layer's page name, such as "newsletters_empty".
        Tracker.onClick("newsletters" + currentState.name, "back");
        super.onBackPressed();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Solvevia.refresh();
    }

    /**
     * Single dispatcher for the clicks wired in init, initButtons and the popup builders, switched
     * on the view id.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.done_add:
                Tracker.onClick("newsletters_done", "add_inbox");
                Solvevia.Account.signIn(this, true);
                break;
            case R.id.done_exit:
                Tracker.onClick("newsletters_done", "next");
                onBackPressed();
                break;
            case R.id.done_share:
                // Sharing needs the account's sharing code; with no account the activity just
                // finishes and nothing is tracked.
                Account account = Solvevia.Account.get();
                if (account == null) {
                    finish();
                    break;
                }
                Tracker.onClick("newsletters_done", "share");
                SocialHelper.share(this, SocialHelper.Kind.EXPLOIT, account.sharingCode());
                break;
            case R.id.empty_exit:
            case R.id.nothing_exit:
            case R.id.exit:
                Tracker.onClick("newsletters" + currentState.name, "close");
                onBackPressed();
                break;
            // Google and Microsoft sign-in first block the screen with the shadow; onError or
            // onCancel re-enable it, and a successful onResult finishes the activity instead.
            case R.id.empty_google:
            case R.id.nothing_google:
                Tracker.onClick("newsletters" + currentState.name, "add_google");
                disable();
                Authentication.signIn(this, Provider.GOOGLE, this);
                break;
            // IMAP and Yahoo open ImapActivity with a provider and a reload flag, without blocking
            // the screen.
            case R.id.empty_imap:
            case R.id.nothing_imap: {
                Tracker.onClick("newsletters" + currentState.name, "add_imap");
                Intent intent = new Intent(this, ImapActivity.class);
                intent.putExtra("provider", Provider.OTHER);
                intent.putExtra("reload", true);
                startActivity(intent);
                break;
            }
            case R.id.empty_outlook:
            case R.id.nothing_outlook:
                Tracker.onClick("newsletters" + currentState.name, "add_microsoft");
                disable();
                Authentication.signIn(this, Provider.WINDOWS_LIVE, this);
                break;
            case R.id.empty_yahoo:
            case R.id.nothing_yahoo: {
                Tracker.onClick("newsletters" + currentState.name, "add_yahoo");
                Intent intent = new Intent(this, ImapActivity.class);
                intent.putExtra("provider", Provider.YAHOO);
                intent.putExtra("reload", true);
                startActivity(intent);
                break;
            }
            // Leaving the tutorial stores the flag as false, so init goes straight to the cards on
            // the next launch.
            case R.id.exit_tutorial:
                Tracker.onClick("newsletters_tutorial", "next");
                currentState = State.CARDS;
                findViewById(R.id.tutorial).setVisibility(View.GONE);
                Solvevia.SharedPreferences.putBoolean(PREFS_TUTORIAL, false);
                break;
            case R.id.help:
                Tracker.onClick("newsletters_tutorial", "faq");
                WebSections.FAQ.open(Resources.getActivityFromContext(view.getContext()), "newsletters_tutorial");
                break;
            // The three card buttons hand the action to the adapter, passing this activity and
            // true.
            case R.id.left_btn:
                adapter.left(NewslettersActivity.this, true);
                break;
            case R.id.middle_btn:
                adapter.remove(NewslettersActivity.this, true);
                break;
            case R.id.right_btn:
                adapter.right(NewslettersActivity.this, true);
                break;
        }
    }

    /**
     * A null bundle does nothing. With "ms" set, the token in the bundle is stored directly;
     * otherwise BackEndHelper.auth exchanges the bundle for a token, which is copied back into it
     * before Account.update. Both success paths finish with code 90 and a refresh extra.
     */
    @Override
    public void onResult(Bundle bundle) {
        if (bundle == null) {
        } else if (bundle.getBoolean("ms", false)) {
            Solvevia.Account.token(bundle.getString("token"));
            Intent intent = new Intent();
            intent.putExtra("refresh", true);
            setResult(90, intent);
            finish();
        } else {
            BackEndHelper.auth(this, bundle, new ResultListener.ResultListenerAdapter<Bundle>(this) {
                @Override
                public void notify(Bundle token) {
                    bundle.putString("token", token.getString("token"));
                    Solvevia.Account.update(bundle);
                    Intent intent = new Intent();
                    intent.putExtra("refresh", true);
                    NewslettersActivity.this.setResult(90, intent);
                    NewslettersActivity.this.finish();
                }

                @Override
                public void error(SolveviaException e) {
                    NewslettersActivity.this.onError(e);
                }
            });
        }
    }

    /**
     * Posted to the main looper so the toast and the shadow change run on the UI thread whichever
     * thread reports the error.
     */
    @Override
    public void onError(SolveviaException e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(NewslettersActivity.this, R.string.error_occurs, Toast.LENGTH_SHORT).show();
                enable();
            }
        });
    }

    /**
     * Cancelling a sign-in only removes the blocking shadow and leaves the current layer in place.
     */
    @Override
    public void onCancel() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                enable();
            }
        });
    }

    /**
     * A null leaves value ends the activity; otherwise both counters are refreshed from the
     * account.
     */
    public void update() {
        String leaves = Solvevia.Account.leaves();
        if (leaves == null) {
            finish();
        } else {
            ((TextView) findViewById(R.id.co2)).setText(Solvevia.Account.co2());
            ((TextView) findViewById(R.id.leaves)).setText(leaves);
        }
    }

    /**
     * current is the zero-based card index and max the card total. Work is posted to the main
     * looper so callers on any thread can report progress.
     */
    public void update(final int current, final int max) {
        final NewslettersActivity activity = NewslettersActivity.this;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final ProgressBar progress = findViewById(R.id.progress);
                int oldMax = progress.getMax();
                final int oldProgress = progress.getProgress();
                progress.setMax(max);
                // From API 24 the bar animates itself. Earlier versions animate from oldProgress -
                // (oldMax - max): with old max 30, old progress 5 and new max 28, it runs from 3
                // to current over 200 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progress.setProgress(current, true);
                } else {
                    ValueAnimator animation = ValueAnimator.ofInt(oldProgress - (oldMax - max), current);
                    animation.setDuration(200);
                    animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            progress.setProgress((Integer) animation.getAnimatedValue());
                        }
                    });
                    animation.start();
                }
                ((TextView) activity.findViewById(R.id.counter)).setText(Resources.getString(R.string.news_counter, current + 1, max));
                // The counter is one-based, the index zero-based
                if (displayRating && current == RATING_POPUP_POSITION - 1) {
                    // The listener travels in the dialog arguments as a Serializable; its activity
                    // and dialog fields are transient, so they are not written out with it.
                    dialog = new RatingDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("listener", new RatingListener(NewslettersActivity.this, dialog));
                    dialog.setArguments(bundle);
                    DialogHelper.show(getSupportFragmentManager(), dialog);
                }
            }
        });
    }

    /**
     * Fills the three action buttons with the given icon, tint, label and label colour, hides the
     * side skeletons, raises the buttons to 6 dp and enables them; the middle button has no
     * skeleton to hide.
     */
    public void update(Button left, Button middle, Button right) {
        findViewById(R.id.left_text_skeleton).setVisibility(View.GONE);
        TextView leftText = (TextView) findViewById(R.id.left_text);
        leftText.setVisibility(View.VISIBLE);
        leftText.setText(left.text);
        leftText.setTextColor(left.textColor);
        FloatingActionButton leftBtn = (FloatingActionButton) findViewById(R.id.left_btn);
        leftBtn.setCompatElevation(Resources.dpToPxF(6));
        leftBtn.setBackgroundTintList(ColorStateList.valueOf(left.color));
        leftBtn.setImageResource(left.icon);
        leftBtn.setEnabled(true);

        TextView middleText = (TextView) findViewById(R.id.middle_text);
        middleText.setVisibility(View.VISIBLE);
        middleText.setText(middle.text);
        middleText.setTextColor(middle.textColor);
        FloatingActionButton deleteBtn = (FloatingActionButton) findViewById(R.id.middle_btn);
        deleteBtn.setCompatElevation(Resources.dpToPxF(6));
        deleteBtn.setBackgroundTintList(ColorStateList.valueOf(middle.color));
        deleteBtn.setImageResource(middle.icon);
        deleteBtn.setEnabled(true);

        findViewById(R.id.right_text_skeleton).setVisibility(View.GONE);
        TextView rightText = (TextView) findViewById(R.id.right_text);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(right.text);
        rightText.setTextColor(right.textColor);
        FloatingActionButton rightBtn = (FloatingActionButton) findViewById(R.id.right_btn);
        rightBtn.setCompatElevation(Resources.dpToPxF(6));
        rightBtn.setBackgroundTintList(ColorStateList.valueOf(right.color));
        rightBtn.setImageResource(right.icon);
        rightBtn.setEnabled(true);
    }

    /**
     * Reverses update(Button, Button, Button): labels hidden, side skeletons shown, and buttons
     * made flat, grey, iconless and disabled until real data arrives.
     */
    public void uninitialized() {
        findViewById(R.id.left_text).setVisibility(View.GONE);
        findViewById(R.id.left_text_skeleton).setVisibility(View.VISIBLE);
        FloatingActionButton leftBtn = (FloatingActionButton) findViewById(R.id.left_btn);
        leftBtn.setCompatElevation(0);
        leftBtn.setBackgroundTintList(ColorStateList.valueOf(Resources.getColor(R.color.white_three)));
        leftBtn.setImageDrawable(null);
        leftBtn.setEnabled(false);

        findViewById(R.id.middle_text).setVisibility(View.GONE);
        FloatingActionButton deleteBtn = (FloatingActionButton) findViewById(R.id.middle_btn);
        deleteBtn.setCompatElevation(0);
        deleteBtn.setBackgroundTintList(ColorStateList.valueOf(Resources.getColor(R.color.white_three)));
        deleteBtn.setImageDrawable(null);
        deleteBtn.setEnabled(false);

        findViewById(R.id.right_text).setVisibility(View.GONE);
        findViewById(R.id.right_text_skeleton).setVisibility(View.VISIBLE);
        FloatingActionButton rightBtn = (FloatingActionButton) findViewById(R.id.right_btn);
        rightBtn.setCompatElevation(0);
        rightBtn.setBackgroundTintList(ColorStateList.valueOf(Resources.getColor(R.color.white_three)));
        rightBtn.setImageDrawable(null);
        rightBtn.setEnabled(false);
    }

    /**
     * Only acts while the cards are on top, so it does nothing once the tutorial or an end popup
     * is the current state. A positive CO2 stat leads to the done screen; zero or less leads to
     * the nothing screen.
     */
    public void popup() {
        if (currentState == State.CARDS) {
            Account account = Solvevia.Account.get();
            if (account == null) {
                finish();
            } else {
                double co2 = account.stats().co2();
                if (co2 > 0) {
                    popupDone(co2);
                } else {
                    popupNothing();
                }
            }
        }
    }

    /**
     * Shows a non-cancelable reconnect dialog for the given account. Its button clears
     * RequestManager and finishes with code 90 and a redirect to the settings section.
     */
    public void errorToken(String account) {
        ReconnectDialog dialog = new ReconnectDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ReconnectDialog.EXTRAS_ACCOUNT, account);
        bundle.putSerializable(ReconnectDialog.EXTRAS_LISTENER, new ReconnectDialog.DialogListener() {
            @Override
            public void onClick() {
                RequestManager.clear();
                Intent intent = new Intent();
                intent.putExtra("redirect", Sections.SETTINGS);
                setResult(90, intent);
                finish();
            }
        });
        dialog.setArguments(bundle);
        DialogHelper.show(getSupportFragmentManager(), dialog);
    }

    /**
     * The shadow consumes every touch while visible, so nothing underneath can be tapped during
     * sign-in.
     */
    private void disable() {
        View shadow = findViewById(R.id.shadow);
        shadow.setVisibility(View.VISIBLE);
        shadow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Removes the shadow and its touch handler again.
     */
    private void enable() {
        View shadow = findViewById(R.id.shadow);
        shadow.setVisibility(View.GONE);
        shadow.setOnTouchListener(null);
    }

    /**
     * Chooses between cards and tutorial, wires the buttons, fills the counters, then loads the
     * preloaded cards if any. update() may finish the activity when the account has no leaves
     * value.
     */
    private void init() {
        if (!Solvevia.SharedPreferences.getBoolean(PREFS_TUTORIAL, true)) {
            currentState = State.CARDS;
            findViewById(R.id.tutorial).setVisibility(View.GONE);
        } else {
            track();
            currentState = State.TUTORIAL;
            findViewById(R.id.exit_tutorial).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewslettersActivity.this.onClick(v);
                }
            });
            findViewById(R.id.help).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewslettersActivity.this.onClick(v);
                }
            });
            // The tutorial overlay consumes touches so the cards beneath cannot be swiped until
            // the user leaves it.
            findViewById(R.id.tutorial).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        initButtons();
        update();

        // With preloaded data, a new adapter replaces the one made in onCreate; the stack is
        // null-checked before it is bound.
        if (RequestManager.fromLoading()) {
            final ArrayList<Card> newsletters = RequestManager.getLoadingData();
            adapter = new NewsletterAdapter(NewslettersActivity.this);
            StackView stack = findViewById(R.id.newsletters);
            if (stack != null) {
                stack.setAdapter(adapter);
            }
            // No cards at all goes straight to the empty screen, and the rating flag stays false.
            if (newsletters == null || newsletters.isEmpty()) {
                popupEmpty();
            } else {
                if (Solvevia.SharedPreferences.getBoolean("rating", true)
                        && newsletters.size() > 20) {
                    displayRating = true;
                }
                // Posted to the main looper so the cards are added after onCreate returns. Each
                // card is refreshed with nulls before adding; a change notice is sent only while
                // the adapter holds fewer than two cards, which means after the first add, and
                // then progress starts at index 0.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        for (Card newsletter : newsletters) {
                            newsletter.refresh(null, null);
                            adapter.add(newsletter);
                            if (adapter.getItemCount() < 2) {
                                adapter.notifyDataSetChangedOnMainThread();
                            }
                        }
                        update(0, adapter.max());
                    }
                });
            }
        }
    }

    private void initButtons() {
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });
        findViewById(R.id.right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });
        findViewById(R.id.middle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });
        findViewById(R.id.left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });
    }

    /**
     * Sets the DONE state, inflates the summary into the popup layer, hides the main content and
     * starts the confetti.
     */
    private void popupDone(double co2) {
        currentState = State.DONE;
        track();

        View view = getLayoutInflater().inflate(R.layout.fragment_newsletters_done, null, false);
        ((TextView) view.findViewById(R.id.done_co2)).setText(CO2Helper.co2(co2));
        // co2 is scaled by 1000 into grams and then integer-divided by 152 for the fun fact, e.g.
        // 0.5 gives 500 g and 500 / 152 = 3.
        int grams = (int) (co2 * 1000);
        ((TextView) view.findViewById(R.id.done_fun_fact)).setText(Resources.getString(R.string.newsletters_done_fun_fact, grams / 152));
        ViewGroup popup = findViewById(R.id.popup);
        popup.addView(view);

        // These lookups go through the activity, so they find the buttons only after the inflated
        // view has been added to the popup layer above.
        findViewById(R.id.done_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });
        findViewById(R.id.done_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });
        findViewById(R.id.done_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });

        setStatusBarColor(R.color.black_20);
        findViewById(R.id.content).setVisibility(View.GONE);
        popup.setVisibility(View.VISIBLE);

        // Confetti is emitted along a line from 50 px left of the view to 50 px past its right
        // edge, 50 px above its top, at 40 particles per second for 10 seconds, each living 5
        // seconds.
        KonfettiView konfetti = findViewById(R.id.confetti);
        konfetti.build()
                .addColors(Resources.getColor(R.color.squash), Resources.getColor(R.color.dark_sky_blue), Resources.getColor(R.color.warm_pink))
                .setDirection(0.0, 359.0)
                .setSpeed(1f)
                .setFadeOutEnabled(false)
                .setTimeToLive(5000L)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(new Size(18, 10.5f))
                .setPosition(-50f, konfetti.getWidth() + 50f, -50f, -50f)
                .stream(40, 10000L);
    }

    /**
     * Shown when the preloaded card list is null or empty; it offers the exit and the four
     * provider sign-in buttons.
     */
    @SuppressLint("InflateParams")
    private void popupEmpty() {
        currentState = State.EMPTY;
        track();

        ViewGroup popup = findViewById(R.id.popup);
        popup.addView(getLayoutInflater().inflate(R.layout.fragment_newsletters_empty, null, false));

        findViewById(R.id.empty_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });
        findViewById(R.id.empty_google).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });
        findViewById(R.id.empty_outlook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });
        findViewById(R.id.empty_yahoo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });
        findViewById(R.id.empty_imap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });

        setStatusBarColor(R.color.black_20);
        findViewById(R.id.content).setVisibility(View.GONE);
        popup.setVisibility(View.VISIBLE);
    }

    /**
     * Shown when the cards run out with no positive CO2 stat; same layout pattern and buttons as
     * the empty screen with its own ids.
     */
    @SuppressLint("InflateParams")
    private void popupNothing() {
        currentState = State.NOTHING;
        track();

        ViewGroup popup = findViewById(R.id.popup);
        popup.addView(getLayoutInflater().inflate(R.layout.fragment_newsletters_nothing, null, false));

        findViewById(R.id.nothing_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });
        findViewById(R.id.nothing_google).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });
        findViewById(R.id.nothing_outlook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });
        findViewById(R.id.nothing_yahoo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });
        findViewById(R.id.nothing_imap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewslettersActivity.this.onClick(v);
            }
        });

        setStatusBarColor(R.color.black_20);
        findViewById(R.id.content).setVisibility(View.GONE);
        popup.setVisibility(View.VISIBLE);
    }

    /**
     * Skipped while a rating dialog is held; otherwise defaults the state to CARDS and reports the
     * page for the current layer.
     */
    private void track() {
        if (dialog == null) {
            currentState = currentState == null ? State.CARDS : currentState;
            Tracker.onPageChange("newsletters" + currentState.name);
        }
    }

    /**
     * Immutable description of one action button: drawable icon, background tint, label and label
     * colour, as applied by update(Button, Button, Button).
     */
    public final static class Button {

        final @DrawableRes
        int icon;
        final @ColorInt
        int color;
        final CharSequence text;
        final @ColorInt
        int textColor;

        public Button(int icon, @ColorInt int color, CharSequence text, @ColorInt int textColor) {
            this.icon = icon;
            this.color = color;
            this.text = text;
            this.textColor = textColor;
        }
    }

    /**
     * Reconnect prompt that reads the account text and click listener from its arguments; it can
     * be closed neither by back nor by a touch outside.
     */
    public static class ReconnectDialog extends DialogHelper.Dialog {

        public static final String EXTRAS_ACCOUNT = "account";
        public static final String EXTRAS_LISTENER = "listener";
        private DialogListener listener;

        @Override
        public String tag() {
            return "reconnect";
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle arguments = getArguments();
            String email = arguments.getString(EXTRAS_ACCOUNT);
            // The listener is restored from the arguments rather than a constructor, since the
            // dialog is rebuilt from its arguments.
            listener = (DialogListener) arguments.getSerializable(EXTRAS_LISTENER);

            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_reconnect, null, false);
            ((TextView) view.findViewById(R.id.reconnect_description)).setText(Resources.getString(R.string.dialog_reconnect_description, email));
            view.findViewById(R.id.reconnect_cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick();
                }
            });

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(view)
                    .setCancelable(false);

            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);

            return dialog;
        }

        /**
         * Serializable so an instance can be stored in the dialog's argument Bundle.
         */
        interface DialogListener extends Serializable {

            void onClick();
        }
    }

    /**
     * Handles the rating dialog's buttons; both fields are transient so serializing the listener
     * into the Bundle does not write out the activity or the dialog.
     */
    private static class RatingListener implements RatingDialog.DialogListener {

        private transient NewslettersActivity activity;
        private final transient DialogFragment dialog;

        private RatingListener(NewslettersActivity activity, DialogFragment dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        /**
         * Rating leaves the dialog open and flags the activity, so onResume dismisses it and
         * stores the preference after the Play Store returns.
         */
        @Override
        public void onPositiveClick() {
            Tracker.onClick("rating_popup", "rate");
            activity.killRatingOnResume = true;
            RatingHelper.openPlayStore(activity);
        }

        /**
         * Declining stores the rating preference as false, so init will not set displayRating
         * again, and closes the dialog at once.
         */
        @Override
        public void onNegativeClick() {
            Tracker.onClick("rating_popup", "cancel");
            Solvevia.SharedPreferences.putBoolean("rating", false);
            dialog.dismiss();
        }
    }
}
