/*
 * Static helpers used without a context of their own: resource lookups through
 * Solvevia.getContext(), dp and sp to pixel conversion, system bar and screen sizes, timestamp
 * parsing, fragment replacement and HTML-to-Spanned conversion with subscripts. All state lives in
 * one private INSTANCE, which holds four server URLs loaded together on first request under a
 * lock, plus per-id caches. fullScreen uses getStatusBarHeight and getNavigationBarHeight to size
 * two placeholder views and pad content views. The fromHtml overloads send formatted strings
 * either to plain Html parsing or to the subscript path.
 */
package io.solvevia.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import androidx.annotation.ArrayRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.collection.SparseArrayCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import io.solvevia.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A static facade over app resources, read through Solvevia.getContext(). Colors, color lists,
 * drawables, plain strings and dimensions are cached per id or value and never cleared, so a later
 * configuration change does not refresh entries already cached.
 */
public final class Resources {

    /**
     * Holds all cached state, and the private constructor keeps it the only instance.
     */
    private static final Resources INSTANCE = new Resources();

    private String FRONT_URL;
    private String FRONT_API_URL;
    private String STATIC_SERVER_URL;
    private String SERVER_URL;

    /**
     * Only the four URL getters synchronize on this lock. The resource and dimension caches are
     * read and filled without it.
     */
    private final Object lock = new Object();

    private final SparseArrayCompat<Integer> colors = new SparseArrayCompat<>();
    private final SparseArrayCompat<ColorStateList> colorStateList = new SparseArrayCompat<>();
    private final SparseArrayCompat<Drawable> drawables = new SparseArrayCompat<>();
    private final SparseArrayCompat<String> strings = new SparseArrayCompat<>();
    private final HashMap<Float, Float> dimensionsSP = new HashMap<>();
    private final HashMap<Float, Float> dimensionsDIP = new HashMap<>();


    /**
     * Whichever URL getter first finds its field null calls initUrl, which fills all four fields,
     * so later calls to any getter skip loading.
     */
    public static String frontUrl() {
        synchronized (INSTANCE.lock) {
            if (INSTANCE.FRONT_URL == null) {
                initUrl();
            }
            return INSTANCE.FRONT_URL;
        }
    }

    public static String frontApiUrl() {
        synchronized (INSTANCE.lock) {
            if (INSTANCE.FRONT_API_URL == null) {
                initUrl();
            }
            return INSTANCE.FRONT_API_URL;
        }
    }

    public static String staticApiUrl() {
        synchronized (INSTANCE.lock) {
            if (INSTANCE.STATIC_SERVER_URL == null) {
                initUrl();
            }
            return INSTANCE.STATIC_SERVER_URL;
        }
    }

    public static String apiUrl() {
        synchronized (INSTANCE.lock) {
            if (INSTANCE.SERVER_URL == null) {
                initUrl();
            }
            return INSTANCE.SERVER_URL;
        }
    }

