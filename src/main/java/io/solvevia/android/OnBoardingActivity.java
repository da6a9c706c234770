/*
 * Shows the first-run walkthrough: a splash animation over an auto-advancing, endlessly looping
 * pager of message slides, with a tab row acting as position dots, then hands off to the login
 * screen. initViewPager builds the slides with a copy of the last slide in front and a copy of the
 * first slide at the end, and the page listener silently jumps off those copies so swiping appears
 * circular. animateViewPager and the listener share the pager and the dragged flag: each page
 * selection schedules the next advance, and a drag in progress cancels it. The sign-in button
 * clears the onboarding flag that SplashActivity reads to choose this screen.
 */
package io.solvevia.android;

import android.solvevia.io.splash.SplashView;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.solvevia.android.login.LoginActivity;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.SolveviaActivity;
import io.solvevia.android.utils.EmojiHelper;
import io.solvevia.android.utils.IntercomHelper;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.Tracker;
import io.solvevia.android.views.ViewPagerCustomDuration;

public class OnBoardingActivity extends SolveviaActivity {

  @Override
  public void onResume() {
    super.onResume();
    Tracker.onPageChange(PREFS_ONBOARDING);
  }

  /**
   * Serves both as the preference key for the first-run flag and as the page name sent to Tracker.
   */
  public final static String PREFS_ONBOARDING = "onboarding";

  private ViewPagerCustomDuration pager;

  /**
   * True while the user's finger is dragging the pager; a pending auto-advance that fires during
   * that time does nothing.
   */
  private boolean dragged;

