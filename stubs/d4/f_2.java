// Stand-in for androidx.core's InputContentInfoCompat API 25 impl under its minified name.
package d4;

public class f_2 {
    public final android.net.Uri a;
    public final android.content.ClipDescription b;
    public final android.net.Uri c;

    public f_2(android.net.Uri contentUri, android.content.ClipDescription description, android.net.Uri linkUri) {
        this.a = contentUri;
        this.b = description;
        this.c = linkUri;
    }
}
