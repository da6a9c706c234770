/*
 * Remember callback that keeps one int state, set at construction. onRemembered reads that state
 * and has no other effect.
 */
package app.animation;

import compose.RememberCallback;

public final class StateHolder implements RememberCallback {
    public final int state;

    public StateHolder(int i) {
        this.state = i;
    }

    private final void onEnterState() {
    }

    private final void onExitState() {
    }

    private final void onReset() {
    }

    @Override
    public final void onRemembered() {
        int i = this.state;
    }
}
