// Stand-in for a material3 content wrapper under its minified name: d runs the content with the composer.
package app.feedback;

public final class y2 {
    private y2() {
    }

    public static void d(xm.e_2 content, androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
