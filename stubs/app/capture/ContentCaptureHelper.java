// Stand-in for androidx.core's ContentCaptureSessionCompat helper (library, under the code's name).
package app.capture;

public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    public static android.view.autofill.AutofillId newAutofillId(android.view.contentcapture.ContentCaptureSession session, android.view.autofill.AutofillId parent, long virtualChildId) {
        return session.newAutofillId(parent, virtualChildId);
    }
}
