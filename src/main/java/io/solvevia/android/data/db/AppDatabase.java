package io.solvevia.android.data.db;

import androidx.room.RoomDatabase;

import app.cleaning.ComponentHolder;
import app.cleaning.ComponentHolder2;
import app.cleaning.ActivityAppPasswordBinding;
import app.cleaning.CleaningCardHolder;

/**
 * Entry point for the four DAOs. AppDatabase_Impl supplies them, creating each lazily and only
 * once per database.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract ComponentHolder getAccountDao();
    public abstract ComponentHolder2 getStatsDao();
    public abstract ActivityAppPasswordBinding getSubscriptionDao();
    public abstract CleaningCardHolder getUserDao();
}
