// Facade: androidx.core's FileProvider path strategy under its minified name; c reads the real provider's strategy.
package n3;

import android.content.Context;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class h_2 {
    /** The provider's authority. */
    public final String a;
    /** The provider's roots: name to directory. */
    public final HashMap b;

    private h_2(String authority, HashMap<String, File> roots) {
        this.a = authority;
        this.b = roots;
    }

    /** The strategy FileProvider itself builds for authority from its file-paths meta-data. */
    @SuppressWarnings("unchecked")
    public static h_2 c(Context context, String authority) {
        try {
            Method getPathStrategy = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class, int.class);
            getPathStrategy.setAccessible(true);
            Object strategy = getPathStrategy.invoke(null, context, authority, 0);
            Field authorityField = strategy.getClass().getDeclaredField("mAuthority");
            authorityField.setAccessible(true);
            Field rootsField = strategy.getClass().getDeclaredField("mRoots");
            rootsField.setAccessible(true);
            return new h_2((String) authorityField.get(strategy), (HashMap<String, File>) rootsField.get(strategy));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No FileProvider path strategy for " + authority, e);
        }
    }

    /** Whether path lies under root (FileProvider's belongsToRoot). */
    public static boolean a(String path, String root) {
        String base = root.endsWith("/") ? root : root + "/";
        // With root "/a/", path "/a" gives false here, since only "/a/" itself and paths starting
        // with "/a/" match; FileProvider's own check trims the root's trailing slash first and
        // would count "/a".
        return path.equals(root) || path.startsWith(base);
    }
}
