// Stand-in for androidx.sqlite's framework open helper (library internal): a plain SQLiteOpenHelper.
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

class DatabaseOpenHelper(
    context: Context,
    name: String?,
    val hook: Hook,
    val callback: SupportSQLiteOpenHelper.Callback,
    val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    /**
     * Empty here, unlike androidx, which hands these to the callback.
     */
    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
