/*
 * Room database declaration exposing four DAO accessors; AppDatabase_Impl supplies their lazily
 * created instances and the schema wiring.
 */
package io.solvevia.android.data.db;

import androidx.room.RoomDatabase;

import app.cleaning.ComponentHolder;
import app.cleaning.ComponentHolder2;
import app.cleaning.ActivityAppPasswordBinding;
import app.cleaning.CleaningCardHolder;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ComponentHolder accountDao();
    public abstract ComponentHolder2 statsDao();
    public abstract ActivityAppPasswordBinding subscriptionDao();
    public abstract CleaningCardHolder userDao();
}
