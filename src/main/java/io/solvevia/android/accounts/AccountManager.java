/*
 * Keeps the session token and the current Account, persisted in SharedPreferences under the token
 * key and under an account key that holds the Account as Gson JSON. Most readers call init first,
 * which reloads both from preferences and replaces the in-memory values, so changes must go
 * through update, save or token to survive the next read. clear and get(Activity) send the user
 * back to login when no account is stored. refreshBadges checks every linked email against the
 * backend and counts the invalid ones on the accounts badge.
 */
package io.solvevia.android.accounts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.solvevia.android.MainActivity;
import io.solvevia.android.backend.BackEndHelper;
import io.solvevia.android.backend.RequestManager;
import io.solvevia.android.backend.ResultListener;
import io.solvevia.android.login.LoginActivity;
import io.solvevia.android.utils.BadgeHelper;
import io.solvevia.android.utils.CO2Helper;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.SolveviaException;
import io.solvevia.android.utils.NotificationListener;

import java.util.ArrayList;

public final class AccountManager {
  public final static String EXTRAS_TOKEN = "token";

  public final static String PREFS_FOREST = "forest";

  private final static String PREFS_ACCOUNT = "account";
  private final static String PREFS_TOKEN = EXTRAS_TOKEN;


  private String token;
  private Account account;

  /**
   * Guard and outstanding-reply counter for refreshBadges; the counter is decremented only on the
   * main looper.
   */
  private boolean refreshingBadges = false;
  private int refreshingBadgesCount;

  public void init() {
    SharedPreferences prefs = Solvevia.SharedPreferences.get();

    String accountJson = prefs.getString(PREFS_ACCOUNT, null);
    this.token = prefs.getString(PREFS_TOKEN, null);
    // With no stored JSON the account becomes null, which callers treat as signed out.
    this.account = accountJson != null ? new Gson().<Account>fromJson(accountJson,
        new TypeToken<Account>() {
        }.getType()) : null;
  }

  /**
   * Cancels pending requests, wipes the token and account, and starts login in a fresh task so the
   * old activity stack cannot be returned to.
   */
  public void clear(Activity activity) {
    RequestManager.cancel();
    token(null);

    Intent intent = new Intent(activity, LoginActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("newUser", true);
    activity.startActivity(intent);
    activity.finish();
  }

  public void signIn(Activity activity, boolean reload) {
    Intent intent = new Intent(activity, LoginActivity.class);
    intent.putExtra("newUser", false);
    intent.putExtra("reload", reload);
    activity.startActivityForResult(intent, 20);
  }

  public Account get() {
    init();
    return account;
  }

  /**
   * Callers must handle null: a missing account has already triggered clear and finished the
   * activity.
   */
  public Account get(Activity activity) {
    init();
    if (account == null) {
      clear(activity);
      return null;
    }
    return account;
  }

  public void update(Bundle bundle) {
    String newToken = bundle.getString(PREFS_TOKEN);
    // A bundle without a token keeps the current one.
    token = newToken != null ? newToken : token;

    if (account == null) {
      account = new Account(bundle);
    } else {
      account.update(bundle);
    }

    save();
  }

  public void save() {

    SharedPreferences.Editor editor = Solvevia.SharedPreferences.edit();

    editor.putString(PREFS_TOKEN, token);
    editor.putString(PREFS_ACCOUNT, new Gson().toJson(account));
    editor.apply();
  }

  /**
   * Setting a token always discards the account; Editor.putString with null removes the key, so
   * token(null) leaves both keys unset for the next init.
   */
  public void token(String token) {
    this.token = token;
    this.account = null;

    SharedPreferences.Editor editor = Solvevia.SharedPreferences.edit();
    editor.putString(PREFS_TOKEN, token);
    editor.putString(PREFS_ACCOUNT, null);
    editor.apply();
  }

  public String token() {
    init();
    return token;
  }

  /**
   * Uses the in-memory account without reloading and returns null when none is held.
   */
  public String leaves() {
    return account != null ? String.valueOf(account.stats().leaves()) : null;
  }

  public String co2() {
    return account != null ? CO2Helper.simpleValue(account.stats().co2()) : null;
  }

  public Provider provider(String email) {
    return account != null ? account.provider(email) : null;
  }

  public void checkAccount(Context ctx, String email, final NotificationListener<Boolean> callback) {
    BackEndHelper.check(ctx, email, new ResultListener.ResultListenerAdapter<Boolean>(ctx) {
      @Override
      public void notify(Boolean valid) {
        callback.notify(valid);
      }

      @Override
      public void error(SolveviaException e) {
        // A failed check is reported as invalid.
        notify(false);
      }
    });
  }

  public void refreshBadges(final MainActivity activity) {
    if (account == null) {
      clear(activity);
    } else if (!refreshingBadges) {
      refreshingBadges = true;

      ArrayList<String> emails = account.getSimpleEmails();
      // Counts the replies still expected: with three emails of which one is invalid, the badge
      // rises by 1 and the guard lifts after the third reply. Replies are posted to the main
      // looper, so the counter is changed on one thread.
      refreshingBadgesCount = emails.size();

      for (String email : emails) {
        checkAccount(activity, email, new NotificationListener<Boolean>() {
          @Override
          public void notify(final Boolean valid) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override
              public void run() {
                if (!valid) {
                  BadgeHelper.increment(BadgeHelper.BadgeType.ACCOUNTS, 1);
                }

                refreshingBadgesCount -= 1;
                if (refreshingBadgesCount == 0) {
                  refreshingBadges = false;
                }
              }
            });
          }
        });
      }
    }
  }
}
