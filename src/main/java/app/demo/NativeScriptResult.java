package app.demo;

import java.util.List;

/** The samples on the card stack (default mode). */
public final class NativeScriptResult extends ScriptResult {
    public NativeScriptResult(List subscriptions) {
        super(subscriptions);
    }
}
