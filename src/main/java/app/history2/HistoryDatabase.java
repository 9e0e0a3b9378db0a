/*
 * Opens the PreLoader.db SQLite database at version 1 with a single convert_table of six TEXT
 * columns. loadHistory reads every row, newest first by id_f, into SavedRecord objects. exists and
 * delete act on the database file through the Context, so neither needs an open helper.
 */
package app.history2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HistoryDatabase extends SQLiteOpenHelper {

    public static boolean exists(Context context){
        String db_name = "PreLoader.db";
        File database = context.getDatabasePath(db_name);
        return database.exists();
    }
    public void delete(Context context){
        String db_name = "PreLoader.db";
        context.deleteDatabase(db_name);
    }

    public HistoryDatabase(Context context) {

        super(context, "PreLoader.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is TEXT, so ordering by id_f compares strings: epoch-millisecond strings of
        // equal length sort by time, but strings of different lengths would not.
        db.execSQL("CREATE TABLE "+"convert_table"+"(id_a TEXT,id_b TEXT,id_c TEXT,id_d TEXT,id_e TEXT,id_f TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {

        // An upgrade discards all saved history rather than migrating it.
        db.execSQL("DROP TABLE IF EXISTS " + "convert_table");
        db.execSQL("CREATE TABLE "+"convert_table"+"(id_a TEXT,id_b TEXT,id_c TEXT,id_d TEXT,id_e TEXT,id_f TEXT)");
    }

    public List<SavedRecord> loadHistory(){
        List<SavedRecord> entryList = new ArrayList<SavedRecord>();

        SQLiteDatabase db = this.getWritableDatabase();
        String sql="SELECT  * FROM "+"convert_table"+" ORDER BY "+"id_f"+" DESC";
        Cursor cursor= db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                SavedRecord rec=new SavedRecord();
                // SELECT * returns the columns in CREATE TABLE order, so index 0 is id_a through
                // index 5 as id_f.
                rec.amount = cursor.getString(0);
                rec.fromCode = cursor.getString(1);
                rec.result = cursor.getString(2);
                rec.toCode = cursor.getString(3);
                rec.extra = cursor.getString(4);
                rec.timestamp = cursor.getString(5);
                entryList.add(rec);
            } while (cursor.moveToNext());

        }
        cursor.close();
        return entryList;
    }
}
