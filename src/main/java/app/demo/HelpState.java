package app.demo;

import java.util.List;

/** The samples in the list (delete mode). */
public final class HelpState extends ScriptResult {
    public HelpState(List subscriptions) {
        super(subscriptions);
    }
}
