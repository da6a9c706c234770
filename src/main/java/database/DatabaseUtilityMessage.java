/*
 * Builds log messages for database migration steps lazily, picking one fixed text per numeric id;
 * the helper reference is held only for a null check.
 */
package database;

import app.core2.DatabaseUtilityHelper;
import kotlin.jvm.functions.Function0;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatabaseUtilityMessage extends Lambda implements Function0 {
    public final int messageId;
    public final DatabaseUtilityHelper databaseUtilityHelper;

    public DatabaseUtilityMessage(int messageId, DatabaseUtilityHelper databaseUtilityHelper) {
        super(0);
        this.messageId = messageId;
        this.databaseUtilityHelper = databaseUtilityHelper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 give identical portUserAttributeUniqueId text, and ids 3 and 4 both give
        // upgradeToVersion18, so callers can tell those pairs apart only by their own context.
        switch (this.messageId) {
            case 0:
                this.databaseUtilityHelper.getClass();
                return Intrinsics.j("Core_DatabaseUtilityHelper", " portUserAttributeUniqueId() : ");
            case 1:
                this.databaseUtilityHelper.getClass();
                return Intrinsics.j("Core_DatabaseUtilityHelper", " portUserAttributeUniqueId() : ");
            case 2:
                this.databaseUtilityHelper.getClass();
                return Intrinsics.j("Core_DatabaseUtilityHelper", " upgradeToVersion14() : ");
            case 3:
                this.databaseUtilityHelper.getClass();
                return Intrinsics.j("Core_DatabaseUtilityHelper", " upgradeToVersion18() : ");
            case 4:
                this.databaseUtilityHelper.getClass();
                return Intrinsics.j("Core_DatabaseUtilityHelper", " upgradeToVersion18() : ");
            case 5:
                this.databaseUtilityHelper.getClass();
                // Id 5 maps to upgradeToVersion5; every other id not matched above, including
                // negatives, yields the upgradeToVersion7 text below.
                return Intrinsics.j("Core_DatabaseUtilityHelper", " upgradeToVersion5() ");
            default:
                this.databaseUtilityHelper.getClass();
                return Intrinsics.j("Core_DatabaseUtilityHelper", " upgradeToVersion7() ");
        }
    }
}
