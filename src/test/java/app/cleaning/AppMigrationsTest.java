/*
 * Builds a version-17 database through SupportSQLiteOpenHelper from OpenDelegate's current tables,
 * with Stats swapped for an older counters table holding one row. It then applies AppMigrations in
 * two ways and validates the result against OpenDelegate. The entry at index 17 is a single
 * migration ending at 19, while the entries at 16 and 18 in turn go through 18. Both paths must
 * leave a schema that validates and must keep row 5, with an empty JSON object in user.
 */
package app.cleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import schema.OpenDelegate;

/** A version-17 database brought to 19 by AppMigrations, by both of its paths, then checked against the schema. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppMigrationsTest {

    private SupportSQLiteDatabase version17(String name) {
        // Each call uses its own file name, so the two paths start from separate fresh databases.
        // The helper reports version 17, and onUpgrade is empty because onCreate is the only path
        // taken.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(name)
                        .callback(new SupportSQLiteOpenHelper.Callback(17) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // All current tables are created first, then Stats alone is
                                // swapped for its older shape.
                                new OpenDelegate(null).createAllTables(db);
                                // Stats before version 18: the counters, not yet the user/global JSON.
                                db.execSQL("DROP TABLE Stats");
                                db.execSQL("CREATE TABLE Stats (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `blocked` INTEGER NOT NULL, `co2Subscriptions` REAL NOT NULL, `done` INTEGER NOT NULL, `doing` INTEGER NOT NULL, `count` INTEGER NOT NULL, `co2Orders` REAL NOT NULL, `stories` TEXT NOT NULL DEFAULT '')");
                                // A row with id 5 lets the check confirm that migrating keeps
                                // existing rows and their ids.
                                db.execSQL("INSERT INTO Stats (id, blocked, co2Subscriptions, done, doing, count, co2Orders) VALUES (5, 1, 0.5, 2, 0, 3, 0.1)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        return helper.getWritableDatabase();
    }

    private void check(SupportSQLiteDatabase db) {
        // After validation, the query reads the user and global columns that the migration is
        // expected to add.
        assertTrue(new OpenDelegate(null).onValidateSchema(db).isValid);
        try (Cursor c = db.query("SELECT id, user, global FROM Stats")) {
            assertTrue(c.moveToFirst());
            assertEquals(5, c.getInt(0));
            // The row held only counters, so its migrated user column is {}.
            assertEquals("{}", c.getString(1));
        }
    }

    @Test
    public void bringsVersion17ToTheSchemaDirectlyOrThrough18() {
        SupportSQLiteDatabase old = version17("direct.db");
        // Validation fails before migrating, so passing it afterwards shows the migration changed
        // the schema.
        assertFalse(new OpenDelegate(null).onValidateSchema(old).isValid);
        Migration direct = AppMigrations.MIGRATIONS[17];
        assertEquals(19, direct.endVersion);
        direct.migrate(old);
        check(old);

        SupportSQLiteDatabase stepwise = version17("stepwise.db");
        // The entries at 16 and 18, applied in that order, make up the path through 18.
        AppMigrations.MIGRATIONS[16].migrate(stepwise);
        AppMigrations.MIGRATIONS[18].migrate(stepwise);
        check(stepwise);
    }
}
