/*
 * Base activity that removes the title bar, runs Resources.initActivity, then hands setup to
 * subclasses; the navigation bar height defaults to 0.
 */
package io.solvevia.android.utils;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Window;

/**
 * Subclasses put their setup in onCreateSolveviaActivity. It runs after Resources.initActivity.
 */
public abstract class SolveviaActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		// Requested before super.onCreate and any content, since window features cannot be added
		// once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		Resources.initActivity(this);
		onCreateSolveviaActivity(savedInstanceState);
	}

	protected abstract void onCreateSolveviaActivity(@Nullable Bundle savedInstanceState);

	public int getSolveviaNavigationBarHeight()
	{
		return 0;
	}
}
