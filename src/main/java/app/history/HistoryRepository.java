/*
 * Gives the history screen one entry point to the saved-conversion table. The constructor fetches
 * the DAO and its two LiveData queries once, and each write method hands a Conversion or a list to
 * its own AsyncTask. Each task casts the DAO to SaveDaoImpl and drives that class's public Room
 * adapters and database handle directly. It does so inside a single transaction, off the main
 * thread.
 */
package app.history;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import app.model.Conversion;
import daltavo.currencyconverter.dbrealted.CcDb;

public class HistoryRepository {
    /**
     * Fetched once in the constructor and shared by reference with HistoryViewModel, so observers
     * keep the same LiveData instance for the repository's lifetime.
     */
    public LiveData<List<Conversion>> quickSaves;
    public LiveData<List<Conversion>> allSaves;
    public SaveDao dao;

    public HistoryRepository(Application application){
        CcDb db = CcDb.getDatabase(application);
        dao = db.getSaveDao();
        allSaves = dao.getAll();
        quickSaves = dao.getQuick();
    }

    public void insert(Conversion conversion){
       // Returns at once; the write happens later on AsyncTask's background executor, where tasks
       // started with execute() run one after another in the order they were submitted.
       new InsertTask(dao).execute(conversion);
    }

    public void insertAll(List<Conversion> conversions){
        new InsertAllTask(dao).execute(conversions);
    }

    public void delete(Conversion conversion){
        new DeleteTask(dao).execute(conversion);
    }

    public void update(Conversion conversion){
        new UpdateTask(dao).execute(conversion);
    }

    public static class InsertTask extends AsyncTask<Conversion, Void, Void> {
        public SaveDao dao;

        public InsertTask(SaveDao dao){
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Conversion... conversions) {
            // Only the first argument is written, so execute() needs at least one Conversion; any
            // extras are ignored and an empty call throws ArrayIndexOutOfBoundsException.
            Conversion[] single = {conversions[0]};
            // The cast requires getSaveDao() to return a SaveDaoImpl; any other SaveDao
            // implementation throws ClassCastException here.
            SaveDaoImpl impl = (SaveDaoImpl) dao;
            impl.__db.assertNotMainThread();
            // all statements run inside one transaction
            impl.__db.beginTransaction();
            try {
                EntityInsertionAdapter adapter = impl.__insertionAdapterOfConversion;
                // The adapter hands out one shared compiled statement; the inner finally returns
                // it even when a row fails, so later inserts can reuse it.
                SupportSQLiteStatement statement = adapter.acquire();
                try {
                    for (Conversion item : single) {
                        adapter.bind(statement, item);
                        statement.executeInsert();
                    }
                } finally {
                    adapter.release(statement);
                }
                // Skipped when a row throws, for example on an OR ABORT conflict; endTransaction()
                // in the finally still runs.
                impl.__db.setTransactionSuccessful();
            } finally {
                impl.__db.endTransaction();
            }
            return null;
        }
    }

    public static class UpdateTask extends AsyncTask<Conversion, Void, Void> {
        public SaveDao dao;
        public UpdateTask(SaveDao dao){
            this.dao = dao;
        }
        @Override
        public Void doInBackground(Conversion... conversions) {
            Conversion[] single = {conversions[0]};
            SaveDaoImpl impl = (SaveDaoImpl) dao;
            impl.__db.assertNotMainThread();
            // all statements run inside one transaction
            impl.__db.beginTransaction();
            try {
                // Binds the entity into the UPDATE keyed by its id; if no row has that id nothing
                // changes, and the returned row count is not used.
                impl.__updateAdapterOfConversion.handleMultiple(single);
                impl.__db.setTransactionSuccessful();
            } finally {
                impl.__db.endTransaction();
            }
            return null;
        }
    }

    public static class DeleteTask extends AsyncTask<Conversion, Void, Void> {
        public SaveDao dao;

        public DeleteTask(SaveDao dao){
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Conversion... conversions) {
            Conversion[] single = {conversions[0]};
            SaveDaoImpl impl = (SaveDaoImpl) dao;
            impl.__db.assertNotMainThread();
            // all statements run inside one transaction
            impl.__db.beginTransaction();
            try {
                // Deletes by id alone, so only the id of the passed Conversion matters; an id with
                // no matching row deletes nothing.
                impl.__deletionAdapterOfConversion.handleMultiple(single);
                impl.__db.setTransactionSuccessful();
            } finally {
                impl.__db.endTransaction();
            }
            return null;
        }
    }

    public static class InsertAllTask extends AsyncTask<List<Conversion>, Void, Void>{
        public SaveDao dao;

        public InsertAllTask(SaveDao dao){
            this.dao = dao;
        }

        @Override
        public Void doInBackground(List<Conversion>... lists) {
            SaveDaoImpl impl = (SaveDaoImpl) dao;
            impl.__db.assertNotMainThread();
            // all statements run inside one transaction
            impl.__db.beginTransaction();
            try {
                EntityInsertionAdapter adapter = impl.__insertionAdapterOfConversion;
                SupportSQLiteStatement statement = adapter.acquire();
                try {
                    // Every row shares one transaction, so if any insert throws, the rows already
                    // inserted by this call are rolled back too; an empty list commits nothing.
                    for (Conversion item : lists[0]) {
                        adapter.bind(statement, item);
                        statement.executeInsert();
                    }
                } finally {
                    adapter.release(statement);
                }
                impl.__db.setTransactionSuccessful();
            } finally {
                impl.__db.endTransaction();
            }
            return null;
        }
    }

}
