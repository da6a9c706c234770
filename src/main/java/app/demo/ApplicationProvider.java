/*
 * Supplies values through Function0.invoke, chosen by kind: kind 0 returns the analytics manager
 * of the App held in CommonUtils.application, and kinds 1 and 2 return kotlin.Unit. The three
 * shared constants all pass 0 to ym.k_2 and differ only in kind.
 */
package app.demo;

import io.solvevia.android.App;
import app.util.CommonUtils;

public final class ApplicationProvider extends ym.k_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public static final ApplicationProvider APPLICATION = new ApplicationProvider(0, 0);
    public static final ApplicationProvider UNIT_ONE = new ApplicationProvider(0, 1);
    public static final ApplicationProvider UNIT_TWO = new ApplicationProvider(0, 2);

    public ApplicationProvider(int i10, int i11) {
        super(i10);
        this.kind = i11;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                App app = CommonUtils.application;
                if (app != null) {
                    return app.getAnalyticsManager();
                }
                // When no App is stored, control goes to ym.j.k and then to throw null, so this
                // path always ends in an exception rather than a value.
                ym.j.k("application");
                throw null;
            case 1:
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
