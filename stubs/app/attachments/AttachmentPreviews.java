// Stand-in for androidx.core's ViewCompat autofill-id helper (library, under the code's name).
package app.attachments;

public final class AttachmentPreviews {
    private AttachmentPreviews() {
    }

    public static app.init.StorageCleaner autofillIdOf(android.view.View view) {
        // Calls getAutofillId on any API level, while ViewCompat returns null below API 26.
        return new app.init.StorageCleaner(view.getAutofillId());
    }
}
