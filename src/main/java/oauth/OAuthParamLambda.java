/*
 * Returns the same captured value on every call, so the holder always reads a fixed value, never a
 * fresh one; id is carried but not read here.
 */
package oauth;

import kotlin.jvm.functions.Function0;

/**
 * Provider of the OAuth param read when the provider was built; id is the DependencyFactory id of
 * the value it stands for.
 */
public final class OAuthParamLambda implements Function0 {
    public final int id;
    public final Object value;

    public OAuthParamLambda(int id, Object value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
