/*
 * Supplies a fixed log text as a Kotlin Function0, so the text is produced only when a logger
 * calls invoke.
 */
package app.user;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log message of a failed SDK call (kind 15: trackAttribute). */
public final class SdkErrorCallback extends Lambda implements Function0 {
    public final int kind;
    public final SdkComponentHolder holder;

    public SdkErrorCallback(int kind, SdkComponentHolder holder) {
        // The arity passed to Lambda is zero, matching Function0.
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return "Core_CoreController trackAttribute() : ";
    }
}
