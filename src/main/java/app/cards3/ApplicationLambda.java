package app.cards3;

import app.util.CommonUtils;
import app.services.AppServices;

import io.solvevia.android.App;

import kotlin.jvm.functions.Function0;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

/**
 * The shared instance builds a new AppServices on every call. It throws if CommonUtils.application
 * has not been set yet.
 */
public final class ApplicationLambda extends Lambda implements Function0 {
    public static final ApplicationLambda instance = new ApplicationLambda(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        App app = CommonUtils.application;
        if (app != null) {
            return new AppServices(app);
        }
        Checks.throwUninitialized("application");
        throw null;
    }

    public ApplicationLambda(int i) {
        super(i);
    }
}
