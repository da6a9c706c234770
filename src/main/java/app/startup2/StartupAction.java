/*
 * Three startup actions on the App instance, selected by caseId. Case 0 launches AppLaunchBlock in
 * GlobalScope and then starts SplashScreenActivity with KEY_DISCONNECTED set to true. Case 1
 * starts HealthCheckActivity. Any other value builds and returns an AuthPreferences over the
 * shared preferences from d_2.q(app) instead of Unit.
 */
package app.startup2;

import android.content.Intent;
import android.content.SharedPreferences;

import app.auth3.AuthPreferences;
import app.util.CoroutineUtils;

import fo.d_2;

import in.a0_2;
import kotlinx.coroutines.GlobalScope;

import io.solvevia.android.App;
import io.solvevia.android.view.healthcheck.HealthCheckActivity;
import io.solvevia.android.view.splashscreen.SplashScreenActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartupAction extends Lambda implements Function0 {
    public final int caseId;
    public final App app;

    public StartupAction(App app, int i) {
        super(0);
        this.caseId = i;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        App app = this.app;
        switch (i) {
            case 0:
                // Run the background block, then restart at the splash screen flagged as disconnected.
                AppLaunchBlock launchBlock = new AppLaunchBlock(app, null, 0);
                a0_2.t(GlobalScope.INSTANCE, null, launchBlock, 3);
                int i2 = SplashScreenActivity.F;
                // KEY_DISCONNECTED is the only extra passed, and it is always Boolean.TRUE on this
                // path.
                Intent intentG = CoroutineUtils.intentFor(app, SplashScreenActivity.class, new Pair[]{new Pair("KEY_DISCONNECTED", Boolean.TRUE)});
                intentG.addFlags(32768);
                intentG.addFlags(268435456);
                app.startActivity(intentG);
                return unit;
            case 1:
                // HealthCheckActivity gets no extras and only the 268435456 flag; unlike case 0 it
                // does not also add 32768.
                Intent intentG2 = CoroutineUtils.intentFor(app, HealthCheckActivity.class, new Pair[0]);
                intentG2.addFlags(268435456);
                app.startActivity(intentG2);
                return unit;
            default:
                SharedPreferences sharedPreferencesQ = d_2.q(app);
                Intrinsics.d("getDefaultSharedPreferences(...)", sharedPreferencesQ);
                // This is the only branch whose result is not Unit, so a caller that wants the
                // AuthPreferences must build this object with a caseId other than 0 or 1.
                return new AuthPreferences(sharedPreferencesQ);
        }
    }
}
