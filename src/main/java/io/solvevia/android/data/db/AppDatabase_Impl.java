/*
 * Room's concrete database, which wires the open helper, a change tracker over eight tables and
 * the four DAOs. It creates each DAO on first request and caches it in a volatile field.
 * clearAllTables empties the same eight tables the tracker watches, so adding a table means
 * updating both lists.
 */
package io.solvevia.android.data.db;

import android.content.Context;

import androidx.room.RoomOpenHelper;

import schema.OpenDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import app.cleaning.ComponentHolder;
import app.cleaning.ComponentHolder2;
import app.cleaning.ActivityAppPasswordBinding;
import app.cleaning.CleaningCardHolder;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each cache is written once under the instance lock and read without it; volatile makes a
     * non-null read see a fully built DAO.
     */
    public volatile ActivityAppPasswordBinding subscriptionDao;
    public volatile CleaningCardHolder userDao;
    public volatile ComponentHolder accountDao;
    public volatile ComponentHolder2 statsDao;

    @Override
    public final void clearAllTables() {
        // Fails on the main thread unless the database allows main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All eight deletes share one transaction, so a failure part-way rolls back and leaves
            // every table as it was.
            beginTransaction();
            db.execSQL("DELETE FROM `Subscription`");
            db.execSQL("DELETE FROM `User`");
            db.execSQL("DELETE FROM `Account`");
            db.execSQL("DELETE FROM `Stats`");
            db.execSQL("DELETE FROM `Referrals`");
            db.execSQL("DELETE FROM `Settings`");
            db.execSQL("DELETE FROM `Attachment`");
            db.execSQL("DELETE FROM `AttachmentDemand`");
            setTransactionSuccessful();
        } finally {
            // The finally block runs after success or failure alike, so the checkpoint and vacuum
            // also follow a rolled-back clear.
            endTransaction();
            // A full WAL checkpoint writes the logged changes into the main file before VACUUM
            // rebuilds it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, and one is still open here when an outer
            // transaction encloses this call.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Keeps the open connection as Room's generated onOpen does (mDatabase is protected): the invalidation tracker
     *  reads it to tell whether the database is open, and refreshes the Room flows only then. */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; the names that follow are the
        // tables whose writes notify observers.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "Subscription", "User", "Account", "Stats", "Referrals", "Settings", "Attachment", "AttachmentDemand");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The two strings are the identity and legacy schema hashes that RoomOpenHelper checks
        // against those stored in the database when it opens it.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new OpenDelegate(this), "10f21ab774b9c049bdbd22e9ce2f0e66", "9391ce697f5ab10f5e68646636767f3d");
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        // The two false flags keep the file out of the no-backup directory and disallow data loss
        // during corruption recovery.
        Configuration sqliteConfig = new Configuration(context, name, roomOpenHelper, false, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, telling Room that none of them needs a supplied
        // type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(ActivityAppPasswordBinding.class, Collections.EMPTY_LIST);
        hashMap.put(CleaningCardHolder.class, Collections.EMPTY_LIST);
        hashMap.put(ComponentHolder.class, Collections.EMPTY_LIST);
        hashMap.put(ComponentHolder2.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    /**
     * Double-checked creation: the unlocked read serves the common case, and the locked re-check
     * stops two threads from both building a DAO. The other three getters follow the same steps
     * and lock the same object.
     */
    @Override
    public final ComponentHolder accountDao() {
        ComponentHolder accountDao;
        if (this.accountDao != null) {
            return this.accountDao;
        }
        synchronized (this) {
            if (this.accountDao == null) {
                this.accountDao = new ComponentHolder(this);
            }
            accountDao = this.accountDao;
        }
        return accountDao;
    }

    @Override
    public final ComponentHolder2 statsDao() {
        ComponentHolder2 statsDao;
        if (this.statsDao != null) {
            return this.statsDao;
        }
        synchronized (this) {
            if (this.statsDao == null) {
                this.statsDao = new ComponentHolder2(this);
            }
            statsDao = this.statsDao;
        }
        return statsDao;
    }

    @Override
    public final ActivityAppPasswordBinding subscriptionDao() {
        ActivityAppPasswordBinding subscriptionDao;
        if (this.subscriptionDao != null) {
            return this.subscriptionDao;
        }
        synchronized (this) {
            if (this.subscriptionDao == null) {
                this.subscriptionDao = new ActivityAppPasswordBinding(this);
            }
            subscriptionDao = this.subscriptionDao;
        }
        return subscriptionDao;
    }

    @Override
    public final CleaningCardHolder userDao() {
        CleaningCardHolder userDao;
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new CleaningCardHolder(this);
            }
            userDao = this.userDao;
        }
        return userDao;
    }
}