  @Override
  protected void onCreateSolveviaActivity(@Nullable Bundle savedInstanceState) {
    setContentView(R.layout.old_activity_onboarding);

    int systemHeight = Resources.getStatusBarHeight();

    FrameLayout root = (FrameLayout) findViewById(R.id.root);
    root.setPadding(0, systemHeight, 0, 0);

    // The splash is drawn on top of the content in the same root and removes itself from it when
    // its animation ends.
    final SplashView splash = new SplashView(this);
    splash.setDuration(500);
    splash.setHoleFillColor(Color.WHITE);
    splash.setIconColor(Resources.getColor(R.color.dark_primary_color));
    splash.setIconResource(R.drawable.splash_solvevia);
    splash.setRemoveFromParentOnEnd(true);
    root.addView(splash);

    ((TextView) findViewById(R.id.free)).setText(Resources.fromBeautifulHtml(R.string.onboarding_ssl));

    initViewPager();

    // Posting defers the splash until after onCreate returns, so it starts once the views are in
    // place; when it ends, it starts the first auto-advance from real page 1.
    pager.post(new Runnable() {
      @Override
      public void run() {

        splash.splashAndDisappear(new SplashView.ISplashListener() {
          @Override
          public void onStart() {
          }

          @Override
          public void onUpdate(float completionFraction) {
          }

          @Override
          public void onEnd() {
            animateViewPager(1, 6);
          }
        });

      }
    });

    findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(PREFS_ONBOARDING, "sign_in");

        // Writing false here makes SplashActivity open MainActivity on later launches instead of
        // this screen.
        Solvevia.SharedPreferences.putBoolean(PREFS_ONBOARDING, false);
        IntercomHelper.handlePushMessage();

        Intent login = new Intent(OnBoardingActivity.this, LoginActivity.class);

        login.putExtra("newUser", true);
        login.putExtra("anim id in", R.anim.up_in);
        login.putExtra("anim id out", R.anim.up_out);

        startActivity(login);
        overridePendingTransition(R.anim.down_in, R.anim.down_out);
        // Finishing this activity means the back button in login does not return to the
        // walkthrough.
        finish();
      }
    });
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    Solvevia.refresh();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    Solvevia.refresh();
  }

  @Override
  public void onBackPressed() {
    Tracker.onClick(PREFS_ONBOARDING, "back");
    super.onBackPressed();
  }

  /**
   * Requires at least one message and at least as many icon entries as messages, because the wrap
   * copies read index messages.length - 1 and each icon is paired with its message by index.
   */
  private void initViewPager() {
    String[] temp = Resources.getStringArray(R.array.onboarding_messages);
    final int[] icons = Resources.getResourceArray(R.array.onboarding_icons);
    final CharSequence[] messages = new CharSequence[temp.length];

    for (int i = 0; i < temp.length; i += 1) {
      messages[i] = EmojiHelper.treat(temp[i]);
    }

    dragged = false;

    pager = (ViewPagerCustomDuration) findViewById(R.id.pager);

    // For n messages the pager holds n + 2 pages; with n = 3 the pages show m3, m1, m2, m3, m1,
    // and real message i sits at page i + 1.
    final Fragment[] fragments = new Fragment[messages.length + 2];
    for (int i = 0; i < messages.length; i += 1) {
      fragments[i + 1] = FoxSlide.newInstance(messages[i], icons[i]);
    }

    fragments[0] = FoxSlide.newInstance(messages[messages.length - 1], icons[messages.length - 1]);
    fragments[messages.length + 2 - 1] = FoxSlide.newInstance(messages[0], icons[0]);

    final TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
    // Adds one empty-label tab per real message; tab i maps to page i + 1 in both directions.
    for (int i = 0; i < messages.length; i += 1) {
      tabs.addTab(tabs.newTab().setText(null), false);
    }

    tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition() + 1, true);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition() + 1, true);
      }
    });

    pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

      @Override
      public Fragment getItem(int position) {
        return fragments[position];
      }

      @Override
      public int getCount() {
        return messages.length + 2;
      }
    });

    // Starting at page 1 shows the first real message rather than its copy at page 0.
    pager.setCurrentItem(1, false);
    tabs.getTabAt(0).select();

    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // The wrap copies at pages 0 and n + 1 leave the tab alone; the tab updates once the idle
        // jump lands on the matching real page.
        if (position > 0 && position < messages.length + 1) {
          tabs.getTabAt(position - 1).select();
        }

        // Every selection, manual or automatic, schedules the following advance, which keeps the
        // carousel running.
        animateViewPager(position, messages.length + 2);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        switch (state) {
          // Jumping only once the scroll has stopped keeps the switch invisible: with n = 3,
          // resting on page 0 moves to page 3 and resting on page 4 moves to page 1, and each pair
          // shows the same message.
          case ViewPager.SCROLL_STATE_IDLE:
            int position = pager.getCurrentItem();
            if (position == 0) {
              pager.setCurrentItem(messages.length, false);
            } else if (position == messages.length + 1) {
              pager.setCurrentItem(1, false);
            }
            break;
          case ViewPager.SCROLL_STATE_DRAGGING:
            dragged = true;
            break;
          case ViewPager.SCROLL_STATE_SETTLING:
            dragged = false;
            break;
          default:
            break;
        }
      }
    });

    pager.setScrollDurationFactor(4.0);
  }

  /**
   * After four seconds the pager moves one page forward, wrapping with modulo slides, but only if
   * it still shows position and no drag is in progress, so a user swipe in the meantime makes the
   * old timer do nothing. For example, position 2 with slides 5 advances to page 3.
   */
  public void animateViewPager(final int position, final int slides) {
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        if (!dragged) {
          if (pager.getCurrentItem() == position) {
            pager.setCurrentItem((position + 1) % slides, true);
          }
        }
      }
    }, 4000);
  }

  public static class FoxSlide extends Fragment {

    private static final String EXTRAS_MESSAGE = "message";
    private static final String EXTRAS_RESOURCE = "resource";

    private CharSequence message;

    @LayoutRes
    private int resource;

    /**
     * Keeping the values in the arguments bundle lets the framework rebuild the fragment with them
     * after it is recreated.
     */
    public static FoxSlide newInstance(CharSequence subtitle, @LayoutRes int resource) {
      FoxSlide foxSlide = new FoxSlide();

      Bundle args = new Bundle();
      args.putCharSequence(EXTRAS_MESSAGE, subtitle);
      args.putInt(EXTRAS_RESOURCE, resource);

      foxSlide.setArguments(args);

      return foxSlide;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Without arguments, the message stays null and the layout id stays 0.
      if (getArguments() != null) {
        if (getArguments().containsKey(EXTRAS_MESSAGE)) {
          message = getArguments().getCharSequence(EXTRAS_MESSAGE);
          resource = getArguments().getInt(EXTRAS_RESOURCE);
        }
      }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.old_fragment_onboarding, container, false);

      ((TextView) view.findViewById(R.id.content)).setText(message);
      // The icon entry is a layout resource, inflated and attached inside the icons container.
      inflater.inflate(resource, (ViewGroup) view.findViewById(R.id.icons_content), true);

      return view;
    }
  }
}
