/*
 * Shared no-argument function whose every invoke builds a fresh TutoCardAdapter; INSTANCE is
 * created with arity 0.
 */
package app.tutorial;

import app.auth.dialog.TutoCardAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailFactory extends Lambda
        implements Function0 {
    public static final DetailFactory INSTANCE = new DetailFactory(0);

    @Override
    public final Object invoke() {
        return new TutoCardAdapter();
    }

    public DetailFactory(int i) {
        super(i);
    }
}
