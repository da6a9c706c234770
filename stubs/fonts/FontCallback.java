// Stand-in for a font-fetch callback (library internal).
package fonts;

public interface FontCallback {
    void onTypefaceRetrieved(android.graphics.Typeface typeface);
}
