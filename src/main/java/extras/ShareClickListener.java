/*
 * Handles the two buttons of the share screen. Both record a click through Analytics and take the
 * bitmap and file name from the ShareActivity. One writes a PNG into the public downloads; the
 * other writes it to a cache subfolder, maps that file to a content URI and opens a send chooser.
 * When the activity has no bitmap, only the analytics event is sent. Any throwable leaving
 * onClick, including checked IOExceptions, is rethrown unchanged through sneakyThrow.
 */
package extras;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import kotlin.io.FileTreeWalk;

import tracking.Analytics;

import kotlin.io.FileWalkDirection;

import io.solvevia.android.R;
import io.solvevia.android.view.stats.share.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

import text.StringUtils;

import kotlin.io.FilesKt;
import java.util.Iterator;

import events.EventType;
import events.ShareAction;

import ym.j;

/**
 * Kind 0 saves the stats image to the downloads, any other value shares it.
 */
public final class ShareClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final ShareActivity activity;

    public ShareClickListener(ShareActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (kind) {
                case 0: {
                    int code = ShareActivity.REQUEST_CODE;
                    // The event is tracked before the bitmap check, so a click with no bitmap
                    // still counts.
                    Analytics.trackEvent(activity.getAnalyticsContext(), EventType.CLICK, ShareAction.DOWNLOAD, null, null, 28);
                    Bitmap bitmap = activity.getBitmap();
                    if (bitmap != null) {
                        String fileName = activity.getFileName();
                        OutputStream stream = null;
                        try {
                            // From API 29 the file goes through MediaStore.Downloads with a
                            // display name, PNG MIME type and relative path. Older versions write
                            // straight into the public downloads directory.
                            if (Build.VERSION.SDK_INT >= 29) {
                                ContentResolver contentResolver = activity.getContentResolver();
                                if (contentResolver != null) {
                                    ContentValues values = new ContentValues();
                                    values.put("_display_name", fileName);
                                    values.put("mime_type", "image/png");
                                    values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                                    Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                                    // A null content resolver or a failed insert leaves stream
                                    // null, which leads to the error toast below instead of an
                                    // exception.
                                    stream = uri != null ? contentResolver.openOutputStream(uri) : null;
                                }
                            } else {
                                File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                                stream = new FileOutputStream(new File(downloads, fileName));
                            }
                            Unit written = null;
                            if (stream != null) {
                                try {
                                    // The quality value 100 has no effect for PNG, which is
                                    // lossless.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                    // A duration of 1 is Toast.LENGTH_LONG.
                                    Toast.makeText(activity, activity.getString(R.string.stats_download_done), 1).show();
                                } catch (Throwable e) {
                                    // closeFinally closes the stream and attaches any close
                                    // failure to e as suppressed. e then reaches the outer catch,
                                    // which shows the error toast.
                                    kotlin.io.CloseableKt.closeFinally(stream, e);
                                    throw e;
                                }
                                stream.close();
                                // written is set only after a successful close. Exceptions jump to
                                // the catch instead, so written is null at the check below exactly
                                // when no stream could be opened.
                                written = Unit.INSTANCE;
                            }
                            if (written == null) {
                                Toast.makeText(activity, activity.getString(R.string.error_occurred), 1).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(activity, activity.getString(R.string.error_occurred), 1).show();
                        } finally {
                            if (stream != null) {
                                stream.close();
                            }
                        }
                    }
                    return;
                }
                default: {
                    int code = ShareActivity.REQUEST_CODE;
                    Analytics.trackEvent(activity.getAnalyticsContext(), EventType.CLICK, ShareAction.SHARE, null, null, 28);
                    Bitmap bitmap = activity.getBitmap();
                    if (bitmap != null) {
                        String fileName = activity.getFileName();
                        // Shared images live in an "images" folder under the cache dir; the root
                        // lookup below throws unless a configured root contains that file.
                        File file = new File(activity.getCacheDir(), "images");
                        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
                        FileTreeWalk outerBlock = FilesKt.walk(file, direction);
                        Iterator iterator = outerBlock.iterator();
                        // clears the cached images bottom-up before writing the new one
                        boolean z = true;
                        // The walk includes the images folder itself, visited last in bottom-up
                        // order. The folder is therefore removed once it is empty, and mkdirs
                        // recreates it.
                        while (iterator.hasNext()) {
                            File file2 = (File) iterator.next();
                            if ((file2.delete() || !file2.exists()) && z) {
                                z = true;
                            } else {
                                z = false;
                            }
                        }
                        file.mkdirs();
                        // This path is the same file that file3 names below, so the URI points at
                        // the PNG written here.
                        FileOutputStream fileOutputStream = new FileOutputStream(new File(file + "/" + fileName));
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.close();

                        Context context = activity.getApplicationContext();
                        Objects.requireNonNull(context);

                        // The authority is the package name plus ".provider"; it is passed to
                        // n3.h_2.c together with the application context.
                        String authority = activity.getPackageName() + ".provider";

                        File file3 = new File(file, fileName);
                        // resolves the content URI of the file against the provider's configured roots
                        n3.h_2 pathStrategy = n3.h_2.c(context, authority);
                        String canonicalPath;
                        try {
                            canonicalPath = file3.getCanonicalPath();
                        } catch (IOException e) {
                            throw new IllegalArgumentException("Failed to resolve canonical path for " + file3);
                        }
                        Map.Entry mostSpecific = null;
                        // Among entries whose path passes n3.h_2.a against the canonical path, the
                        // longest path wins. With roots ".../cache" and ".../cache/images", a file
                        // in images picks the second one.
                        for (Map.Entry root : (Set<Map.Entry>) pathStrategy.b.entrySet()) {
                            String rootPath = ((File) root.getValue()).getPath();
                            if (n3.h_2.a(canonicalPath, rootPath) && (mostSpecific == null
                                    || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                                mostSpecific = root;
                            }
                        }
                        if (mostSpecific == null) {
                            throw new IllegalArgumentException(StringUtils.concat("Failed to find configured root that contains ",
                                    canonicalPath));
                        }
                        String rootPath = ((File) mostSpecific.getValue()).getPath();
                        // When the root path ends in "/" the separator is already counted;
                        // otherwise one more character is skipped. For example, root
                        // "/x/cache/images" and file "/x/cache/images/s.png" give "s.png".
                        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                                : canonicalPath.substring(rootPath.length() + 1);
                        // The root key is fully encoded, while the relative path keeps "/"
                        // unencoded so subfolders stay as path segments. The result is, for
                        // example, "<key>/s.png".
                        String str = Uri.encode((String) mostSpecific.getKey()) + "/" + Uri.encode(relativePath, "/");

                        Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(str).build();
                        j.d("getUriForFile(...)", uri);

                        String string = activity.getString(R.string.sharing_generic_description);
                        j.d("getString(...)", string);
                        // Fills the "sharing_code" placeholder of the description with the
                        // PARTNER_CODE extra of the activity's intent.
                        string = StringUtils.replacePlaceholders(string, new kotlin.Pair("sharing_code", activity.getIntent().getStringExtra("PARTNER_CODE")));

                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/png");
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. The ClipData carries
                        // the URI so that the read grant reaches the app picked in the chooser.
                        intent.addFlags(1);
                        intent.putExtra("android.intent.extra.TEXT", string);
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.setClipData(ClipData.newUri(activity.getContentResolver(), null, uri));
                        // The Adjust event is sent before the chooser opens, so it marks the share
                        // attempt and not a completed share.
                        Adjust.trackEvent(new AdjustEvent(activity.getString(R.string.has_shared)));
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_page_title)));
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
