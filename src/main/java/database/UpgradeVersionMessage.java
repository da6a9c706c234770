/*
 * Returns one of two fixed upgrade-progress log texts, chosen by a numeric id given at
 * construction.
 */
package database;

import kotlin.jvm.functions.Function0;

public final class UpgradeVersionMessage implements Function0 {
    public final int messageId;

    public UpgradeVersionMessage(int messageId) {
        this.messageId = messageId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 yields the version 17 text; any other id yields version 16.
        switch (this.messageId) {
            case 0:
                int version = MoEDatabaseHelper.DB_VERSION;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 17";
            default:
                int dbVersion = MoEDatabaseHelper.DB_VERSION;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 16";
        }
    }
}
