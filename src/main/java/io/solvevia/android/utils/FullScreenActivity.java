/*
 * Base activity that puts each subclass layout inside a shared full-screen frame holding statusBar
 * and navBar views, and lets subclasses colour or paint those two bars. setContentView must run
 * before the bar setters, because they look the views up in that frame.
 */
package io.solvevia.android.utils;

import android.os.Build;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import io.solvevia.android.R;

public abstract class FullScreenActivity extends SolveviaActivity
{
	@Override
	public void setContentView(@LayoutRes int layoutResID)
	{
		super.setContentView(R.layout.fullscreen_solvevia_activity);

		FrameLayout content = findViewById(R.id.fullscreen_activity_content);
		View view;

		// Inflated with no parent, so the root's layout_ attributes from XML are not applied when
		// it is added to the frame.
		view = LayoutInflater.from(this).inflate(layoutResID, null, false);
		content.addView(view);
	}

	@Override
	public int getSolveviaNavigationBarHeight()
	{
		return Resources.getNavigationBarHeight();
	}

	protected void setStatusBarColor(@ColorRes int color)
	{
		findViewById(R.id.statusBar).setBackgroundColor(Resources.getColor(color));
	}

	protected void setStatusBarDrawable(@DrawableRes int drawable)
	{
		// setBackground needs API 16; older versions use setBackgroundDrawable.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			findViewById(R.id.statusBar).setBackground(Resources.getDrawable(drawable));
		else
			findViewById(R.id.statusBar).setBackgroundDrawable(Resources.getDrawable(drawable));
	}

	protected void setNavigationBarColor(@ColorRes int color)
	{
		findViewById(R.id.navBar).setBackgroundColor(Resources.getColor(color));
	}

	protected void setNavigationBarDrawable(@DrawableRes int drawable)
	{
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			findViewById(R.id.navBar).setBackground(Resources.getDrawable(drawable));
		else
			findViewById(R.id.navBar).setBackgroundDrawable(Resources.getDrawable(drawable));
	}
}
