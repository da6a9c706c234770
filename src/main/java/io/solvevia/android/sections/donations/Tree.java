/*
 * Turns one donation JSON object into display strings and fills a row view with them. The
 * constructor reads four required keys, so a Tree exists only with every field set. fill starts an
 * asynchronous picture download and sets three text views at once.
 */
package io.solvevia.android.sections.donations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.solvevia.android.R;
import io.solvevia.android.backend.ImageDownloader;
import io.solvevia.android.backend.RequestHelper;
import io.solvevia.android.utils.Resources;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class Tree
{
	private final String picture;
	private final String referee;
	private final String date;
	private final String title;

	public Tree(JSONObject donation)
	{
		try
		{
			this.referee = donation.getString("refereeName");
			this.title = donation.getString("treeName");
			// The picture value is a path joined onto Resources.frontUrl() to build the full
			// download address.
			this.picture = Resources.frontUrl() + donation.getString("pictureUrl");
			this.date = Resources.getDateFormat(donation.getString("plantingDate"));
		}
		catch(JSONException | ParseException e)
		{
			// A missing key or an unparsable planting date ends construction here with
			// IllegalArgumentException, so no half-filled Tree is built.
			throw new IllegalArgumentException();
		}
	}

	public void fill(View view)
	{
		// The image is fetched through RequestHelper with an ImageDownloader, so it appears after
		// the text, which is set straight away.
		RequestHelper.execute(new ImageDownloader(), new ImageDownloader.Param((ImageView)view.findViewById(R.id.picture), null, picture, Resources.dpToPxF(30)));
		((TextView)view.findViewById(R.id.title)).setText(title);
		((TextView)view.findViewById(R.id.referee)).setText(referee);
		((TextView)view.findViewById(R.id.date)).setText(Resources.getString(R.string.we_forest_my_trees_plant, date));
	}
}
