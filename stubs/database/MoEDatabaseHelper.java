// Stand-in for the MoEngage SDK's database helper (not served here): an empty local database under the given name.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.SdkInstance;

public final class MoEDatabaseHelper extends SQLiteOpenHelper {
    public static final int DB_VERSION = 17;

    public MoEDatabaseHelper(Context context, SdkInstance sdkInstance, String name) {
        super(context, name, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
