/*
 * Holds the source and target versions of a failed database upgrade and, when invoked, passes them
 * with fixed text to a message builder.
 */
package database;

import app.sdk.CollectionUtils;
import kotlin.jvm.functions.Function0;

public final class UpgradeFailureMessage implements Function0 {
    public final int fromVersion;
    public final int toVersion;

    public UpgradeFailureMessage(int fromVersion, int toVersion) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CollectionUtils.buildMessage(this.fromVersion, this.toVersion, "Core_MoEDatabaseHelperFailed to upgrade from DB version", "to DB version");
    }
}
