/*
 * Sets up EmojiCompat with a downloadable font and turns text into displayable CharSequences: each
 * ::name:: token found in the table is replaced by its value, HTML is optionally parsed, and the
 * result goes through EmojiCompat. init must run before treat, because treat reads the emojis map
 * that init fills.
 */
package io.solvevia.android.utils;

import android.content.Context;
import androidx.annotation.StringRes;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.core.provider.FontRequest;

import io.solvevia.android.R;

import java.util.HashMap;
import java.util.Map;

public final class EmojiHelper
{
	private static HashMap<String, String> emojis;

	public static void init(Context ctx)
	{
		EmojiCompat.Config config;

		// The font is requested from the Google Play services font provider and checked against
		// the certificate array resource.
		FontRequest request = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", "Noto Color Emoji Compat", R.array.com_google_android_gms_fonts_certs);

		config = new FontRequestEmojiCompatConfig(ctx, request);

		EmojiCompat.init(config);

		emojis = new HashMap<>();
		emojis.put("anguished", "\uD83D\uDE27");
		emojis.put("black_suit", "\uD83D\uDCBC");
		emojis.put("blue_suit", "\uD83D\uDC54");
		emojis.put("bulb", "\uD83D\uDCA1");
		emojis.put("car", "\uD83D\uDE97");
		emojis.put("check", "\u2705");
		emojis.put("cloud", "\uD83D\uDCA8");
		emojis.put("co2", "CO\u2082");
		emojis.put("cross", "\u2716");
		emojis.put("dizzy", "\uD83D\uDE35");
		emojis.put("earth", "\uD83C\uDF0F");
		emojis.put("earth2", "\uD83C\uDF0D");
		emojis.put("fox", "\uD83E\uDD8A");
		emojis.put("germany", "\uD83C\uDDE9\uD83C\uDDEA");
		emojis.put("glasses", "\uD83D\uDC53");
		emojis.put("grimcing", "\uD83D\uDE2C");
		emojis.put("japan", "\uD83C\uDDEF\uD83C\uDDF5");
		emojis.put("liberty", "\uD83D\uDDFD");
		emojis.put("mail", "\uD83D\uDCE7");
		emojis.put("not_allowed", "\u26D4");
		emojis.put("people", "\uD83D\uDEB6");
		emojis.put("plane", "\u2708\uFE0F");
		emojis.put("red_circle", "\u2B55");
		emojis.put("red_cross", "\u274C");
		emojis.put("rock_on", "\uD83E\uDD18");
		emojis.put("screaming", "\uD83D\uDE31");
		emojis.put("slash", "\uD83D\uDEAB");
		emojis.put("smile", "\uD83D\uDE42");
		emojis.put("soon", "\uD83D\uDD1C");
		emojis.put("stats", "\uD83D\uDCC8");
		emojis.put("tired", "\uD83D\uDE2B");
		emojis.put("tree", "\uD83C\uDF33");
	}

	public static CharSequence treat(String str, boolean html)
	{
		CharSequence string;

		// Strings without :: skip the table, and the loop stops once no :: remains; tokens with no
		// matching key keep their markers.
		if(str.contains("::"))
		{
			for(Map.Entry<String, String> emoji : emojis.entrySet())
			{
				str = str.replace("::" + emoji.getKey() + "::", emoji.getValue());

				if(!str.contains("::"))
				{
					break;
				}
			}
		}

		string = html ? Resources.fromHtml(str) : str;

		// process throws IllegalStateException while EmojiCompat has not finished loading, and the
		// text is then returned without emoji processing.
		try
		{
			string = EmojiCompat.get().process(string);
		}
		catch(IllegalStateException ignored) {}

		return string;
	}

	public static CharSequence treat(String str)
	{
		return treat(str, false);
	}

	/**
	 * The resource is formatted with params before tokens are replaced.
	 */
	public static CharSequence treat(@StringRes int resource, boolean html, Object... params)
	{
		return treat(Resources.getString(resource, params), html);
	}
}
