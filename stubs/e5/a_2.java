// Stand-in for a minified holder of the build: a is the handler whose d receives a Uri (recorded).
package e5;

import android.net.Uri;

public class a_2 {
    public final Handler a = new Handler();

    public static final class Handler {
        public Uri last;

        public void d(Uri uri) {
            last = uri;
        }
    }
}
