// Stand-in for androidx.core's ContentInfoCompat.Compat under its minified name.
package y3;

public interface f_2 {
    int i();

    android.content.ClipData a();

    int g();

    android.view.ContentInfo h();
}
