// Stand-in for Compose's view-translation callback (library internal): applies nothing.
package translation;

public final class TranslationResponses {
    private TranslationResponses() {
    }

    public static void apply(ContentCaptureHandler handler, android.util.LongSparseArray responses) {
    }
}
