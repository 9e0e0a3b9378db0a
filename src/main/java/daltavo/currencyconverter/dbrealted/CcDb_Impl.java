/*
 * Supplies the concrete CcDb that Room uses. It opens the SQLite file through RoomOpenHelper at
 * schema version 3, creates save_table on a fresh install, and checks after any migration that
 * save_table still has exactly the expected twelve columns. The invalidation tracker watches
 * save_table so observers learn of writes. clearAllTables empties that table, and getSaveDao hands
 * out one lazily built SaveDaoImpl per database object. onOpen stores the opened handle before any
 * registered callbacks run.
 */
package daltavo.currencyconverter.dbrealted;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.history.SaveDao;
import app.history.SaveDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class CcDb_Impl extends CcDb {
    public volatile SaveDao _saveDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 3 must equal the database version. The two hash strings passed at the end are
        // the identity hashes Room compares with room_master_table when the file is opened.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Only id, id_first, id_second and for_quick are NOT NULL. The other eight TEXT
                // columns accept null, and id is assigned by AUTOINCREMENT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `save_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_first` INTEGER NOT NULL, `id_second` INTEGER NOT NULL, `name_first` TEXT, `name_second` TEXT, `code_first` TEXT, `code_second` TEXT, `value_second` TEXT, `value_result` TEXT, `time_stamp` TEXT, `fav_time_stamp` TEXT, `for_quick` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash so that later opens can compare it, and INSERT
                // OR REPLACE keeps it a single row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a92a4a2a86f2f79ca35ca3c0d811e37')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only save_table is dropped here; room_master_table is not touched.
                _db.execSQL("DROP TABLE IF EXISTS `save_table`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs callbacks registered on the builder once the tables exist; CcDb.getDatabase
                // registers none.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and the invalidation tracker is set up before user
                // callbacks run, so a callback that queries sees a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Builds the expected table shape. The last Column argument is the primary-key
                // position: 1 for id and 0 for every other column. No foreign keys or indices are
                // expected.
                final HashMap<String, TableInfo.Column> _columnsSaveTable = new HashMap<String, TableInfo.Column>(12);
                _columnsSaveTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsSaveTable.put("id_first", new TableInfo.Column("id_first", "INTEGER", true, 0));
                _columnsSaveTable.put("id_second", new TableInfo.Column("id_second", "INTEGER", true, 0));
                _columnsSaveTable.put("name_first", new TableInfo.Column("name_first", "TEXT", false, 0));
                _columnsSaveTable.put("name_second", new TableInfo.Column("name_second", "TEXT", false, 0));
                _columnsSaveTable.put("code_first", new TableInfo.Column("code_first", "TEXT", false, 0));
                _columnsSaveTable.put("code_second", new TableInfo.Column("code_second", "TEXT", false, 0));
                _columnsSaveTable.put("value_second", new TableInfo.Column("value_second", "TEXT", false, 0));
                _columnsSaveTable.put("value_result", new TableInfo.Column("value_result", "TEXT", false, 0));
                _columnsSaveTable.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0));
                _columnsSaveTable.put("fav_time_stamp", new TableInfo.Column("fav_time_stamp", "TEXT", false, 0));
                _columnsSaveTable.put("for_quick", new TableInfo.Column("for_quick", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSaveTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSaveTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSaveTable = new TableInfo("save_table", _columnsSaveTable, _foreignKeysSaveTable, _indicesSaveTable);
                final TableInfo _existingSaveTable = TableInfo.read(_db, "save_table");
                // Any difference, such as a missing column or changed nullability after the no-op
                // migrations, aborts the open with both table descriptions in the message.
                if (! _infoSaveTable.equals(_existingSaveTable)) {
                    throw new IllegalStateException("Migration didn't properly handle save_table(daltavo.currencyconverter.type.SaveType).\n"
                            + " Expected:\n" + _infoSaveTable + "\n"
                            + " Found:\n" + _existingSaveTable);
                }
            }
        }, "7a92a4a2a86f2f79ca35ca3c0d811e37", "514ee595a8fc9bf9c547b07383c92b9d");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only save_table is tracked; there are no views or shadow tables to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "save_table");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `save_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete commits, a full WAL checkpoint writes pages back to the main file,
            // and VACUUM then shrinks it. SQLite refuses VACUUM inside a transaction, so the check
            // skips it while an outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SaveDao getSaveDao() {
        // Uses double-checked locking on the volatile field. The fast path avoids the lock, and
        // the second null test under the lock stops two threads from each building a SaveDaoImpl.
        if (_saveDao != null) {
            return _saveDao;
        } else {
            synchronized(this) {
                if(_saveDao == null) {
                    _saveDao = new SaveDaoImpl(this);
                }
                return _saveDao;
            }
        }
    }
}
