// Stand-in for Room's SharedSQLiteStatement (its query and database are not public).
package database

import androidx.room.RoomDatabase

abstract class SharedStatement(val database: RoomDatabase) {
    abstract fun createQuery(): String
}
