/*
 * Returns a fixed log message saying rich content will not be added because the client customised
 * the display. The shared INSTANCE serves every caller, since the text never changes.
 */
package app.push3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RichContentLog extends Lambda implements Function0 {
    public static final RichContentLog INSTANCE = new RichContentLog(0);

    public RichContentLog(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return " onMessageReceived() : onCreateNotification is not called. Client has overridden and customised the display will not add rich content.";
    }
}
