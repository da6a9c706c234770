package app.healthcheck;

import android.content.Context;

import app.auth.dialog.EnrollmentEventTask;
import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import app.helpers.AppUtils;
import kotlin.Unit;
import app.rollback.RollbackPresenter;
import kotlin.jvm.internal.Lambda;
import runtime.NullChecks;

import java.util.Arrays;

/**
 * Click action for the health check dialog's primary button, holding the dialog it acts on.
 */
public final class ButtonAction extends ym.k_2 implements Function0 {
	// 0 refreshes the health check, any other value opens the store page
	public final int kind;
	public final HealthCheckDialog dialog;

	public ButtonAction(HealthCheckDialog healthCheckDialog, int n) {
		super(0);
		this.kind = n;
		this.dialog = healthCheckDialog;
	}

	@Override
	public final Object invoke() {
		RollbackPresenter rollbackPresenter;
		int n = this.kind;
		HealthCheckDialog dialog = this.dialog;
		switch (n) {
			case 0:
				rollbackPresenter = dialog.presenter;
				// The presenter is set in the dialog's onViewCreated, before the button gets this
				// action, so the uninitialized branch is only reached if that step is skipped.
				if (rollbackPresenter != null) break;
				NullChecks.throwUninitialized("presenter");
				throw null;
			default:
				Context ctx = dialog.requireContext();
				NullChecks.checkExpression("requireContext(...)", ctx);
				String pkg = ctx.getPackageName();
				// The package name fills %1$s, so the store page always opens on this app's own
				// listing.
				AppUtils.openUrl(ctx, String.format("https://play.google.com/store/apps/details?id=%1$s", Arrays.copyOf(new Object[]{pkg}, 1)));
				return Unit.INSTANCE;
		}
		// This is the same launch onResume makes, so refreshing re-runs the check a resume would.
		CoroutineLauncher.launch(rollbackPresenter, null, new EnrollmentEventTask(rollbackPresenter, null, 10), 3);
		return Unit.INSTANCE;
	}
}
