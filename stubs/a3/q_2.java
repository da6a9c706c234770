// Stand-in for the minified consumer coroutine of the merged channel actor.
package a3;

public final class q_2 {
    public final Object owner;
    public final Object completion;
    public final int kind;

    public q_2(Object owner, Object completion, int kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }
}
