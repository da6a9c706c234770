/*
 * Application subclass that runs app-wide setup at start and exposes itself as a static context.
 * onCreate stores the instance, initializes the helpers, clears old share images and sets a rating
 * flag when the version changed. SharedPreferences wraps one private preferences file; Picture
 * downloads a per-account share image into the external pictures folder and returns a URI, with
 * isSaving blocking duplicate downloads per sharing code. Most static members read INSTANCE, so
 * they work only after onCreate.
 */
package io.solvevia.android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.app.Application;
import androidx.core.content.FileProvider;

import io.solvevia.android.R;
import io.solvevia.android.accounts.Account;
import io.solvevia.android.accounts.AccountManager;
import io.solvevia.android.backend.BitmapCallback;
import io.solvevia.android.backend.ImageDownloader;
import io.solvevia.android.backend.RequestHelper;
import io.sentry.Sentry;
import io.sentry.android.AndroidSentryClientFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.HashMap;

public class Solvevia extends Application
{
	public static final AccountManager Account = new AccountManager();

	private static Solvevia INSTANCE;
	private static final String PREFS_FILE = "solvevia_content";
	private static final String PREFS_VERSION = "version";
	public static final String PREFS_RATING = "rating";

	@Override
	public void onCreate()
	{
		PackageInfo packageInfo;
		super.onCreate();
		// Set before the helpers run, since getContext, Picture.clear and the SharedPreferences
		// calls below read it.
		INSTANCE = this;
		IntercomHelper.init(this);
		Tracker.init(this);
		Sentry.init(Resources.getString(R.string.sentry_credentials), new AndroidSentryClientFactory(this));
		EmojiHelper.init(this);
		// Runs after EmojiHelper.init because each fact passes through EmojiHelper.treat, which
		// reads the table init builds.
		FunFactsHelper.init();
		Picture.clear("share_image_");

		try
		{
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			// True whenever the stored version differs, including the first run, when no version
			// is stored and the default is returned.
			SharedPreferences.putBoolean(PREFS_RATING, !packageInfo.versionName.equals(SharedPreferences.getString(PREFS_VERSION, "")));
			SharedPreferences.putString(PREFS_VERSION, packageInfo.versionName);
		}
		catch(PackageManager.NameNotFoundException ignored) {}
	}

	public static Context getContext()
	{
		return INSTANCE;
	}

	public static void refresh()
	{
		FunFactsHelper.init();
	}

	/**
	 * Every accessor opens the same private file by name; puts use apply, which writes to disk
	 * asynchronously.
	 */
	public static final class SharedPreferences
	{
		public static android.content.SharedPreferences get()
		{
			return INSTANCE.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
		}

		public static android.content.SharedPreferences.Editor edit()
		{
			return INSTANCE.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).edit();
		}

		public static boolean getBoolean(String key, boolean def)
		{
			return INSTANCE.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getBoolean(key, def);
		}

		public static String getString(String key, String def)
		{
			return INSTANCE.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getString(key, def);
		}

		public static void putBoolean(String key, boolean data)
		{
			INSTANCE.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).edit().putBoolean(key, data).apply();
		}

		public static void putString(String key, String data)
		{
			INSTANCE.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).edit().putString(key, data).apply();
		}

		/**
		 * Takes an explicit context, so it does not depend on INSTANCE.
		 */
		static android.content.SharedPreferences.Editor edit(Context ctx)
		{
			return ctx.getSharedPreferences(Solvevia.PREFS_FILE, Context.MODE_PRIVATE).edit();
		}
	}

	public static final class Picture
	{
		public interface Listener
		{
			void onEnd(Uri uri);
		}

		/**
		 * Maps a sharing code to whether its image download is running; true blocks another
		 * download for that code.
		 */
		private static HashMap<String, Boolean> isSaving = new HashMap<>();

		public static void get(Account account, Listener listener)
		{
			if(account != null)
			{
				File path = getSharingFile(account);

				if(path != null)
				{
					// Below Android N a file URI is passed; from N on a FileProvider content URI
					// is used, since sharing file URIs with other apps throws there.
					if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
						listener.onEnd(Uri.fromFile(path));
					else
					{
						try
						{
							listener.onEnd(FileProvider.getUriForFile(INSTANCE, "io.solvevia.android", path));
						}
						catch(IllegalArgumentException ignored)
						{
							set(account, listener);
						}
					}
				}
				else
					set(account, listener);
			}
		}

		public static void set(final Account account, final Listener listener)
		{
			if((account != null) && (getSharingFile(account) == null))
			{
				Boolean status = isSaving.get(account.sharingCode());

				// A call for a code already downloading returns without calling its listener.
				if((status == null) || !status)
				{
					isSaving.put(account.sharingCode(), true);
					// Older images with the account's prefix are deleted before fetching.
					clear(account.sharingPrefix());
					RequestHelper.execute(new ImageDownloader(), new ImageDownloader.Param(null, new BitmapCallback()
					{
						public void notify(Bitmap data)
						{
							if(data != null)
							{
								final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

								data.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

								try
								{
									File path = new File(INSTANCE.getExternalFilesDir(Environment.DIRECTORY_PICTURES), account.sharingName());
									FileOutputStream outputStream = new FileOutputStream(path);

									// Written as PNG under the account's sharing name; that file's
									// existence is what get and getSharingFile check.
									data.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
									outputStream.close();

									if(listener != null)
									{
										if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
											listener.onEnd(Uri.fromFile(path));
										else
											listener.onEnd(FileProvider.getUriForFile(INSTANCE, "io.solvevia.android", path));
									}
								}
								catch(IOException | IllegalArgumentException e)
								{
									if(listener != null)
										listener.onEnd(null);
								}
								finally
								{
									// The flag is cleared on success and on failure, so a later
									// call can retry.
									isSaving.put(account.sharingCode(), false);
								}
							}
							else
							{
								isSaving.put(account.sharingCode(), false);

								if(listener != null)
									listener.onEnd(null);
							}
						}
					}, ResourcesHelper.getStaticServerUrl() + "/share/facebook/" + account.sharingCode()));
				}
			}
		}

		static void clear(String sharingPrefix)
		{
			// getExternalFilesDir returns null when shared storage is unavailable, and listFiles
			// returns null on an I/O error; either way nothing is deleted.
			File dir = INSTANCE.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

			if(dir != null)
			{
				File[] shares = dir.listFiles(new PictureFilter(sharingPrefix));

				if(shares != null)
				{
					for(File file : shares)
						file.delete();
				}
			}
		}

		static File getSharingFile(Account account)
		{
			File path = new File(INSTANCE.getExternalFilesDir(Environment.DIRECTORY_PICTURES), account.sharingName());

			// null means the image is not saved yet, which set takes as its reason to download.
			return path.exists() ? path : null;
		}

		static final class PictureFilter implements FilenameFilter
		{
			private final String prefix;

			PictureFilter(String p)
			{
				prefix = p;
			}

			public boolean accept(File dir, String name)
			{
				return name.startsWith(prefix);
			}
		}
	}
}
