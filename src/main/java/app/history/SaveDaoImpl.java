/*
 * Implements SaveDao over save_table with Room's building blocks: one insertion adapter, deletion
 * and update adapters that match rows by id, and two queries wrapped as LiveData. The constructor
 * builds the three adapters once from the given RoomDatabase. getAll and getQuick each register a
 * Callable with the database's invalidation tracker, which reruns the SELECT and rebuilds the list
 * of Conversion objects when save_table changes while observed. The adapters and __db are public
 * because HistoryRepository's tasks run them inside their own transactions instead of calling DAO
 * methods.
 */
package app.history;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.Conversion;

public final class SaveDaoImpl implements SaveDao {
    /**
     * Used directly by HistoryRepository's InsertTask and InsertAllTask, which acquire its
     * statement, bind rows and execute them themselves.
     */
    public final EntityInsertionAdapter __insertionAdapterOfConversion;
    public final RoomDatabase __db;
    /**
     * Both of these adapters pick their row by id only, through the last placeholder of their
     * statement.
     */
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfConversion;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfConversion;

    public SaveDaoImpl(RoomDatabase database) {
        this.__db = database;
        // Each bind method below uses fixed placeholder positions, so it must stay in step with
        // the column order in its own SQL string.
        this.__insertionAdapterOfConversion = new EntityInsertionAdapter<Conversion>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new Conversion whose id is still 0
                // is inserted with a NULL id rather than 0; OR ABORT makes a constraint violation
                // throw and undo this statement.
                return "INSERT OR ABORT INTO `save_table`(`id`,`id_first`,`id_second`,`name_first`,`name_second`,`code_first`,`code_second`,`value_second`,`value_result`,`time_stamp`,`fav_time_stamp`,`for_quick`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Conversion entity) {
                // Positions follow the column list: 1 is id, 2 and 3 are id_first and id_second, 4
                // to 11 are the text columns, 12 is for_quick.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.idNum1);
                statement.bindLong(3, entity.idNum2);
                // Nullable text fields take bindNull when null; the same pattern
                // repeats up to index 11.
                if (entity.unitNum1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.unitNum1);
                }

