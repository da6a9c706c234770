package io.solvevia.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.google.gson.JsonParser;

import server.BackendServer;

import io.solvevia.android.App;
import io.solvevia.android.testing.SignedIn;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command (build/start.sh): starts the app in Robolectric from the launcher, or from a named
 * Activity with extras (true/false as booleans, pkg.Enum.CONSTANT as that enum), optionally signed in with a mailbox of
 * the stand-in's data (-Dstart.user=email:password), follows the Activities it starts, writes a PNG of the screen reached and prints its
 * visible texts. It starts the backend stand-in on the port of R.string.base_url. It runs only when build/start.sh asks for it (-Dstart.run=true).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Without -Dstart.run=true, Assume marks the test as skipped instead of failed, so normal
        // test runs pass over it.
        Assume.assumeTrue(Boolean.getBoolean("start.run"));
        // The backend stand-in, with the mail data of stubs/server/mail.json, where R.string.base_url points.
        BackendServer server = new BackendServer();
        server.backend.load(JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/mail.json")),
                StandardCharsets.UTF_8)).getAsJsonObject());
        server.start(8080);
        String user = System.getProperty("start.user", "");
        if (user.contains(":")) {
            // A mailbox of the running stand-in, connected and kept as after a sign-in.
            SignedIn.signIn(user.substring(0, user.indexOf(':')), user.substring(user.indexOf(':') + 1),
                    (App) RuntimeEnvironment.getApplication());
        }
        Intent intent = new Intent();
        // The default empty string splits into one empty pair, which has no '=' and is skipped. eq
        // > 0 also skips pairs with an empty key. The value is everything after the first '=', so
        // "page=app.home.view.HomePage.STATS,flag=true,name=x" gives an enum, a boolean and a
        // string extra.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(pair.substring(0, eq), Boolean.parseBoolean(value));
                } else if (enumValue(value) != null) {
                    intent.putExtra(pair.substring(0, eq), enumValue(value));
                } else {
                    intent.putExtra(pair.substring(0, eq), value);
                }
            }
        }
        String name = System.getProperty("start.activity", "io.solvevia.android.view.splashscreen.SplashScreenActivity");
        // The Activity finally returned is the last one reached, not necessarily the one named.
        Activity activity = follow(start(Class.forName(name), intent));
        String click = System.getProperty("start.click", "");
        if (!click.isEmpty()) {
            // A press on the view that shows this text, on the screen or a dialog over it.
            View target = null;
            // Roots come screen first, then dialogs, and the first match is kept, so a text on the
            // screen wins over the same text in a dialog.
            for (View root : roots(activity).keySet()) {
                target = target != null ? target : find(root, click);
            }
            if (target == null) {
                throw new AssertionError("no \"" + click + "\" on " + activity.getClass().getName());
            }
            target.performClick();
            // The click may start another Activity, so the chain is followed again.
            activity = follow(activity);
        }
        ShadowLooper.idleMainLooper();
        System.out.println("SCREEN " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        for (java.util.Map.Entry<View, String> shown : roots(activity).entrySet()) {
            if (shown.getValue() != null) {
                System.out.println("DIALOG " + shown.getValue());
            }
            printTexts(shown.getKey());
        }
        String out = System.getProperty("start.png", "target/start/screen.png");
        new java.io.File(out).getParentFile().mkdirs();
        // Bitmap.createBitmap throws on a width or height of 0, as with a decor view that was
        // never laid out, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // The windows opened over the screen after it (dialogs, popups such as a tooltip's balloon), each at its place.
        java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        // Only windows added after the screen's decor view are drawn. If the decor view is not in
        // the list, indexOf gives -1 and every window is drawn.
        for (View window : windows.subList(windows.indexOf(root) + 1, windows.size())) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            // save and restore keep each translate to a single window, so the offsets do not add
            // up.
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        try (OutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("PNG " + out);
    }

    /** "pkg.Type.CONSTANT" of an enum (e.g. app.home.view.HomePage.STATS), else null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Enum<?> enumValue(String value) {
        // The text after the last dot is taken as the constant name and the rest as the class. A
        // value without a dot, a class that is not an enum, a class name Class.forName cannot
        // load, or an unknown constant all give null, and the caller then stores a plain string.
        int dot = value.lastIndexOf('.');
        try {
            Class<?> type = dot > 0 ? Class.forName(value.substring(0, dot)) : null;
            return type != null && type.isEnum() ? Enum.valueOf((Class) type, value.substring(dot + 1)) : null;
        } catch (ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Follows the Activities it starts, the main clock moving up to start.wait seconds (default 0) for each. */
    private static Activity follow(Activity activity) throws Exception {
        int wait = Integer.getInteger("start.wait", 0);
        // At most 10 hops, so Activities that keep starting each other cannot loop forever.
        for (int hops = 0; hops < 10; hops++) {
            Intent next = null;
            // With start.wait 2 it tries up to three times, moving the main clock by 0, 1 and then
            // 2 seconds. It sleeps 20 ms of real time before each retry so background threads can
            // post. With the default 0 it runs only what is already due, once.
            for (int second = 0; second <= wait && next == null; second++) {
                if (second > 0) {
                    Thread.sleep(20);
                }
                ShadowLooper.idleMainLooper(second, java.util.concurrent.TimeUnit.SECONDS);
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            System.out.println("START " + activity.getClass().getName() + " -> " + next.getComponent().getClassName());
            // The started intent is reused, keeping its extras. start then points it at the class
            // it names.
            activity = start(Class.forName(next.getComponent().getClassName()), next);
        }
        return activity;
    }

    /** The screen's root, then the windows of the dialogs shown over it, each with its fragment's name. */
    private static java.util.Map<View, String> roots(Activity activity) {
        // LinkedHashMap keeps insertion order: the screen's decor view with a null name first,
        // then each dialog's window.
        java.util.Map<View, String> roots = new java.util.LinkedHashMap<>();
        roots.put(activity.getWindow().getDecorView(), null);
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Dialog fragments whose dialog is missing or hidden are left out, so neither
                // clicks nor printed texts reach them.
                if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                        && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) {
                    roots.put(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), f.getClass().getName());
                }
            }
        }
        return roots;
    }

    /**
     * Searches depth first for the first visible TextView whose whole text equals the given
     * string. GONE and INVISIBLE views hide their entire subtree.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Class<?> type, Intent intent) {
        // The class is set again on the intent, so one handed on from another Activity opens
        // exactly the named type.
        intent.setClassName(RuntimeEnvironment.getApplication(), type.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<Activity>) type, intent);
        // setup() takes the Activity through create, start, resume and visible, as a real launch
        // would.
        return controller.setup().get();
    }

    /**
     * Prints each visible non-empty text in tree order, skipping hidden subtrees the same way find
     * does.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("TEXT " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
