/*
 * CREATE and TABLES are parallel arrays: position i in each must describe the same table, because
 * validation pairs them by index. Instead of keeping separate expected metadata, validation parses
 * each CREATE statement back into a TableInfo and compares it with what SQLite reports, so editing
 * a statement changes the created and the expected schema at once. onOpen hands the connection to
 * the database and its invalidation tracker; the create and migrate hooks do nothing.
 */
package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Schema of AppDatabase at version 19, the last one AppMigrations reaches: creates all eight tables on a new
 * database, drops them on a destructive migration, and checks after a migration that every table came out as
 * created here. Booleans are INTEGER; lists and Stats' parts are JSON TEXT written by the converters.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    public static final int VERSION = 19;

    /**
     * Each statement must keep the shape expected() parses: backticked column names, the SQL type
     * as the first word after each name, and composite keys only as a trailing ", PRIMARY
     * KEY(...)" clause.
     */
    static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS `Subscription` (`sender` TEXT NOT NULL, `email` TEXT NOT NULL, `count` INTEGER NOT NULL, `name` TEXT NOT NULL, `openRate` INTEGER NOT NULL, `invalidGrant` INTEGER NOT NULL, `actionState` INTEGER NOT NULL, `incrementalComputed` INTEGER NOT NULL DEFAULT 0, `spoumConfidence` REAL NOT NULL DEFAULT 0.0, `action` TEXT NOT NULL DEFAULT 'NONE', `notSeen` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`sender`, `email`))",
            "CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstname` TEXT, `birthYear` INTEGER NOT NULL, `accounts` TEXT NOT NULL, `token` TEXT NOT NULL, `hash` TEXT NOT NULL, `partnerCode` TEXT, `hasStories` INTEGER NOT NULL, `featureFlags` TEXT)",
            "CREATE TABLE IF NOT EXISTS `Account` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `provider` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `invalidGrant` INTEGER NOT NULL, `inFoxPanel` INTEGER NOT NULL, `isPrincipal` INTEGER NOT NULL, `providerShutdown` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Stats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` TEXT NOT NULL, `global` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `Referrals` (`referees` TEXT NOT NULL, `trees` REAL NOT NULL, `sqm` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)",
            "CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language` TEXT NOT NULL, `isRegisteredToPushNotifications` INTEGER, `pushImportant` INTEGER NOT NULL, `pushNews` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `Attachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentTypes` TEXT NOT NULL, `mailFrom` TEXT NOT NULL, `mailSubject` TEXT NOT NULL, `mailUid` TEXT NOT NULL, `mailReceivedAt` TEXT NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `cloudSearchId` TEXT NOT NULL, `boxPath` TEXT NOT NULL, `couldBeDeleted` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `AttachmentDemand` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `demandId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `endAt` TEXT, `createdAt` TEXT, `status` TEXT, `attachmentIds` TEXT NOT NULL, `errorMsg` TEXT, `useCase` TEXT NOT NULL, `downloadLink` TEXT, `zipCreatedAt` TEXT, `zipSizeKo` REAL, `zipNumberOfAttachments` INTEGER, `zipExpiringDateMS` TEXT, `isOnGoing` INTEGER NOT NULL)",
    };

    /**
     * dropAllTables walks this list as well, so a table that is created but missing here would
     * survive a destructive migration.
     */
    static final String[] TABLES = {"Subscription", "User", "Account", "Stats", "Referrals", "Settings", "Attachment", "AttachmentDemand"};

    private final RoomDatabase database;

    public OpenDelegate(RoomDatabase database) {
        super(VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : CREATE) {
            db.execSQL(sql);
        }
        // IF NOT EXISTS lets this run on a database that already has the table, and INSERT OR
        // REPLACE overwrites an earlier identity row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash AppDatabase_Impl hands RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10f21ab774b9c049bdbd22e9ce2f0e66')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is not in TABLES, so it survives, and createAllTables rewrites its
        // row.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database keeps the connection, then what RoomDatabase.internalInitInvalidationTracker does; that method is
        // protected, its tracker's is not.
        ((io.solvevia.android.data.db.AppDatabase_Impl) database).onOpened(db);
        database.getInvalidationTracker().internalInit$room_runtime_release(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Compares each table as the database has it with the one CREATE makes (columns, types, nullability, keys).
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Returns at the first mismatch, so the message names one table; success needs all eight
        // tables to match.
        for (int i = 0; i < TABLES.length; i++) {
            TableInfo expected = expected(TABLES[i], CREATE[i]);
            TableInfo found = TableInfo.read(db, TABLES[i]);
            if (!expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(false, TABLES[i] + "(" + TABLES[i] + ").\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /** The table's columns read back from its CREATE statement: name, type, NOT NULL and primary key position. */
    static TableInfo expected(String table, String create) {
        // Keeps the text between the first "(" and the last ")": all column definitions plus any
        // key clause, e.g. for Subscription everything from `sender` through PRIMARY KEY(`sender`,
        // `email`).
        String body = create.substring(create.indexOf('(') + 1, create.lastIndexOf(')'));
        Map<String, TableInfo.Column> columns = new HashMap<>();
        String[] keys = new String[0];
        // Only a table-level key introduced by ", PRIMARY KEY(" is caught here; a key written on a
        // column is found per column below.
        int primary = body.indexOf(", PRIMARY KEY(");
        if (primary >= 0) {
            // Key names keep their declared order without backticks, so Subscription yields
            // sender, then email.
            keys = body.substring(body.indexOf('(', primary) + 1, body.indexOf(')', primary)).replace("`", "").split(",\\s*");
            body = body.substring(0, primary);
        }
        // Splits only at commas followed by a backtick, just before the next column name, so other
        // commas stay inside their definition.
        for (String part : body.split(",(?=\\s*`)")) {
            String def = part.trim();
            String name = def.substring(1, def.indexOf('`', 1));
            // The first word after the name is the type, e.g. REAL for `spoumConfidence`.
            String[] words = def.substring(name.length() + 2).trim().split("\\s+");
            // A column-level PRIMARY KEY, as on User's `id`, gets position 1; AUTOINCREMENT and
            // NOT NULL around it change nothing here.
            int pk = def.contains("PRIMARY KEY") ? 1 : 0;
            // notNull is true when "NOT NULL" appears anywhere in the definition; no default value
            // is passed.
            columns.put(name, new TableInfo.Column(name, words[0], def.contains("NOT NULL"), pk, null, TableInfo.CREATED_FROM_ENTITY));
        }
        for (int k = 0; k < keys.length; k++) {
            TableInfo.Column c = columns.get(keys[k]);
            // Rebuilds each composite key column with its 1-based position, so Subscription's
            // sender gets 1 and email 2; a key naming no parsed column throws here.
            columns.put(c.name, new TableInfo.Column(c.name, c.type, c.notNull, k + 1, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // Foreign keys and indices are passed empty, matching statements that declare neither.
        return new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
    }
}
