/*
 * Inflates the layout, wraps the found views in the o3_2 binding, connects the search and sort
 * icons to MyActionsClickListener, and pairs a two-page pager with its tabs. The sort order is a
 * static field in the companion, so both pages and the sort sheet read the same value;
 * onSortSelected updates that value and asks every attached page to reload.
 */
package io.solvevia.android.view.cleaning.myactions

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.o3_2
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.LambdaDispatcher
import app.fragment.args.MyActionsClickListener
import app.fragment.args.MyActionsFragment
import app.fragment.args.OnboardingSwitchMaps
import app.fragment.args.ScreensPagerAdapter
import app.fragment.args.SortOrder
import app.ui.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.solvevia.android.R

/**
 * My actions: two pages of MyActionsFragment (auto-deleted, kept), with search and the sort sheet
 * in the toolbar.
 */
class MyActionsActivity : BaseActivity(), OnboardingSwitchMaps {

    /** b root, c the sort icon, d the title, e the search icon, y the tabs, z the pager. */
    lateinit var binding: o3_2

    /** IS_EXPRESS of the launching intent, handed on to search. */
    @JvmField
    val isExpress: Lazy<Any?> = lazy(LambdaDispatcher(14, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the parent is null, the XML root's own layout params are dropped, and
        // setContentView gives the root the default full-size params.
        val root = layoutInflater.inflate(R.layout.activity_my_actions, null)
        binding = o3_2(
            root,
            root.findViewById(R.id.imageViewSort),
            root.findViewById(R.id.textViewToolbarTitle),
            root.findViewById(R.id.imageViewSearch),
            root.findViewById(R.id.tabLayout),
            root.findViewById(R.id.viewPager),
            null,
            21,
        )
        setContentView(root)
        (binding.e as ImageView).setOnClickListener(MyActionsClickListener(this, 0))
        (binding.c as ImageView).setOnClickListener(MyActionsClickListener(this, 1))
        val pager = binding.z as ViewPager2
        // The adapter must be set before the TabLayoutMediator below attaches, because attach
        // throws IllegalStateException on a pager that has no adapter.
        pager.adapter = ScreensPagerAdapter(this, 0)
        // Page 0 lists the auto-deleted senders, page 1 the kept ones (ScreensPagerAdapter kind 0).
        TabLayoutMediator(binding.y as TabLayout, pager) { tab, position ->
            tab.setText(if (position == 0) R.string.my_actions_tab_auto_deleted else R.string.my_actions_tab_kept)
        }.attach()
    }

    /** The sort sheet's choice: both pages reload in the new order. */
    override fun onSortSelected(sortOrder: SortOrder) {
        // As a companion field, the choice outlives this activity instance and lasts as long as
        // the process; a new process starts again at date ascending.
        currentSort = sortOrder
        // Only MyActionsFragment instances currently in the activity's fragment manager are asked
        // to reload.
        supportFragmentManager.fragments.filterIsInstance<MyActionsFragment>().forEach { it.loadActions() }
    }

    companion object {
        @JvmField
        var companionFlag = false

        /** The order shared by both pages and handed to the sort sheet. */
        @JvmField
        var currentSort: SortOrder = SortOrder.SORT_BY_DATE_ASC

        /**
         * The getter reads currentSort on every access, so it always returns the latest choice.
         */
        val sortOrder: SortOrder get() = currentSort
    }
}
