/*
 * Keeps one QBadgeView on a target view showing accounts + donations, and a small counter pill, a
 * TextView, inside the RelativeLayout action view of each navigation menu item. Counters live in
 * the single Impl and each change updates both the item pill and the main badge through change().
 * init must run first, since every other method reads nav and badge set there.
 */
package io.solvevia.android.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import com.google.android.material.navigation.NavigationView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.solvevia.android.R;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public final class BadgeHelper
{
	/**
	 * Each constant carries the menu item id whose action view holds its pill; DONATIONS and
	 * FOREST both use nav_donations, so they share one action view.
	 */
	public enum BadgeType
	{
		DONATIONS(R.id.nav_donations),
		ACCOUNTS(R.id.nav_settings),
		FOREST(R.id.nav_donations),
		INTERCOM(R.id.help_intercom);

		final int id;

		BadgeType(int id)
		{
			this.id = id;
		}
	}

	/**
	 * The one Impl keeps its views and counters between calls until init is called again.
	 */
	@SuppressLint("StaticFieldLeak")
	private static Impl INSTANCE = new Impl();

	private static final class Impl
	{
		private Badge       badge;
		private NavigationView nav;
		private int accounts, donations;
		private boolean forest;

		void init(View target, NavigationView navigation)
		{
			Context ctx = Solvevia.getContext();

			if(badge != null)
			{
				badge.hide(false);
				badge = null;
			}

			badge = new QBadgeView(ctx).setBadgeGravity(Gravity.TOP | Gravity.START)
				.setGravityOffset(32, 4, true)
				.setBadgeBackgroundColor(Resources.getColor(R.color.neon_red))
				.setBadgeTextSize(14, true)
				.bindTarget(target)
				.setBadgeNumber(0);

			nav = navigation;
			accounts = 0;
			forest = false;
			donations = 0;

			// Trace: create(DONATIONS) adds a TextView; create(FOREST) then runs remove(FOREST),
			// which finds that child and, with forest false, clears it, so the shared view ends
			// with one pill showing 0.
			create(BadgeType.DONATIONS);
			create(BadgeType.FOREST);
		}

		void create(BadgeType type)
		{
			Context ctx = Solvevia.getContext();
			RelativeLayout badge = (RelativeLayout) nav.getMenu().findItem(type.id).getActionView();

			remove(type);

			final TextView content = new TextView(ctx);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.addRule(RelativeLayout.CENTER_VERTICAL);
			content.setLayoutParams(params);
			content.setGravity(Gravity.CENTER);
			content.setTypeface(null, Typeface.NORMAL);
			content.setTextSize(14f);
			content.setTextColor(Resources.getColor(R.color.white));
			content.setBackgroundResource(R.drawable.round_badge);
			content.setPadding(16, 2, 16, 2);
			content.setText(String.valueOf(0));

			badge.addView(content);
			// Posted so it runs after layout, when sizes are measured; a pill taller than wide,
			// e.g. 30 by 40 px, becomes 40 by 40, a square.
			content.post(new Runnable()
			{
				@Override
				public void run()
				{
					int w = content.getWidth();
					int h = content.getHeight();

					if(h > w)
					{
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(h, h);

						params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
						params.addRule(RelativeLayout.CENTER_VERTICAL);
						content.setLayoutParams(params);
						content.requestLayout();
					}
				}
			});
		}

		void remove(BadgeType type)
		{
			// Only FOREST and DONATIONS have their state reset here; ACCOUNTS keeps its count.
			switch(type)
			{
				case FOREST:
					forest = false;
					change();
					break;
				case DONATIONS:
					donations = 0;
					change();
					break;
				default:
					break;
			}

			RelativeLayout badge = (RelativeLayout) nav.getMenu().findItem(type.id).getActionView();

			if(badge.getChildCount() != 0)
				remove0(type);
		}

		void increment(BadgeType type, int value)
		{
			RelativeLayout badge = (RelativeLayout) nav.getMenu().findItem(type.id).getActionView();

			// A missing pill is built first, and for DONATIONS or FOREST that build resets
			// donations or forest before value is applied below.
			if(badge.getChildCount() == 0)
				create(type);

			switch(type)
			{
				case FOREST:
					// FOREST only records whether value is non-zero and shows the donations count
					// in the shared pill.
					forest = (value != 0);
					change(type, donations);
					break;
				case DONATIONS:
					donations += value;
					change(type, donations);
					break;
				case ACCOUNTS:
					accounts += value;
					change(type, accounts);
					break;
				default:
					break;
			}

			change();
		}

		void decrement(BadgeType type, int value)
		{
			RelativeLayout badge = (RelativeLayout) nav.getMenu().findItem(type.id).getActionView();

			if(badge.getChildCount() != 0)
			{
				switch(type)
				{
					case DONATIONS:
						donations -= value;
						change(type, donations);
						break;
					case ACCOUNTS:
						accounts -= value;
						if(accounts <= 0)
							remove0(type);
						else
							change(type, accounts);
						break;
					default:
						break;
				}

				change();
			}
		}

		private void change(BadgeType type, int value)
		{
			if(value > 0)
				changeBadge(type, String.valueOf(value));
			else
				remove0(type);
		}

		private void changeBadge(BadgeType type, String value)
		{
			RelativeLayout badge = (RelativeLayout) nav.getMenu().findItem(type.id).getActionView();
			final TextView content = (TextView) badge.getChildAt(0);
			ViewGroup.LayoutParams wrap = content.getLayoutParams();

			// Reset to wrap content first, since a size squared for 5 would clip a wider 12; the
			// posted task squares it again if needed.
			wrap.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			wrap.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			content.setLayoutParams(wrap);
			content.setText(value);
			content.post(new Runnable()
			{
				@Override
				public void run()
				{
					int w = content.getWidth();
					int h = content.getHeight();

					if(h > w)
					{
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(h, h);

						params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
						params.addRule(RelativeLayout.CENTER_VERTICAL);
						content.setLayoutParams(params);
						content.requestLayout();
					}
				}
			});
		}

		private void remove0(BadgeType type)
		{
			switch(type)
			{
				case FOREST:
				case DONATIONS:
					// With forest set, FOREST and DONATIONS keep the pill with blank text;
					// otherwise control falls through to default and the action view is emptied.
					if(forest)
					{
						changeBadge(type, " ");
						break;
					}
				default:
					RelativeLayout badge = (RelativeLayout) nav.getMenu().findItem(type.id).getActionView();
					badge.removeAllViews();
					break;
			}
		}

		private void change()
		{
			int value = (accounts + donations);

			// Shows the sum, e.g. 2 + 3 = 5; at 0 with forest set it shows blank text instead.
			badge.setBadgeNumber(value);

			if((value == 0) && forest)
				badge.setBadgeText(" ");
		}
	}

	public static void init(View target, NavigationView navigation)
	{
		INSTANCE.init(target, navigation);
	}

	public static void remove(BadgeType type)
	{
		INSTANCE.remove(type);
	}

	public static void increment(BadgeType type, int value)
	{
		INSTANCE.increment(type, value);
	}

	public static void decrement(BadgeType type, int value)
	{
		INSTANCE.decrement(type, value);
	}
}