    /**
     * When portrait_only is false, the activity follows the sensor in all four orientations on API
     * 18 and later, or gets an unspecified orientation before that. When it is true, nothing is
     * changed here.
     */
    public static void initActivity(final Activity activity) {
        if (!activity.getResources().getBoolean(R.bool.portrait_only)) {
            activity.setRequestedOrientation(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * The layout must contain views with the ids statusBar and navBar, and every view in viewIds
     * must have margin layout params, or this throws. On API 19 and later the window is laid out
     * behind the system bars. statusBar then takes the status bar height at the top and navBar the
     * navigation bar height at the bottom, and each listed view gets those heights as top and
     * bottom margins (e.g. 72 and 144 px) with zero side margins.
     */
    public static void fullScreen(FullScreenActivity activity, @IdRes int... viewIds) {
        if (Build.VERSION.SDK_INT >= 19) {
            Window w = activity.getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        int statusBarHeight = getStatusBarHeight(activity);
        int navigationBarHeight = getNavigationBarHeight();
        View statusBar = activity.findViewById(R.id.statusBar);
        View navBar = activity.findViewById(R.id.navBar);
        statusBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, navigationBarHeight);
        params.gravity = Gravity.BOTTOM;
        navBar.setLayoutParams(params);

        for (int viewId : viewIds) {
            ViewGroup.MarginLayoutParams viewParams = (ViewGroup.MarginLayoutParams) activity.findViewById(viewId).getLayoutParams();
            viewParams.setMargins(0, statusBarHeight, 0, navigationBarHeight);
        }
    }

    public static boolean isScreenPortrait() {
        return Solvevia.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Tablet means only that portrait_only is false.
     */
    public static boolean isTablet() {
        return !getBoolean(R.bool.portrait_only);
    }

    public static boolean getBoolean(@BoolRes int resource) {
        return Solvevia.getContext().getResources().getBoolean(resource);
    }

    public static int getColor(@ColorRes int resource) {
        // SparseArrayCompat.get returns null for an absent id, which triggers one lookup whose
        // result is then stored.
        Integer result = INSTANCE.colors.get(resource);
        if (result == null) {
            result = ContextCompat.getColor(Solvevia.getContext(), resource);
            INSTANCE.colors.put(resource, result);
        }
        return result;
    }

    public static ColorStateList getColorStateList(@ColorRes int resource) {
        ColorStateList result = INSTANCE.colorStateList.get(resource);
        if (result == null) {
            result = ContextCompat.getColorStateList(Solvevia.getContext(), resource);
            INSTANCE.colorStateList.put(resource, result);
        }
        return result;
    }

    /**
     * Only this overload caches. The formatted one below depends on its arguments and reads the
     * resource on every call.
     */
    public static String getString(int resource) {
        String result = INSTANCE.strings.get(resource);
        if (result == null) {
            result = Solvevia.getContext().getString(resource);
            INSTANCE.strings.put(resource, result);
        }
        return result;
    }

    public static String getString(int resource, Object... formatArgs) {
        return Solvevia.getContext().getString(resource, formatArgs);
    }

    /**
     * Every caller gets the same Drawable object, so state set on it, such as bounds or tint, is
     * shared by every other user.
     */
    public static Drawable getDrawable(@DrawableRes int resource) {
        Drawable result = INSTANCE.drawables.get(resource);
        if (result == null) {
            result = ContextCompat.getDrawable(Solvevia.getContext(), resource);
            INSTANCE.drawables.put(resource, result);
        }
        return result;
    }

    public static String getQuantityString(@PluralsRes int resource, int quantity) {
        return Solvevia.getContext().getResources().getQuantityString(resource, quantity);
    }

    public static String getQuantityString(@PluralsRes int resource, int quantity, Object... formatArgs) {
        return Solvevia.getContext().getResources().getQuantityString(resource, quantity, formatArgs);
    }

    public static String[] getStringArray(@ArrayRes int resource) {
        return Solvevia.getContext().getResources().getStringArray(resource);
    }

    public static float getDimension(@DimenRes int resource) {
        return Solvevia.getContext().getResources().getDimension(resource);
    }

    /**
     * Only dip and sp are converted, each with its own cache keyed by the input value, and any
     * other unit returns value unchanged. A cached entry is returned even when cached is false;
     * the flag only controls whether a new result is stored. At density 2.0, 16 dip gives 32.0.
     */
    public static float applyDimension(int unit, float value, boolean cached) {
        HashMap<Float, Float> map;
        switch (unit) {
            case TypedValue.COMPLEX_UNIT_DIP:
                map = INSTANCE.dimensionsDIP;
                break;
            case TypedValue.COMPLEX_UNIT_SP:
                map = INSTANCE.dimensionsSP;
                break;
            default:
                return value;
        }

        Float result = map.get(value);
        if (result == null) {
            result = TypedValue.applyDimension(unit, value, getDisplayMetrics());
            if (cached) {
                map.put(value, result);
            }
        }
        return result;
    }

    /**
     * The cast truncates: at density 1.5, 3 dp is 4.5 px and returns 4.
     */
    public static int dpToPx(float dp) {
        return (int) dpToPxF(dp);
    }

    public static float dpToPxF(float dp) {
        return applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, true);
    }

    public static int spToPx(float sp, boolean cached) {
        return (int) spToPxF(sp, cached);
    }

    public static float spToPxF(float sp, boolean cached) {
        return applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, cached);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return Solvevia.getContext().getResources().getDisplayMetrics();
    }

    public static Locale getLocale() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                Solvevia.getContext().getResources().getConfiguration().getLocales().get(0) :
                Solvevia.getContext().getResources().getConfiguration().locale;
    }

    /**
     * For "en_US", the part before '_' is lowercased to "en". With no '_', as in "fr", indexOf
     * gives -1, substring throws and the string is kept as is; only an empty name becomes "en".
     */
    public static String getLocaleName() {
        String lang = getLocale().toString();

        try {
            lang = lang.substring(0, lang.indexOf("_")).toLowerCase();
        } catch (StringIndexOutOfBoundsException e) {
            if (lang == null || lang.isEmpty()) {
                lang = "en";
            }
        }
        return lang;
    }

    /**
     * Returns "" for null, and input not matching the pattern throws ParseException. The result
     * follows the device's short date format setting.
     */
    public static String getDateFormat(final String str) throws ParseException {
        if (str == null) {
            return "";
        }
        // The 'Z' is a literal, so no zone is parsed. "2018-03-01T10:15:30.000Z" is read as UTC
        // and shown in the device's default time zone.
        final SimpleDateFormat str2Date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Resources.getLocale());
        str2Date.setTimeZone(TimeZone.getTimeZone("UTC"));
        return android.text.format.DateFormat.getDateFormat(Solvevia.getContext()).format(str2Date.parse(str));
    }

