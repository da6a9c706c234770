/*
 * Builds a table indexed by HealthCheck ordinal that gives MAINTENANCE 1, AVAILABLE 2 and
 * NEW_VERSION_REQUIRED 3.
 */
package app.healthcheck;

import io.solvevia.android.data.entity.HealthCheck;

public abstract class HealthCheckOrdinalMap {
	public static final int[] $SwitchMap$io$solvevia$android$data$entity$HealthCheck;

	static {
		int[] iArr = new int[HealthCheck.values().length];
		// Each assignment is guarded, so a constant missing at runtime leaves its slot at 0
		// instead of failing the whole table.
		try {
			iArr[HealthCheck.MAINTENANCE.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			iArr[HealthCheck.AVAILABLE.ordinal()] = 2;
		} catch (NoSuchFieldError unused2) {
		}
		try {
			iArr[HealthCheck.NEW_VERSION_REQUIRED.ordinal()] = 3;
		} catch (NoSuchFieldError unused3) {
		}
		$SwitchMap$io$solvevia$android$data$entity$HealthCheck = iArr;
	}
}
