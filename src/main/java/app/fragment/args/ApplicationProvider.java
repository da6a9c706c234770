/*
 * Supplies the analytics manager of the App held in CommonUtils.application as a no-argument
 * function, shared through two static instances that differ only in kind. invoke reads the static
 * field on every call, so the result reflects whichever App is set at that moment.
 */
package app.fragment.args;

import app.util.CommonUtils;

import io.solvevia.android.App;

import kotlin.jvm.functions.Function0;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplicationProvider extends Lambda implements Function0 {
    /**
     * MyActionsDeleteSheet uses DEFAULT and MyActionsSortSheet uses SECONDARY as lazy tracker
     * sources, and both read the manager the same way.
     */
    public static final ApplicationProvider DEFAULT = new ApplicationProvider(0, 0);
    public static final ApplicationProvider SECONDARY = new ApplicationProvider(0, 1);
    public final int kind;

    public ApplicationProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Throws if CommonUtils.application is still unset, so this must not run before that field
                // is assigned.
                App app = CommonUtils.application;
                if (app != null) {
                    return app.getAnalyticsManager();
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            // Kind 1, and any other non-zero kind, ends up here.
            default:
                App app2 = CommonUtils.application;
                if (app2 != null) {
                    return app2.getAnalyticsManager();
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
        }
    }
}
