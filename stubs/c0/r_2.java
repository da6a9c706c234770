// Stand-in for a minified content lambda (kind 5: the attachments screen's files tab); hands on to r_2Files.
package c0;

public final class r_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Object owner;
    public final Object events;
    public final Object state;
    public final int changed;
    public final int kind;

    public r_2(Object owner, Object events, Object state, int changed, int kind) {
        super(2);
        this.owner = owner;
        this.events = events;
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        r_2Files.a(owner, state, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
