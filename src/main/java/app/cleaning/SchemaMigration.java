/*
 * Runs one step of a Room schema upgrade: Room calls migrate with the open database, and the
 * variant fixed at construction chooses the SQL. Some variants add a column or table; others
 * rebuild a table by creating a copy with the new layout, inserting the kept columns, dropping the
 * old table and renaming the copy. execAll runs a variant's statements in the given order, which
 * these rebuilds depend on.
 */
package app.cleaning;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Database schema migration; {@code variant} selects the statements to run. */
public final class SchemaMigration extends Migration {
    /**
     * Independent of the version numbers: values 0 to 17 have their own case and every other value
     * falls to default.
     */
    public final int variant;

    /**
     * from and to go to Room's Migration as start and end versions; variant is stored without any
     * range check.
     */
    public SchemaMigration(int from, int to, int variant) {
        super(from, to);
        this.variant = variant;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        switch (variant) {
            case 0:
                // An added NOT NULL column needs a default so existing Subscription rows get a
                // value; here each old row gets 0.0.
                database.execSQL("ALTER TABLE Subscription ADD COLUMN `spoumConfidence` REAL NOT NULL DEFAULT 0.0");
                return;
            case 1:
                database.execSQL("ALTER TABLE Subscription ADD COLUMN `action` TEXT NOT NULL DEFAULT `NONE`");
                return;
            case 2:
                // Only the eight listed columns are copied, so any other User column present
                // before is dropped with its data; renaming the old table first frees the name
                // User for the new one.
                execAll(database, "ALTER TABLE `User` RENAME TO `tmp_User`",
                        "CREATE TABLE `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstname` TEXT, `birthYear` INTEGER NOT NULL, `accounts` TEXT NOT NULL, `token` TEXT NOT NULL, `hash` TEXT NOT NULL, `partnerCode` TEXT, `hasStories` INTEGER NOT NULL)",
                        "INSERT INTO `User` (`id`, `firstname`, `birthYear`, `accounts`, `token`, `hash`, `partnerCode`, `hasStories`) SELECT `id`, `firstname`, `birthYear`, `accounts`, `token`, `hash`, `partnerCode`, `hasStories` FROM `tmp_User`",
                        "DROP TABLE `tmp_User`");
                return;
            case 3:
                // Same rebuild as for User but in the other order: the copy is created as tmp and
                // filled from Account, and tmp is renamed only after Account is dropped, since the
                // name is taken until then.
                execAll(database,
                        "CREATE TABLE `tmp` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `provider` TEXT NOT NULL," +
                        "`isActive` INTEGER NOT NULL, `invalidGrant` INTEGER NOT NULL, `inFoxPanel` INTEGER NOT NULL," +
                        " `isPrincipal` INTEGER NOT NULL, PRIMARY KEY(`id`))",

                        "INSERT INTO `tmp` (`id`, `email`, `provider`, `isActive`, `invalidGrant`, `inFoxPanel`," +
                        " `isPrincipal`) SELECT `id`, `email`, `provider`, `isActive`, `invalidGrant`, `inFoxPanel`," +
                        " `isPrincipal` FROM `Account`",

                        "DROP TABLE `Account`",

                        "ALTER TABLE `tmp` RENAME TO `Account`");
                return;
            case 4:
                // IF NOT EXISTS makes both creates no-ops when the tables already exist;
                // featureFlags is added without NOT NULL, so old User rows hold null.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Attachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentTypes` TEXT NOT NULL, `mailFrom` TEXT NOT NULL, `mailSubject` TEXT NOT NULL, `mailUid` TEXT NOT NULL, `mailReceivedAt` TEXT NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `cloudSearchId` TEXT NOT NULL, `boxPath` TEXT NOT NULL, `couldBeDeleted` INTEGER NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `AttachmentDemand` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `demandId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `endAt` TEXT, `createdAt` TEXT, `status` TEXT, `attachmentIds` TEXT NOT NULL, `errorMsg` TEXT, `useCase` TEXT NOT NULL, `downloadLink` TEXT, `zipCreatedAt` TEXT, `zipSizeKo` REAL, `zipNumberOfAttachments` INTEGER, `zipExpiringDateMS` TEXT, `isOnGoing` INTEGER NOT NULL)");
                database.execSQL("ALTER TABLE User ADD COLUMN `featureFlags` TEXT");
                return;
            case 5:
                database.execSQL("ALTER TABLE Account ADD COLUMN `providerShutdown` INTEGER NOT NULL DEFAULT 0");
                return;
            case 6:
                database.execSQL("ALTER TABLE Subscription ADD COLUMN `notSeen` INTEGER NOT NULL DEFAULT 0");
                return;
            case 7:
                // Both columns are nullable here, so existing Stats rows get null; variant 9 later
                // rebuilds them as NOT NULL.
                database.execSQL("ALTER TABLE Stats ADD COLUMN user TEXT");
                database.execSQL("ALTER TABLE Stats ADD COLUMN global TEXT");
                return;
            case 8:
                // Keeps only each row's id and writes '{}' into user and global for every row,
                // discarding all other Stats columns; because it reads nothing but id, it works
                // whether or not the source Stats has user and global.
                execAll(database,
                        "\n            CREATE TABLE Stats_new (\n                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                user TEXT NOT NULL,\n                global TEXT NOT NULL\n            )\n        ",
                        "\n            INSERT INTO Stats_new (id, user, global)\n            SELECT \n                id, \n                '{}' AS user,\n                '{}' AS global\n            FROM Stats\n        ",
                        "DROP TABLE Stats", "ALTER TABLE Stats_new RENAME TO Stats");
                return;
            case 9:
                // Same statements as variant 8 apart from the SQL -- comments, which end at the
                // embedded newlines and so leave the rest of each statement intact.
                execAll(database,
                        "\n            CREATE TABLE Stats_new (\n                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                user TEXT NOT NULL,   -- JSON representation\n                global TEXT NOT NULL  -- JSON representation\n            )\n        ",
                        "\n            INSERT INTO Stats_new (id, user, global)\n            SELECT \n                id, \n                '{}' AS user,  -- Default empty JSON for user\n                '{}' AS global -- Default empty JSON for global\n            FROM Stats\n        ",
                        "DROP TABLE Stats", "ALTER TABLE Stats_new RENAME TO Stats");
                return;
            // The first CREATE uses IF NOT EXISTS so the INSERT has a Stats table to read even
            // when none existed; an empty source gives an empty copy.
            case 10:
                // Rebuild Stats through a temporary table
                execAll(database,
                        "CREATE TABLE IF NOT EXISTS Stats (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `blocked` INTEGER NOT NULL, `co2Subscriptions` REAL NOT NULL, `done` INTEGER NOT NULL, `doing` INTEGER NOT NULL, `count` INTEGER NOT NULL, `co2Orders` REAL NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS tmp (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `blocked` INTEGER NOT NULL, `co2Subscriptions` REAL NOT NULL, `done` INTEGER NOT NULL, `doing` INTEGER NOT NULL, `count` INTEGER NOT NULL, `co2Orders` REAL NOT NULL)",
                        "INSERT INTO tmp SELECT id, blocked, co2Subscriptions, done, doing, count, co2Orders FROM Stats",
                        "DROP TABLE Stats");
                // Runs after execAll so the rename happens only once Stats has been dropped and
                // its name is free.
                database.execSQL("ALTER TABLE tmp RENAME TO Stats");
                return;
            case 11:
                database.execSQL("ALTER TABLE User ADD COLUMN `partnerCode` TEXT");
                return;
            case 12:
                database.execSQL("CREATE TABLE IF NOT EXISTS Referrals (`referees` TEXT NOT NULL, `trees` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                return;
            case 13:
                database.execSQL("CREATE TABLE IF NOT EXISTS Settings (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language` TEXT NOT NULL, `isRegisteredToPushNotifications` INTEGER, `pushImportant` INTEGER NOT NULL, `pushNews` INTEGER NOT NULL)");
                return;
            case 14:
                // Rebuild Stats with a stories column, then add hasStories to User
                execAll(database,
                        "CREATE TABLE tmp (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `blocked` INTEGER NOT NULL, `co2Subscriptions` REAL NOT NULL, `done` INTEGER NOT NULL, `doing` INTEGER NOT NULL, `count` INTEGER NOT NULL, `co2Orders` REAL NOT NULL, `stories` TEXT NOT NULL DEFAULT '')",
                        "INSERT INTO tmp (id, blocked, co2Subscriptions, done, doing, count, co2Orders) SELECT id, blocked, co2Subscriptions, done, doing, count, co2Orders FROM Stats",
                        "DROP TABLE Stats", "ALTER TABLE tmp RENAME TO Stats");
                // The INSERT above omits stories, so each copied Stats row takes the '' default;
                // DEFAULT 0 here likewise gives every existing User row hasStories 0.
                database.execSQL("ALTER TABLE User ADD COLUMN `hasStories` INTEGER NOT NULL DEFAULT 0");
                return;
            case 15:
                database.execSQL("ALTER TABLE Referrals ADD COLUMN `sqm` INTEGER NOT NULL DEFAULT 0");
                return;
            // Copied numbers keep their value, for example trees 3 becomes 3.0 under the REAL
            // type; the SELECT needs sqm, which variant 15 adds one version earlier.
            case 16:
                // Rebuild Referrals with REAL trees and sqm columns
                execAll(database,
                        "CREATE TABLE tmp (`referees` TEXT NOT NULL, `trees` REAL NOT NULL, `sqm` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)",
                        "INSERT INTO tmp (referees, trees, sqm, id) SELECT referees, trees, sqm, id FROM Referrals",
                        "DROP TABLE Referrals", "ALTER TABLE tmp RENAME TO Referrals");
                return;
            case 17:
                database.execSQL("ALTER TABLE Account ADD COLUMN `isPrincipal` INTEGER NOT NULL DEFAULT 0");
                return;
            // Reached by variant 18 from MIGRATIONS and by any value without its own case.
            default:
                database.execSQL("ALTER TABLE Subscription ADD COLUMN `incrementalComputed` INTEGER NOT NULL DEFAULT 0");
                return;
        }
    }

    /** Runs the statements in order. */
    private static void execAll(SupportSQLiteDatabase database, String... statements) {
        // Statements run one at a time in array order; if one throws, later ones are skipped and
        // the exception leaves migrate.
        for (String sql : statements) {
            database.execSQL(sql);
        }
    }
}