                if (entity.unitNum2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.unitNum2);
                }

                if (entity.codeNum1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.codeNum1);
                }

                if (entity.codeNum2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.codeNum2);
                }

                if (entity.valueNum2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.valueNum2);
                }

                if (entity.valueResult == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.valueResult);
                }

                if (entity.timeStamp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.timeStamp);
                }

                if (entity.favTimeStamp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.favTimeStamp);
                }

                // SQLite has no boolean type, so forQuick is stored as 1 or 0; getQuick relies on
                // this when it filters on for_quick==1.
                statement.bindLong(12, (long)(entity.forQuick ? 1 : 0));
            }
        };
        this.__deletionAdapterOfConversion = new EntityDeletionOrUpdateAdapter<Conversion>(database) {
            @Override
            public String createQuery() {
                // Only the id is bound, so the other fields of the passed Conversion may differ
                // from the stored row without affecting the delete.
                return "DELETE FROM `save_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Conversion entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.__updateAdapterOfConversion = new EntityDeletionOrUpdateAdapter<Conversion>(database) {
            @Override
            public String createQuery() {
                // Every column, id included, is rewritten from the entity; the WHERE placeholder
                // is the thirteenth.
                return "UPDATE OR ABORT `save_table` SET `id` = ?,`id_first` = ?,`id_second` = ?,`name_first` = ?,`name_second` = ?,`code_first` = ?,`code_second` = ?,`value_second` = ?,`value_result` = ?,`time_stamp` = ?,`fav_time_stamp` = ?,`for_quick` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Conversion entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.idNum1);
                statement.bindLong(3, entity.idNum2);
                if (entity.unitNum1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.unitNum1);
                }

                if (entity.unitNum2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.unitNum2);
                }

                if (entity.codeNum1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.codeNum1);
                }

                if (entity.codeNum2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.codeNum2);
                }

                if (entity.valueNum2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.valueNum2);
                }

                if (entity.valueResult == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.valueResult);
                }

                if (entity.timeStamp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.timeStamp);
                }

                if (entity.favTimeStamp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.favTimeStamp);
                }

                statement.bindLong(12, (long)(entity.forQuick ? 1 : 0));
                // The WHERE id gets the same value as position 1, so the row keeps its id; a
                // Conversion whose id matches no row updates nothing.
                statement.bindLong(13, entity.id);
            }
        };
    }

    /**
     * Returns every row ordered by descending id, for example ids 3, 2, 1; each invalidation
     * builds a new list rather than changing the old one.
     */
    public LiveData<List<Conversion>> getAll() {
        // The query takes no arguments, hence 0 bind slots; it comes from Room's pool and goes
        // back there in finalize below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM save_table ORDER BY id DESC", 0);
        // save_table is the only table watched, so changes to other tables never rerun this query;
        // false means the query is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"save_table"}, false, new Callable<List<Conversion>>() {
            @Override
            public List<Conversion> call() throws Exception {
                // false asks DBUtil not to copy the cursor into memory, so rows are read straight
                // from the database cursor before it is closed below.
                Cursor cursor = DBUtil.query(__db, query, false);

                List result;
                try {
                    // Column positions are looked up by name once before the loop; a missing
                    // column throws IllegalArgumentException instead of reading the wrong field.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfIdNum1 = CursorUtil.getColumnIndexOrThrow(cursor, "id_first");
                    int _cursorIndexOfIdNum2 = CursorUtil.getColumnIndexOrThrow(cursor, "id_second");
                    int _cursorIndexOfUnitNum1 = CursorUtil.getColumnIndexOrThrow(cursor, "name_first");
                    int _cursorIndexOfUnitNum2 = CursorUtil.getColumnIndexOrThrow(cursor, "name_second");
                    int _cursorIndexOfCodenum1 = CursorUtil.getColumnIndexOrThrow(cursor, "code_first");
                    int _cursorIndexOfCodenum2 = CursorUtil.getColumnIndexOrThrow(cursor, "code_second");
                    int _cursorIndexOfValueNum2 = CursorUtil.getColumnIndexOrThrow(cursor, "value_second");
                    int _cursorIndexOfValueResult = CursorUtil.getColumnIndexOrThrow(cursor, "value_result");
                    int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
                    int _cursorIndexOfFavTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "fav_time_stamp");
                    int _cursorIndexOfForQuick = CursorUtil.getColumnIndexOrThrow(cursor, "for_quick");
                    // Sized to the row count so the list does not grow while filling.
                    List<Conversion> _result = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        int _tmpIdNum1 = cursor.getInt(_cursorIndexOfIdNum1);
                        int _tmpIdNum2 = cursor.getInt(_cursorIndexOfIdNum2);
                        String _tmpUnitNum1 = cursor.getString(_cursorIndexOfUnitNum1);
                        String _tmpUnit2 = cursor.getString(_cursorIndexOfUnitNum2);
                        String _tmpCodeNum1 = cursor.getString(_cursorIndexOfCodenum1);
                        String _tmpCodeNum2 = cursor.getString(_cursorIndexOfCodenum2);
                        String _tmpValueNum2 = cursor.getString(_cursorIndexOfValueNum2);
                        String _tmpValueResult = cursor.getString(_cursorIndexOfValueResult);
                        String _tmpTimeStamp = cursor.getString(_cursorIndexOfTimeStamp);
                        // The constructor takes the first nine columns; id, fav_time_stamp and
                        // for_quick are set on the object afterwards. A NULL text column arrives
                        // as a null String.
                        Conversion _item = new Conversion(_tmpIdNum1, _tmpIdNum2, _tmpUnitNum1, _tmpUnit2, _tmpCodeNum1, _tmpCodeNum2, _tmpValueNum2, _tmpValueResult, _tmpTimeStamp);
                        _item.id = cursor.getInt(_cursorIndexOfId);
                        _item.favTimeStamp = cursor.getString(_cursorIndexOfFavTimeStamp);
                        // Any non-zero value reads as true, so a stored 1 gives forQuick true and
                        // 0 gives false.
                        _item.forQuick = cursor.getInt(_cursorIndexOfForQuick) != 0;
                        _result.add(_item);
                    }

                    result = _result;
                } finally {
                    // Closing in finally frees the cursor even if a column lookup or a row
                    // conversion throws.
                    cursor.close();
                }

                return result;
            }

            @Override
            public void finalize() {
                // Returns the pooled query once the Callable is garbage-collected, which cannot
                // happen while the LiveData holding it is still referenced.
                query.release();
            }
        });
    }


    /**
     * Same mapping as getAll, but only rows with for_quick set to 1, ordered by fav_time_stamp
     * descending; rows with a NULL fav_time_stamp come last, because SQLite ranks NULL below every
     * value.
     */
    public LiveData<List<Conversion>> getQuick() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM save_table WHERE for_quick==1 ORDER BY fav_time_stamp DESC", 0);
        // Watching save_table means an update that only flips for_quick also reruns this query, so
        // the row moves into or out of this list.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"save_table"}, false, new Callable<List<Conversion>>() {
            @Override
            public List<Conversion> call() throws Exception {
                Cursor cursor = DBUtil.query(__db, query, false);

                List result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfIdNum1 = CursorUtil.getColumnIndexOrThrow(cursor, "id_first");
                    int _cursorIndexOfIdNum2 = CursorUtil.getColumnIndexOrThrow(cursor, "id_second");
                    int _cursorIndexOfUnitNum1 = CursorUtil.getColumnIndexOrThrow(cursor, "name_first");
                    int _cursorIndexOfUnitNum2 = CursorUtil.getColumnIndexOrThrow(cursor, "name_second");
                    int _cursorIndexOfCodenum1 = CursorUtil.getColumnIndexOrThrow(cursor, "code_first");
                    int _cursorIndexOfCodenum2 = CursorUtil.getColumnIndexOrThrow(cursor, "code_second");
                    int _cursorIndexOfValueNum2 = CursorUtil.getColumnIndexOrThrow(cursor, "value_second");
                    int _cursorIndexOfValueResult = CursorUtil.getColumnIndexOrThrow(cursor, "value_result");
                    int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
                    int _cursorIndexOfFavTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "fav_time_stamp");
                    int _cursorIndexOfForQuick = CursorUtil.getColumnIndexOrThrow(cursor, "for_quick");
                    List<Conversion> _result = new ArrayList(cursor.getCount());

                    while(cursor.moveToNext()) {
                        int _tmpIdNum1 = cursor.getInt(_cursorIndexOfIdNum1);
                        int _tmpIdNum2 = cursor.getInt(_cursorIndexOfIdNum2);
                        String _tmpUnitNum1 = cursor.getString(_cursorIndexOfUnitNum1);
                        String _tmpUnitNum2 = cursor.getString(_cursorIndexOfUnitNum2);
                        String _tmpCodeNum1 = cursor.getString(_cursorIndexOfCodenum1);
                        String _tmpCodeNum2 = cursor.getString(_cursorIndexOfCodenum2);
                        String _tmpValueNum2 = cursor.getString(_cursorIndexOfValueNum2);
                        String _tmpValueResult = cursor.getString(_cursorIndexOfValueResult);
                        String _tmpTimeStamp = cursor.getString(_cursorIndexOfTimeStamp);
                        Conversion _item = new Conversion(_tmpIdNum1, _tmpIdNum2, _tmpUnitNum1, _tmpUnitNum2, _tmpCodeNum1, _tmpCodeNum2, _tmpValueNum2, _tmpValueResult, _tmpTimeStamp);
                        _item.id = cursor.getInt(_cursorIndexOfId);
                        _item.favTimeStamp = cursor.getString(_cursorIndexOfFavTimeStamp);
                        // The WHERE clause admits only rows with for_quick equal to 1, so this
                        // sets forQuick true for each item.
                        _item.forQuick = cursor.getInt(_cursorIndexOfForQuick) != 0;
                        _result.add(_item);
                    }

                    result = _result;
                } finally {
                    cursor.close();
                }

                return result;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }
}
