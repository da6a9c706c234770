// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a DisposableEffectResult bound to its owner; kind says which owner.
package app.effects;

import androidx.compose.runtime.DisposableEffectResult;

public class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object owner;

    public DisposeAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void dispose() {
    }
}
