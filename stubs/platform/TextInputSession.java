// Stand-in for Compose ui's Android platform text input session (library internal): lock, disposed flag, weak connection list.
package platform;

import kotlin.jvm.functions.Function0;

public class TextInputSession {
    public final Object lock = new Object();
    public boolean disposed;
    public final vectors.ObjectVector connections = new vectors.ObjectVector();
    public final editing.EditTarget target;
    public final Function0 onDispose;

    public TextInputSession(editing.EditTarget target, Function0 onDispose) {
        this.target = target;
        this.onDispose = onDispose;
    }
}
