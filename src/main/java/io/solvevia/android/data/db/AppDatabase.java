package io.solvevia.android.data.db;

import persistence.SupportDatabase;

import app.cleaning.ComponentHolder;
import app.cleaning.ComponentHolder2;
import app.cleaning.ActivityAppPasswordBinding;
import app.cleaning.CleaningCardHolder;

/**
 * Entry point for the four DAOs. AppDatabase_Impl supplies them, creating each lazily and only
 * once per database.
 */
public abstract class AppDatabase extends SupportDatabase {
    public abstract ComponentHolder getAccountDao();
    public abstract ComponentHolder2 getStatsDao();
    public abstract ActivityAppPasswordBinding getSubscriptionDao();
    public abstract CleaningCardHolder getUserDao();
}
