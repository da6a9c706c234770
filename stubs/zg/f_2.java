// Stand-in for the MoEngage push SDK's database helper under a minified name: an empty local database with the
// two tables the merged holder reads.
package zg;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class f_2 extends SQLiteOpenHelper {
    public f_2(Context context) {
        super(context, "moe_push_stand_in", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE MESSAGES (_id INTEGER PRIMARY KEY, campaign_id TEXT, gtime INTEGER)");
        db.execSQL("CREATE TABLE PUSH_REPOST_CAMPAIGNS (_id INTEGER PRIMARY KEY, campaign_id TEXT, campaign_payload TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