    /**
     * Parses the same way as getDateFormat but returns the Date itself, and null for null input.
     */
    public static Date getDate(final String str) throws ParseException {
        if (str == null) {
            return null;
        }
        final SimpleDateFormat str2Date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Resources.getLocale());
        str2Date.setTimeZone(TimeZone.getTimeZone("UTC"));
        return str2Date.parse(str);
    }

    /**
     * The transaction is posted to a Handler on the calling thread's Looper, so it runs after the
     * current message and the caller's thread needs a Looper. fragment.toString() becomes its tag,
     * and the replacement is added to the back stack, so Back restores the previous fragment.
     */
    public static void replaceFragment(AppCompatActivity activity, @IdRes final int containerViewId, final Fragment fragment) {
        final FragmentManager manager = activity.getSupportFragmentManager();
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                final FragmentTransaction ft = manager.beginTransaction();
                ft.replace(containerViewId, fragment, fragment.toString());
                ft.addToBackStack(null);
                ft.commit();
            }
        });
    }

    public static int getInteger(@IntegerRes int resource) {
        return Solvevia.getContext().getResources().getInteger(resource);
    }

    public static int[] getIntegerArray(@ArrayRes int resource) {
        return Solvevia.getContext().getResources().getIntArray(resource);
    }

    /**
     * Turns an array of resource references into their ids, with 0 for any entry that is not a
     * reference. The TypedArray is recycled only after every id is copied.
     */
    public static int[] getResourceArray(@ArrayRes int resource) {
        final TypedArray array = Solvevia.getContext().getResources().obtainTypedArray(resource);
        final int count = array.length();
        final int[] ids = new int[count];

        for (int i = 0; i < ids.length; i++) {
            ids[i] = array.getResourceId(i, 0);
        }

        array.recycle();
        return ids;
    }

    public static Spanned fromHtml(final String html) {
        // On API 24 and later, legacy mode keeps the same parsing as the one-argument call used
        // below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * "<br />" becomes a newline, and each <sub>...</sub> pair is removed while its start and end
     * are recorded in the stripped text. For "H<sub>2</sub>O" the loop records start 1 and end 2
     * and leaves "H2O"; "H" and "O" get size 1, and "2" gets size 0.75 plus SubscriptSpan. This
     * text never goes through Html, so other tags stay as literal characters. With no <sub>, the
     * original html, not the newline version, goes through plain fromHtml.
     */
    public static Spanned fromHtml(final String html, boolean beautiful) {
        if (!beautiful) {
            return fromHtml(html);
        }

        String str = html.replace("<br />", "\n");

        ArrayList<Integer> indexes = new ArrayList<>();
        ArrayList<Integer> indexes2 = new ArrayList<>();
        while (str.contains("<sub>")) {
            indexes.add(str.indexOf("<sub>"));
            str = str.replaceFirst("<sub>", "");
            // Each index is taken after all earlier tags are removed, so every recorded position
            // matches the final string.
            indexes2.add(str.indexOf("</sub>"));
            str = str.replaceFirst("</sub>", "");
        }

        Spanned spanned;
        if (indexes.isEmpty()) {
            spanned = fromHtml(html);
        } else {
            final SpannableString string = new SpannableString(str);
            spanned = string;

            int position = 0;
            for (int i = 0; i < indexes.size(); i++) {
                int start = indexes.get(i);
                int end = indexes2.get(i);

                string.setSpan(new RelativeSizeSpan(1f), position, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                string.setSpan(new RelativeSizeSpan(.75f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                string.setSpan(new SubscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                position = end;
            }
            string.setSpan(new RelativeSizeSpan(1f), position, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanned;
    }

    public static Spanned fromHtml(@StringRes int id, Object... formatArgs) {
        return fromHtml(getString(id, formatArgs));
    }

    public static Spanned fromBeautifulHtml(@StringRes int id, Object... formatArgs) {
        return fromHtml(getString(id, formatArgs), true);
    }

    public static Spanned fromQuantityHtml(@PluralsRes int id, int quantity, Object... formatArgs) {
        return fromHtml(getQuantityString(id, quantity, formatArgs));
    }

    public static Spanned fromBeautifulQuantityHtml(@PluralsRes int id, int quantity, Object... formatArgs) {
        return fromHtml(getQuantityString(id, quantity, formatArgs), true);
    }

    /**
     * TextPaint.ascent() is negative, so subtracting a third of it raises baselineShift and moves
     * the glyphs down; with an ascent of -30 the shift grows by 10 px. Applying it both when
     * measuring and when drawing keeps layout and rendering in step.
     */
    private static class SubscriptSpan extends MetricAffectingSpan {
        SubscriptSpan() {
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.baselineShift -= (int) (tp.ascent() / 3.0f);
        }

        @Override
        public void updateMeasureState(TextPaint tp) {
            tp.baselineShift -= (int) (tp.ascent() / 3.0f);
        }
    }

    /**
     * Walks ContextWrapper base contexts until it finds an Activity. A null context, or a chain
     * with no Activity, gives null.
     */
    public static Activity getActivityFromContext(Context ctx) {
        return (ctx == null) ? null :
                (ctx instanceof Activity) ? (Activity) ctx :
                        (ctx instanceof ContextWrapper) ? getActivityFromContext(((ContextWrapper) ctx).getBaseContext()) :
                                null;
    }

    public static void addOnGlobalLayoutListener(final View v, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        v.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public static void removeOnGlobalLayoutListener(final View v, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The removal method was renamed in API 16, and older versions have only the old name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else {
            v.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }

    /**
     * Looks up framework resources by name, since getIdentifier returns 0 for one that is absent.
     * A height is returned only when the framework flags the navigation bar as shown; otherwise
     * the result is 0.
     */
    public static int getNavigationBarHeight() {
        final Context ctx = Solvevia.getContext();
        final int id = ctx.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0 && getBoolean(id)) {
            final int resourceId = ctx.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return ctx.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    public static int getStatusBarHeight() {
        return getStatusBarHeight(Solvevia.getContext());
    }

    public static int getScreenHeight() {
        return getScreenSize().y;
    }

    public static int getScreenWidth() {
        return getScreenSize().x;
    }

    /**
     * Below API 19 this returns 0, which matches fullScreen drawing behind the bars only from API
     * 19, so no top space is reserved there.
     */
    private static int getStatusBarHeight(final Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return ctx.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    @NonNull
    private static Point getScreenSize() {
        final WindowManager wm = (WindowManager) Solvevia.getContext().getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Runs only while the URL getters hold lock. Each value also lands in the strings cache
     * through ResourcesHelper.
     */
    private static void initUrl() {
        INSTANCE.STATIC_SERVER_URL = ResourcesHelper.getStaticServerUrl();
        INSTANCE.SERVER_URL = ResourcesHelper.getServerUrl();
        INSTANCE.FRONT_URL = ResourcesHelper.getFrontUrl();
        INSTANCE.FRONT_API_URL = ResourcesHelper.getFrontApiUrl();
    }

    private Resources() {
    }
}
