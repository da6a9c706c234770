// Stand-in for Compose's merged Runnable lambda (merged name): runs the given block.
package app.landing.compose;

import kotlin.jvm.functions.Function0;

public final class RunnableAction implements Runnable {
    public final Function0 block;
    public final int kind;

    public RunnableAction(Function0 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
