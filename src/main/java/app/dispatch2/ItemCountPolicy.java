package app.dispatch2;

import kotlin.jvm.functions.Function0;
import app.provider.Factory;
import app.provider.Holder;

public final class ItemCountPolicy implements Factory {
    public final int type;

    public ItemCountPolicy(
        final int type
    ) {
        this.type = type;
    }

    /**
     * Returns the pool size for this policy's type.
     * @return size to use as a pool
     */
    public int getPoolSize() {
        // Type 1 gets a pool of 16. Every other type, including unknown ones, gets 8.
        switch (this.type) {
            case 1:
                return 16;
            default:
                return 8;
        }
    }

    @Override  // app.provider.Factory
    public Object create(Holder holder) {
        // Runs the holder's block on every call and returns its value. A block that is not a
        // Function0 fails the cast.
        Function0 block = (Function0) holder.block;
        return block.invoke();
    }
}
