/*
 * Shows a consent screen: it inflates the layout binding, turns the toolbar into an action bar
 * with the title hidden and an up arrow shown, and hosts a ConsentFragment that receives the
 * launching intent's extras as its arguments.
 */
package io.solvevia.android.view.consent.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.z_2;
import androidx.appcompat.widget.Toolbar;
import fragment.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.ActionBar;

import analytics.Element;

import app.ui.base.BaseActivity;

import consent.ConsentFragment;

import io.solvevia.android.R;

import runtime.RuntimeChecks;

import events.EventType;
import tracking.Analytics;

import viewbinding.ConsentActivityBinding;

public final class ConsentActivityB extends BaseActivity {

    public ConsentActivityBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = ConsentActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar((Toolbar) binding.toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }

        ConsentFragment consentFragment = new ConsentFragment();
        Bundle extras = getIntent().getExtras();
        consentFragment.setArguments(extras);

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the earlier one, and adding again would stack a second copy.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            // 1 is the "add" operation
            transaction.doAddOp(R.id.fragment_container, consentFragment, null, 1);
            transaction.commitInternal(false);
        }
        // The back callback is tied to this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new z_2(this, 3));
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        RuntimeChecks.checkNotNullParameter("item", menuItem);
        // Only this item id logs a back click and closes the screen, yet true is returned for
        // every item and the superclass handler is never called.
        if (menuItem.getItemId() == 16908332) {
            // 28 marks the arguments left at their defaults
            Analytics.track(getAnalyticsManager(), EventType.CLICK, Element.BACK, null, null, 28);
            finish();
        }
        return true;
    }
}
