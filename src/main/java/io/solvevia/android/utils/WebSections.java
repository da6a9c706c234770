/*
 * Loads the help web sections from four parallel string arrays and caches them in a static
 * SparseArray keyed by numeric id. It shows them either as rows inflated into a LinearLayout or as
 * items in a NavigationView menu. Opening a section logs a click and starts WebViewActivity on the
 * section URL, with a param that lets only that exact URL load. has and open read the cache field
 * directly, so one of the init methods has to run first. FAQ is assigned while the cache is built.
 */
package io.solvevia.android.utils;

import android.app.Activity;
import android.content.Intent;
import com.google.android.material.navigation.NavigationView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.solvevia.android.R;

import java.io.Serializable;

public final class WebSections {

    /**
     * Rows come out in ascending id order, because SparseArray.valueAt iterates sorted by key, not
     * in array order.
     */
    public static void init(LinearLayout parent) {
        SparseArray<WebSection> sections = getSections();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        for (int i = 0; i < sections.size(); i++) {
            WebSection section = sections.valueAt(i);
            View view = inflater.inflate(R.layout.help_section_item, parent, false);
            section.fill(view);
            parent.addView(view);
        }
    }

    private static SparseArray<WebSection> sections;

    /**
     * Built lazily, once. The four arrays are read by the same index, bounded by the names array.
     */
    private static SparseArray<WebSection> getSections() {
        if (sections == null) {
            String[] ids     = Resources.getStringArray(R.array.links_ids    );
            String[] names   = Resources.getStringArray(R.array.links_names  );
            String[] tracker = Resources.getStringArray(R.array.links_tracker);
            String[] urls    = Resources.getStringArray(R.array.links_urls   );

            sections = new SparseArray<>(names.length);
            for (int i = 0; i < names.length; i++) {
                // Each id has the form "<number>_<key>"
                String[] id = ids[i].trim().split("_");
                WebSection section = new WebSection(Integer.parseInt(id[0]), names[i], tracker[i], urls[i]);

                if (id[1].equals("faq")) {
                    FAQ = section;
                }

                // If two entries share a numeric id, the later one replaces the earlier one.
                sections.put(section.id, section);
            }
        }
        return sections;
    }

    public static void init(NavigationView nav) {
        SparseArray<WebSection> sections = getSections();
        Menu menu = nav.getMenu();
        for (int i = 0; i < sections.size(); i++) {
            WebSection section = sections.valueAt(i);
            // The id serves as both item id and order, so the menu sorts by id, and a selected
            // item's id can be passed to has or open.
            menu.add(R.id.sections, section.id, section.id, section.name);
        }
    }

    public static boolean has(int id) {
        return sections.get(id) != null;
    }

    public static WebSection FAQ;

    public static void open(Activity activity, String page, int id) {
        // An id that is not cached gives null here and throws, so callers check with has first.
        sections.get(id).open(activity, page);
    }

    public static final class WebSection implements View.OnClickListener {
        final int id;
        final String name;
        final String tracker;
        final String url;

        WebSection(int id, String name, String tracker, String url) {
            this.id = id;
            this.name = name;
            this.tracker = tracker;
            // The URL is the front URL, followed by links_native_format filled with links_base and
            // the relative url, and finally a trailing "/".
            this.url = Resources.frontUrl()
                    + Resources.getString(R.string.links_native_format, Resources.getString(R.string.links_base), url)
                    + "/";
        }

        void fill(View view) {
            ((TextView) view.findViewById(R.id.section_name)).setText(name);
            view.setOnClickListener(this);
        }

        public void open(Activity activity, String page) {
            Tracker.onClick(page, tracker);
            WebViewActivity.start(activity, url, name, new WebViewParam(url));
        }

        @Override
        public void onClick(View view) {
            // Clicks on rows are always logged under the page login_menu.
            open(Resources.getActivityFromContext(view.getContext()), "login_menu");
        }
    }

    /**
     * Serializable because it travels as an intent extra. A trailing slash is ensured so that it
     * compares like the section URL.
     */
    private static class WebViewParam implements WebViewActivity.ActivityParam, Serializable {

        private final String validUrl;

        WebViewParam(String url) {
            this.validUrl = url.endsWith("/") ? url : url + "/";
        }

        @Override
        public WebViewActivity.State treat(WebView webView, String url, Intent store) {
            // Only an exact match is allowed to load; anything else is UNAUTHORIZED, which
            // WebViewActivity blocks. For a section at .../faq/, the links .../faq/more/ and
            // .../faq are both blocked.
            return validUrl.equals(url) ? WebViewActivity.State.AUTHORIZED : WebViewActivity.State.UNAUTHORIZED;
        }

        @Override
        public WebViewActivity.LoaderState loaderState() {
            // Tells WebViewActivity to hide the loading view after each finished page.
            return WebViewActivity.LoaderState.REMOVE;
        }
    }

}
