package app.demo;

import java.util.List;

/** The demo's samples as shown: on cards (NativeScriptResult) or in the list (HelpState). */
public abstract class ScriptResult {
    public final List subscriptions;

    protected ScriptResult(List subscriptions) {
        this.subscriptions = subscriptions;
    }
}
